/*
 * Moves the pager to the previous position. PageChangeListener then plays that card, and
 * cardNumber wraps card 1 back round to the last card.
 */
package com.selnelix.flashcard;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Left arrow of the flashcards; moves one card back.
 */
class LeftArrowListener implements View.OnClickListener {
	final MainActivity activity;
	final ViewPager viewPager;
	
	LeftArrowListener(MainActivity activity, ViewPager viewPager) {
		this.activity = activity;
		this.viewPager = viewPager;
	}
	
	@Override
	public void onClick(View v) {
		viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
	}
}
