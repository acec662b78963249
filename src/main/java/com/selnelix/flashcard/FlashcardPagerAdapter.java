/*
 * Maps pager positions to card numbers so that paging never ends, builds one FlashcardFragment per
 * position, and plays the card of the selected page. The player is static and shared by every
 * adapter, and showPage releases the previous one before creating the next.
 */
package com.selnelix.flashcard;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selnelix.memory.model.CardInfo;

/**
 * Endless pager of the cards: page MainActivity.startPosition shows card 1, the pages after it
 * the next cards, round to card 1 again, and the page before it the last card.
 */
class FlashcardPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Shared, so one card sound plays at a time.
	 */
	private static MediaPlayer player;
	final MainActivity activity;

	FlashcardPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.activity = activity;
	}

	static int cardNumber(int position) {
		int count = AppConfig.flashcardCount;
		// Java's % keeps the sign of a negative difference, so count is added before the second %.
		// With 8 cards, position startPosition - 1 gives (-1 % 8 + 8) % 8 + 1 = 8.
		return ((position - MainActivity.startPosition) % count + count) % count + 1;
	}

	@Override
	public int getCount() {
		// Integer.MAX_VALUE pages make the pager look endless in both directions from
		// startPosition.
		return Integer.MAX_VALUE;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = new FlashcardFragment();
		Bundle arguments = new Bundle();
		arguments.putInt(FlashcardFragment.CARD_NUMBER, cardNumber(position));
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Plays the card of the page: its voice if voice is on, else its sound if sound is on.
	 */
	void showPage(int position) {
		if (player != null) {
			player.release();
			player = null;
		}
		CardInfo card = new CardInfo(activity, cardNumber(position));
		if (MainActivity.voiceEnabled) {
			player = MediaPlayer.create(activity, card.getVoiceId());
		} else if (MainActivity.soundEnabled) {
			player = MediaPlayer.create(activity, card.getSoundId());
		}
		// MediaPlayer.create returns null when it fails, and player also stays null when both
		// voice and sound are off.
		if (player != null) {
			player.start();
		}
	}
}
