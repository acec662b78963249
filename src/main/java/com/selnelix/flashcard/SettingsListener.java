/*
 * Holds the menu activity and forwards the click to its openSettings method; keeps no state.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Settings button of every menu; opens the settings.
 */
class SettingsListener implements View.OnClickListener {
	final MenuActivity activity;
	
	SettingsListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openSettings();
	}
}
