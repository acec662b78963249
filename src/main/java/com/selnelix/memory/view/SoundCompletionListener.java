/*
 * Releases the shared player through the static MemoryCardView.releasePlayer before finishFlip, so
 * the player is freed whatever finishFlip does next.
 */
package com.selnelix.memory.view;

import android.media.MediaPlayer;

/**
 * End of a card's sound: the player is released and the flip is finished.
 */
class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
	final MemoryCardView card;

	SoundCompletionListener(MemoryCardView card) {
		this.card = card;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		MemoryCardView.releasePlayer();
		card.finishFlip();
	}
}
