/*
 * Forwards the click to MenuActivity.openMemory; one listener class serves every menu that has the
 * button.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Memory button of the flashcard and memory menus, demo and full; opens the memory game.
 */
class MemoryButtonListener implements View.OnClickListener {
	final MenuActivity activity;
	
	MemoryButtonListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}
