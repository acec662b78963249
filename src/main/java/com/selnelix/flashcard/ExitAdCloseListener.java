/*
 * Finishes the exit screen without starting anything, unlike the ad images, which open a store
 * page.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Close button of the exit screen.
 */
class ExitAdCloseListener implements View.OnClickListener {
	final ExitAdActivity activity;
	
	ExitAdCloseListener(ExitAdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
