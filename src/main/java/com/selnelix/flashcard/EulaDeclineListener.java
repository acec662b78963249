/*
 * Finishes the menu activity when the licence is declined. The dialog cannot be cancelled, so
 * accepting is the only other way to close it.
 */
package com.selnelix.flashcard;

import android.content.DialogInterface;

/**
 * Decline button of the licence dialog; closes the app.
 */
class EulaDeclineListener implements DialogInterface.OnClickListener {
	final MenuActivity activity;
	
	EulaDeclineListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
