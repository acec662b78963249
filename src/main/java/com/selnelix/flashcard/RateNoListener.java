/*
 * Dismisses the rate dialog and writes nothing to preferences, unlike the yes button, which stores
 * PREF_RATE_APP_SHOWN.
 */
package com.selnelix.flashcard;

import android.content.DialogInterface;

/**
 * No button of the rate dialog; only closes it, so the prompt comes again later.
 */
class RateNoListener implements DialogInterface.OnClickListener {
	final MenuActivity activity;
	
	RateNoListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
