/*
 * Plays the memory game through its views at every board size. pairs reads the board model to
 * learn where matching cards lie, and tap clicks the card view found by its row,column tag and
 * idles until the flip and sound finish. Each size goes from the select screen through a miss, a
 * full game, a deal again with the positive button and a second full game, and ends with the
 * negative button.
 */
package com.selnelix.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.selnelix.flashcard.Host;
import com.selnelix.flashcard.MenuActivity;
import com.selnelix.flashcard.SoundResources;
import com.selnelix.flashcard.ViewResources;
import com.selnelix.memory.view.MemoryCardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
	@Before
	public void setUp() {
		Host.set();
	}

	/**
	 * Card views are tagged "row,column", so the place {1, 3} finds the view tagged "1,3".
	 */
	private static MemoryCardView card(MemoryActivity game, int[] place) {
		return (MemoryCardView) game.findViewById(ViewResources.gameContainer)
				.findViewWithTag(place[0] + "," + place[1]);
	}

	/** Taps a card and waits until it has turned over and played its sound. */
	static void tap(MemoryActivity game, int[] place) {
		card(game, place).performClick();
		Host.idle(1000);
	}

	/** The places of the board, each pair side by side. */
	static List<int[]> pairs(MemoryActivity game, int rows) {
		List<int[]> places = new ArrayList<int[]>();
		for (int row = 0; row < rows; row++) {
			for (int column = 0; column < 4; column++) {
				places.add(new int[] {row, column});
			}
		}
		List<int[]> pairs = new ArrayList<int[]>();
		while (!places.isEmpty()) {
			int[] first = places.remove(0);
			int image = game.gameBoard.getCardInfo(first[0], first[1]).getImageResource();
			for (int[] place : places) {
				if (game.gameBoard.getCardInfo(place[0], place[1]).getImageResource() == image) {
					// Removing from the list being looped over is only sound because the loop
					// breaks right after.
					places.remove(place);
					pairs.add(first);
					pairs.add(place);
					break;
				}
			}
		}
		return pairs;
	}

	private static void playToTheEnd(MemoryActivity game, int rows) {
		List<int[]> pairs = pairs(game, rows);
		// Goes two entries at a time, tapping both partners; a match hides both cards and plays
		// the correct sound.
		for (int i = 0; i < pairs.size(); i += 2) {
			tap(game, pairs.get(i));
			tap(game, pairs.get(i + 1));
			assertEquals(View.INVISIBLE, card(game, pairs.get(i)).getVisibility());
			assertEquals(View.INVISIBLE, card(game, pairs.get(i + 1)).getVisibility());
			assertEquals(Host.sound(SoundResources.correct), Host.lastPlayed());
		}
		// Only after the last match is the end dialog showing.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void eachBoardIsPlayedToTheEndAndDealtAgain() {
		MenuActivity menu = Host.launchAccepted().get();
		menu.findViewById(ViewResources.btnMemory).performClick();
		SelectActivity select = Host.follow(menu, SelectActivity.class).get();
		int[] buttons = {ViewResources.btn4x2, ViewResources.btn4x3, ViewResources.btn4x4};
		for (int size = 0; size < 3; size++) {
			select.findViewById(buttons[size]).performClick();
			MemoryActivity game = Host.follow(select, MemoryActivity.class).get();
			// The three buttons give boards of 2, 3 and 4 rows of four cards, so 8, 12 and 16
			// places.
			int rows = size + 2;
			List<int[]> pairs = pairs(game, rows);
			assertEquals(rows * 4, pairs.size());

			// A miss turns both cards back; the sound of each card played.
			tap(game, pairs.get(0));
			// Index 2 begins the second pair, so it never matches index 0 and the turn is a miss.
			tap(game, pairs.get(2));
			assertFalse(card(game, pairs.get(0)).isSelected());
			assertFalse(card(game, pairs.get(2)).isSelected());
			assertEquals(View.VISIBLE, card(game, pairs.get(0)).getVisibility());
			assertNotEquals(Host.sound(SoundResources.correct), Host.lastPlayed());

			// A miss deals nothing new, so the pairs found before it still hold.
			playToTheEnd(game, rows);
			// The positive button deals the board again, so the hidden card shows again.
			Host.press(AlertDialog.BUTTON_POSITIVE);
			assertEquals(View.VISIBLE, card(game, pairs.get(0)).getVisibility());
			playToTheEnd(game, rows);
			Host.press(AlertDialog.BUTTON_NEGATIVE);
			// The select screen stays beneath the finished game, so the loop clicks the next size
			// on it.
			assertTrue(game.isFinishing());
		}
	}
}
