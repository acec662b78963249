/*
 * Runs one round of the memory game. It reads the grid size from the launching intent and builds a
 * GameBoard of that size, then binds each tagged MemoryCardView in the layout to that board's card
 * data. The activity is both the board's GameListener and every card's CardSelectionListener.
 * MemoryCardView.finishFlip reports a card's position here, the activity passes it to
 * GameBoard.selectCard, and turn results come back through onTurnEnded and onGameFinished.
 */
package com.selnelix.memory;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.TableLayout;

import com.selnelix.flashcard.DrawableResources;
import com.selnelix.flashcard.LayoutResources;
import com.selnelix.flashcard.StringIds;
import com.selnelix.flashcard.ViewResources;
import com.selnelix.memory.game.GameBoard;
import com.selnelix.memory.game.GameListener;
import com.selnelix.memory.model.CardInfo;
import com.selnelix.memory.view.CardSelectionListener;
import com.selnelix.memory.view.MemoryCardView;

import java.util.ArrayList;

public class MemoryActivity extends FragmentActivity implements GameListener, CardSelectionListener {
    /**
     * The grid size is static, so all instances share it. onCreate overwrites it for layout types
     * 1 to 3 before GameBoard and buildBoard read it, and otherwise the last assigned values stay.
     */
    private static int rowCount = 2;
    private static int columnCount = 4;
    GameBoard gameBoard;
    /**
     * This list holds only the cards that got CardInfo from the board. The enable, hide and
     * flip-back loops and the pause and resume handling walk only these cards.
     */
    private ArrayList<MemoryCardView> cardViews = new ArrayList<MemoryCardView>();
    
    final void disableCards() {
        for(MemoryCardView card : this.cardViews) {
            card.disable();
        }

    }

    private void enableCards() {
        for(MemoryCardView card : this.cardViews) {
            card.enable();
        }

    }

    private void hideSelectedCards() {
        for(MemoryCardView card : this.cardViews) {
            if(card.isSelected()) {
                card.hideCard();
            }
        }

    }

    /**
     * hideFront skips invisible cards, so cards already hidden by a match stay as they are. Only
     * the face-up cards that are still visible turn back.
     */
    private void flipCardsBack() {
        for(MemoryCardView card : this.cardViews) {
            card.hideFront();
        }

    }

    private synchronized void onPairMatched() {
        this.hideSelectedCards();
        MemoryCardView.playCorrectSound(this);
    }

    private void showPlayAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringIds.playagain_title);
        builder.setMessage(StringIds.playagain_message);
        builder.setNegativeButton(StringIds.playagain_no, new NegativeButtonListener(this));
        builder.setPositiveButton(StringIds.playagain_yes, new PositiveButtonListener(this));
        AlertDialog dialog = builder.create();
        dialog.setIcon(DrawableResources.ic_launcher);
        dialog.setCancelable(false);
        dialog.show();
    }
    
    @Override
    public void onGameFinished() {
        this.onPairMatched();
        this.showPlayAgainDialog();
    }


    @Override
    public void onCardsSelected(int row, int column) {
        // The board gets the position first, and then every listed card is enabled again.
        this.gameBoard.selectCard(row, column);
        this.enableCards();
    }


    @Override
    public void onTurnEnded(boolean matched) {
        // Order matters here. hideSelectedCards finds the pair by its front still showing, so it
        // must run before flipCardsBack turns the remaining face-up cards back.
        if (matched) {
            this.onPairMatched();
        }
        this.flipCardsBack();
    }

    protected void buildBoard() {
        this.gameBoard.reset();
        TableLayout container = (TableLayout)this.findViewById(ViewResources.gameContainer);

        for(int row = 0; row < rowCount; ++row) {
            for(int column = 0; column < columnCount; ++column) {
                // Card views are tagged "row,column" in the layout
                MemoryCardView card = (MemoryCardView)container.findViewWithTag(row + "," + column);
                card.setPosition(row, column);
                card.setMemoryCardListener(this);
                card.reset();
                CardInfo info = this.gameBoard.getCardInfo(row, column);
                if(info != null) {
                    card.setImageResource(info.getImageResource());
                    card.setVoiceId(info.getVoiceId());
                    card.setSoundId(info.getSoundId());
                    this.cardViews.add(card);
                    card.setOnClickListener(new CardClickListener(this, row, column, card));
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	 super.onCreate(savedInstanceState);
         // Layout type 1, 2 or 3 picks a 4x2, 4x3 or 4x4 grid. SelectActivity sends it under this
         // key.
         int layoutType = this.getIntent().getIntExtra("MEMORY_LAYOUT", 0);
         Log.i("MemoryGame", "Layout type " + layoutType);
         switch(layoutType) {
             default:
                 break;
             case 1:
                 this.setContentView(LayoutResources.memorygame4x2);
                 columnCount = 4;
                 rowCount = 2;
                 break;
             case 2:
            	 this.setContentView(LayoutResources.memorygame4x3);
            	 columnCount = 4;
                 rowCount = 3;
                 break;
             case 3:
            	 this.setContentView(LayoutResources.memorygame4x4);
            	 columnCount = 4;
                 rowCount = 4;
                 break;
         }
    	
        // The volume keys adjust the stream the card sounds play on.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The board is built after the switch so it gets the size just chosen, and the column
        // count is passed before the row count.
        this.gameBoard = new GameBoard(this, columnCount, rowCount);
        this.gameBoard.setGameListener(this);
        this.buildBoard();
        
    }


    @Override
    protected void onPause() {
        // Releasing the shared player stops playback, and sounds stay off while paused. Cards in
        // the middle of a flip lose their animation listener.
        MemoryCardView.pauseSounds();
        for(MemoryCardView card : this.cardViews) {
            card.cancelFlipListener();
        }

        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sounds are re-enabled before pending flips resume. While sounds are off, playCardSound
        // plays nothing and goes straight to finishFlip.
        MemoryCardView.resumeSounds();
        for(MemoryCardView card : this.cardViews) {
            card.resumePendingFlip();
        }

    }

}
