/*
 * Callbacks from GameBoard.selectCard; exactly one of them follows each second selected card.
 */
package com.selnelix.memory.game;

public interface GameListener {
	/**
	 * The last pair was found.
	 */
	void onGameFinished();

	/**
	 * A second card ended the turn; matched tells whether both show the same card.
	 */
	void onTurnEnded(boolean matched);
}
