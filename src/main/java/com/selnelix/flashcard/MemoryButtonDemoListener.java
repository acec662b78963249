package com.selnelix.flashcard;

import android.view.View;

/**
 * Opens the memory game from the demo menu.
 */
class MemoryButtonDemoListener implements View.OnClickListener {
	final MenuActivity activity;
	
	MemoryButtonDemoListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}
