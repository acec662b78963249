/*
 * Start button handler of the full memory-only menu; forwards the tap to MenuActivity.openMemory.
 */
package com.selnelix.flashcard;

import android.view.View;

class MemoryStartListener implements View.OnClickListener {
	final MenuActivity activity;
	
	MemoryStartListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}
