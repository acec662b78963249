/*
 * Steps of a card's reveal; FlipAnimationListener moves a card to PlayingSound when its flip ends.
 */
package com.selnelix.memory.view;

public enum CardState {
	Inactive, FlippingCard, PlayingSound
}
