/*
 * Shared by the More Apps button and btnSelnelix in the menu; forwards taps to openMoreApps.
 */
package com.selnelix.flashcard;

import android.view.View;

class MoreAppsListener implements View.OnClickListener {
	final MenuActivity activity;
	
	MoreAppsListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openMoreApps();
	}
}
