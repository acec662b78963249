/*
 * A single callback that reports the board position of a card that has finished turning.
 */
package com.selnelix.memory.view;

public interface CardSelectionListener {
	/**
	 * A card has turned over and played its sound.
	 */
	void onCardsSelected(int row, int column);
}
