/*
 * Holds the menu activity and forwards the click to its openFeedback method; keeps no state.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Feedback button of every menu; opens a feedback mail.
 */
class FeedbackListener implements View.OnClickListener {
	final MenuActivity activity;
	
	FeedbackListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openFeedback();
	}
}
