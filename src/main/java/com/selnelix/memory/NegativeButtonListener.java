/*
 * Finishes the memory activity when the player declines another game; PositiveButtonListener
 * instead rebuilds the board.
 */
package com.selnelix.memory;

import android.content.DialogInterface;

/**
 * No button of the play-again dialog; closes the game.
 */
class NegativeButtonListener implements DialogInterface.OnClickListener {
	final MemoryActivity activity;
	
	NegativeButtonListener(MemoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
