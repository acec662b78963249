/*
 * Passes 3 to SelectActivity.startMemoryGame; the 4 x 2 and 4 x 3 buttons pass 1 and 2.
 */
package com.selnelix.memory;

import android.view.View;

/**
 * 4 x 4 button; starts a game on that board.
 */
class Layout4x4ClickListener implements View.OnClickListener {
	final SelectActivity activity;
	
	Layout4x4ClickListener(SelectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startMemoryGame(3);
	}
}
