/*
 * Keeps the player in the same MemoryActivity by calling its buildBoard, instead of finishing as
 * the No button does.
 */
package com.selnelix.memory;

import android.content.DialogInterface;

/**
 * Yes button of the play-again dialog; deals a new game on the same board.
 */
class PositiveButtonListener implements DialogInterface.OnClickListener {
	final MemoryActivity activity;
	
	PositiveButtonListener(MemoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.buildBoard();
	}
}
