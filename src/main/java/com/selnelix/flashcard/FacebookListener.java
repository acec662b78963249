/*
 * Holds the menu activity and forwards the click to its openFacebook method; keeps no state of its
 * own.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Facebook button of every menu; opens the Facebook page.
 */
class FacebookListener implements View.OnClickListener {
	final MenuActivity activity;
	
	FacebookListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openFacebook();
	}
}
