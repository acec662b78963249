/*
 * Deals a shuffled deck for a rows x columns board and judges turns: the first selected card is
 * remembered, and the second is compared with it and reported to the GameListener. The deck is
 * stored row by row, so cell (row, column) is deck[row * columns + column].
 */
package com.selnelix.memory.game;

import android.content.Context;

import com.selnelix.flashcard.AppConfig;
import com.selnelix.memory.model.CardInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rules of one memory board: columns x rows / 2 different cards, each dealt twice. Cards
 * are the numbers 1 to AppConfig.flashcardCount; 0 means no card is kept for the turn.
 */
public class GameBoard {
	private final Context context;
	private final int columns;
	private final int rows;
	private int[] deck;
	private int pairsLeft;
	private int firstCard;
	private GameListener listener;

	public GameBoard(Context context, int columns, int rows) {
		this.context = context;
		this.columns = columns;
		this.rows = rows;
	}

	public void setGameListener(GameListener listener) {
		this.listener = listener;
	}

	/**
	 * Deals a new game, shuffled.
	 */
	public void reset() {
		List<Integer> cards = new ArrayList<Integer>();
		for (int card = 1; card <= AppConfig.flashcardCount; card++) {
			cards.add(card);
		}
		Collections.shuffle(cards);
		// Needs AppConfig.flashcardCount to be at least columns * rows / 2, or subList throws. A 4
		// x 3 board gives 6 pairs.
		pairsLeft = columns * rows / 2;
		List<Integer> pairs = new ArrayList<Integer>(cards.subList(0, pairsLeft));
		pairs.addAll(pairs);
		// The second shuffle spreads the copies of each card over the board.
		Collections.shuffle(pairs);
		deck = new int[pairs.size()];
		for (int i = 0; i < deck.length; i++) {
			deck[i] = pairs.get(i);
		}
		firstCard = 0;
	}

	public CardInfo getCardInfo(int row, int column) {
		return new CardInfo(context, deck[row * columns + column]);
	}

	/**
	 * The first card of a turn is kept; the second ends the turn.
	 */
	public void selectCard(int row, int column) {
		int card = deck[row * columns + column];
		if (firstCard == 0) {
			firstCard = card;
			return;
		}
		boolean matched = card == firstCard;
		firstCard = 0;
		// pairsLeft is decremented only on a match, and the last pair reports onGameFinished
		// instead of onTurnEnded. The listener must be set before any turn ends.
		if (matched && --pairsLeft == 0) {
			listener.onGameFinished();
		} else {
			listener.onTurnEnded(matched);
		}
	}
}
