/*
 * Sets the card to PlayingSound before starting its sound, so the state shows the sound phase
 * while the player runs. Start and repeat need no action.
 */
package com.selnelix.memory.view;

import android.view.animation.Animation;

/**
 * End of a card's flip: the card plays its sound.
 */
class FlipAnimationListener implements Animation.AnimationListener {
	final MemoryCardView card;

	FlipAnimationListener(MemoryCardView card) {
		this.card = card;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		card.state = CardState.PlayingSound;
		card.playCardSound();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
