/*
 * Starts a card's reveal on tap, disabling the board first so that no second card can be tapped
 * while the flip and its sound run.
 */
package com.selnelix.memory;

import android.view.View;

import com.selnelix.memory.view.MemoryCardView;

/**
 * A tap on a face-down card: the cards are disabled until it has turned over and played its
 * sound. A card already face up is left as it is, so the cards are not disabled for good.
 */
class CardClickListener implements View.OnClickListener {
	final MemoryActivity activity;
	final int row;
	final int column;
	final MemoryCardView card;
	
	CardClickListener(MemoryActivity activity, int row, int column, MemoryCardView card) {
		this.activity = activity;
		this.row = row;
		this.column = column;
		this.card = card;
	}
	
	@Override
	public void onClick(View v) {
		if (!card.isSelected()) {
			// Disabling comes before revealFront, so the board is locked from the moment the flip
			// starts.
			activity.disableCards();
			card.revealFront();
		}
	}
}
