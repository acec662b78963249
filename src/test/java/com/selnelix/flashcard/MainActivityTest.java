/*
 * Opens the flashcards from an accepted menu and checks paging by the arrows. It covers the shown
 * name and image, the wrap round the set in both directions, and which voice or sound Host.played
 * records for each page.
 */
package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MenuActivity menu;

	@Before
	public void setUp() {
		Host.set();
		menu = Host.launchAccepted().get();
	}

	private MainActivity openCards() {
		menu.findViewById(ViewResources.btnStart).performClick();
		ActivityController<MainActivity> cards = Host.follow(menu, MainActivity.class);
		// The first assertion expects card 1's voice to be recorded already, so the window gets
		// focus before any check.
		cards.windowFocusChanged(true);
		return cards.get();
	}

	private static void assertShows(MainActivity cards, int number, String name) {
		ViewPager pager = (ViewPager) cards.findViewById(ViewResources.viewpager);
		// instantiateItem returns the fragment the pager already holds for the current position,
		// so its view is the one on screen.
		View page = ((Fragment) cards.pagerAdapter.instantiateItem(pager, pager.getCurrentItem())).getView();
		assertEquals(name, ((TextView) page.findViewById(ViewResources.txtFlashcard)).getText().toString());
		ImageView image = (ImageView) page.findViewById(ViewResources.imgFlashcard);
		assertEquals(cards.getResources().getIdentifier("card" + number, "drawable", cards.getPackageName()),
				shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(Host.sound(cards.getResources().getIdentifier("voice" + number, "raw",
				cards.getPackageName())), Host.lastPlayed());
	}

	private static void tap(MainActivity cards, int arrowId, int times) {
		for (int i = 0; i < times; i++) {
			cards.findViewById(arrowId).performClick();
			// A second of idle time lets the page change settle and the selected card start
			// playing before the next tap or check.
			Host.idle(1000);
		}
	}

	@Test
	public void cardsPageBothWaysRoundTheSetAndSpeak() {
		MainActivity cards = openCards();
		// Trace over eight cards: left from card 1 wraps to 8, two taps right go 8, 1, 2, and
		// seven more go from 2 to 9, which wraps to 1.
		assertShows(cards, 1, "Apple");
		tap(cards, ViewResources.imgLeftArrow, 1);
		assertShows(cards, 8, "House");
		tap(cards, ViewResources.imgRightArrow, 2);
		assertShows(cards, 2, "Ball");
		tap(cards, ViewResources.imgRightArrow, 7);
		assertShows(cards, 1, "Apple");
	}

	@Test
	public void soundPlaysWhenVoiceIsOffAndNothingWhenBothAre() {
		PreferenceManager.getDefaultSharedPreferences(menu).edit()
				.putBoolean("flashcard_voice", false).commit();
		openCards();
		assertEquals(Host.sound(menu.getResources().getIdentifier("sound1", "raw", menu.getPackageName())),
				Host.lastPlayed());

		PreferenceManager.getDefaultSharedPreferences(menu).edit()
				.putBoolean("flashcard_sound", false).commit();
		// Clearing first makes the empty check cover only this screen, whose opening and one tap
		// must play nothing.
		Host.played.clear();
		MainActivity cards = openCards();
		tap(cards, ViewResources.imgRightArrow, 1);
		assertTrue(Host.played.isEmpty());
	}
}
