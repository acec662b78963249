package com.selnelix.flashcard;

import android.view.View;

/**
 * Start button when both flashcard and memory are included.
 */
class FlashcardStartListener implements View.OnClickListener {
	final MenuActivity activity;
	
	FlashcardStartListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openFlashcard();
	}
}
