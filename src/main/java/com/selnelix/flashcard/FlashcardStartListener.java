package com.selnelix.flashcard;

import android.view.View;

/**
 * Start button of the flashcard and memory menus, demo and full; opens flashcards.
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
