/*
 * Click listener that forwards a tap to MenuActivity.openFullVersion, which logs the event and
 * opens the store page.
 */
package com.selnelix.flashcard;

import android.view.View;

class FullVersionListener implements View.OnClickListener {
	final MenuActivity activity;
	
	FullVersionListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openFullVersion();
	}
}
