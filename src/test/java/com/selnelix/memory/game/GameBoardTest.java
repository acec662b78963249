/*
 * Tests GameBoard as a model, without views, by acting as its own GameListener and logging every
 * event as a string in order. setUp fixes AppConfig.flashcardCount at 8 and deals a fresh board of
 * four columns and two rows before each test. deal groups places by image so that a test knows
 * each pair, and select turns a place back into a row and column.
 */
package com.selnelix.memory.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.selnelix.flashcard.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameBoardTest implements GameListener {
	private final List<String> events = new ArrayList<String>();
	private GameBoard board;

	@Before
	public void setUp() {
		// AppConfig.flashcardCount is static and shared with other tests, so it is set before any
		// board is built.
		AppConfig.flashcardCount = 8;
		board = new GameBoard(RuntimeEnvironment.getApplication(), 4, 2);
		board.setGameListener(this);
		board.reset();
	}

	@Override
	public void onGameFinished() {
		events.add("finished");
	}

	@Override
	public void onTurnEnded(boolean matched) {
		events.add(matched ? "match" : "miss");
	}

	/** The places (row * 4 + column) of each card on the board. */
	private static Map<Integer, List<Integer>> deal(GameBoard board, int rows) {
		Map<Integer, List<Integer>> places = new HashMap<Integer, List<Integer>>();
		for (int place = 0; place < rows * 4; place++) {
			int card = board.getCardInfo(place / 4, place % 4).getImageResource();
			places.computeIfAbsent(card, key -> new ArrayList<Integer>()).add(place);
		}
		return places;
	}

	private void select(int place) {
		board.selectCard(place / 4, place % 4);
	}

	@Test
	public void aBoardDealsHalfAsManyDifferentCardsEachTwiceAndResetDealsAnew() {
		GameBoard big = new GameBoard(RuntimeEnvironment.getApplication(), 4, 4);
		big.reset();
		Map<Integer, List<Integer>> first = deal(big, 4);
		assertEquals(8, first.size());
		for (List<Integer> places : first.values()) {
			assertEquals(2, places.size());
		}
		big.reset();
		assertNotEquals(first, deal(big, 4));
		assertEquals(4, deal(board, 2).size());
	}

	@Test
	public void aMissAMatchAndTheLastMatchEndTurnsAndTheGame() {
		// HashMap order is arbitrary, but each value is one complete pair.
		List<List<Integer>> pairs = new ArrayList<List<Integer>>(deal(board, 2).values());
		select(pairs.get(0).get(0));
		// One selection leaves a turn open, so nothing is reported yet.
		assertEquals(0, events.size());
		select(pairs.get(1).get(0));
		// The board has four pairs: a miss, then three matches, and the last match reports
		// finished instead of match, which gives the five events asserted.
		for (List<Integer> pair : pairs) {
			select(pair.get(0));
			select(pair.get(1));
		}
		assertEquals(List.of("miss", "match", "match", "match", "finished"), events);

		// Selecting place 0 and then resetting drops the half-made turn, so the next two
		// selections are a fresh turn and give one match only.
		board.reset();
		events.clear();
		select(0);
		board.reset();
		pairs = new ArrayList<List<Integer>>(deal(board, 2).values());
		select(pairs.get(0).get(0));
		select(pairs.get(0).get(1));
		assertEquals(List.of("match"), events);
	}
}
