package com.selnelix.flashcard;

import android.view.View;

/**
 * Start button of the flashcard-only menus, demo and full; opens flashcards.
 */
class DefaultFlashcardStartListener implements View.OnClickListener {
	final MenuActivity activity;
	
	DefaultFlashcardStartListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openFlashcard();
	}
}
