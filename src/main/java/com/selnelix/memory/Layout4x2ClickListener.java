/*
 * Passes 1 to SelectActivity.startMemoryGame; the 4 x 3 and 4 x 4 buttons pass 2 and 3.
 */
package com.selnelix.memory;

import android.view.View;

/**
 * 4 x 2 button; starts a game on that board.
 */
class Layout4x2ClickListener implements View.OnClickListener {
	final SelectActivity activity;
	
	Layout4x2ClickListener(SelectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startMemoryGame(1);
	}
}
