/*
 * Delegates to ExitAdActivity.openAdStore, the same call the left image makes, so either image
 * opens one page.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Right ad image; opens the ad's store page.
 */
class ExitAdRightListener implements View.OnClickListener {
	final ExitAdActivity activity;
	
	ExitAdRightListener(ExitAdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openAdStore();
	}
}
