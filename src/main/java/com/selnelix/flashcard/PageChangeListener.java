/*
 * Hands each selected pager position to MainActivity's pagerAdapter, which plays that card's voice
 * or sound.
 */
package com.selnelix.flashcard;

import android.support.v4.view.ViewPager;

/**
 * Plays the card of each page that is selected, by arrow or by swipe.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final MainActivity activity;
	
	PageChangeListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageSelected(int position) {
		activity.pagerAdapter.showPage(position);
	}
}
