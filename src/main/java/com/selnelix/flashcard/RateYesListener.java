/*
 * Stores the PREF_RATE_APP_SHOWN flag in the menu's preferences, then opens the store page named
 * by this app's own package name.
 */
package com.selnelix.flashcard;

import android.content.DialogInterface;

/**
 * Yes button of the rate dialog; opens this app's store page and stops the prompt for good.
 */
class RateYesListener implements DialogInterface.OnClickListener {
	final MenuActivity activity;
	
	RateYesListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.prefs.edit().putBoolean("PREF_RATE_APP_SHOWN", true).commit();
		activity.openStorePage(activity.getPackageName());
	}
}
