/*
 * Forwards the licence dialog's positive button to EulaDialog.accept, which stores the acceptance
 * before analytics starts.
 */
package com.selnelix.flashcard;

import android.content.DialogInterface;

/**
 * Accept button of the licence dialog; stores the acceptance and starts analytics.
 */
class EulaAcceptListener implements DialogInterface.OnClickListener {
	final EulaDialog eulaDialog;
	
	EulaAcceptListener(EulaDialog eulaDialog) {
		this.eulaDialog = eulaDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		eulaDialog.accept();
	}
}
