/*
 * Start button handler of the demo memory-only menu; forwards the tap to MenuActivity.openMemory.
 */
package com.selnelix.flashcard;

import android.view.View;

class MemoryStartDemoListener implements View.OnClickListener {
	final MenuActivity activity;
	
	MemoryStartDemoListener(MenuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}
