/*
 * Delegates to ExitAdActivity.openAdStore; the right image uses the same call, so both images open
 * one page.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Left ad image; opens the ad's store page.
 */
class ExitAdLeftListener implements View.OnClickListener {
	final ExitAdActivity activity;
	
	ExitAdLeftListener(ExitAdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openAdStore();
	}
}
