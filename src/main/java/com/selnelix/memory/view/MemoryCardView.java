/*
 * A card view whose ViewSwitcher holds a back image and a front image, and whose CardState tracks
 * a flip in progress. revealFront starts the animated turn with a listener on the in-animation.
 * playCardSound either plays the card's clip or calls finishFlip at once, and finishFlip detaches
 * the listener and reports the card's grid position to its CardSelectionListener. Every card
 * shares one static MediaPlayer and one static sounds-enabled flag, which the activity clears and
 * sets on pause and resume.
 */
package com.selnelix.memory.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.selnelix.flashcard.AppConfig;
import com.selnelix.flashcard.LayoutResources;
import com.selnelix.flashcard.SoundResources;
import com.selnelix.flashcard.ViewResources;

public class MemoryCardView extends LinearLayout {
    /**
     * The player is static, so only one clip plays at a time across all cards. Each play method
     * releases the previous player before creating a new one.
     */
    private static MediaPlayer player;
    private static int flipDelayMillis = 1000;
    private static boolean soundsEnabled = true;
    CardState state;
    private int frontIndex;
    private int backIndex;
    private Context context;
    private ViewSwitcher switcher;
    private ImageView frontImage;
    private ImageView backImage;
    private Animation.AnimationListener flipListener;
    private CardSelectionListener listener;
    private int row;
    private int column;
    private boolean playSound;
    private boolean playVoice;
    /**
     * An id of -1 means no clip is set. playCardSound plays nothing when both ids are still -1.
     */
    private int voiceId = -1;
    private int soundId = -1;

    private SharedPreferences prefs;

    public MemoryCardView(Context context) {
        super(context);
        this.init(context);
    }

    public MemoryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public static void playCorrectSound(Context context) {
        if(player != null) {
            releasePlayer();
        }

        // After releasePlayer the player is null here, so the only real check is soundsEnabled,
        // which pauseSounds clears.
        if(soundsEnabled && player == null) {
            player = MediaPlayer.create(context, SoundResources.correct);
            player.start();
        }

    }

    private void init(Context context) {
    	
    	// Preferences are read once per card when it is built, with AppConfig's flags as defaults.
    	// A changed setting only reaches cards constructed afterwards.
    	prefs = PreferenceManager.getDefaultSharedPreferences(context);
    	playVoice = prefs.getBoolean("memory_voice", AppConfig.includeVoice);
    	playSound = prefs.getBoolean("memory_sound", AppConfig.includeSound);
    	
    	
    	Log.i("MemoryGame", "mPlayVoice " + playVoice);
    	Log.i("MemoryGame", "mPlaySound " + playSound);
    	
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToRoot set to true, so the switcher and its images
        // become children of this view and the lookups below find them.
        inflater.inflate(LayoutResources.view_memorycard, this, true);
        this.context = context;
        this.switcher = (ViewSwitcher)this.findViewById(ViewResources.cardSwitcher);
        this.frontImage = (ImageView)this.switcher.findViewById(ViewResources.cardFront);
        this.backImage = (ImageView)this.switcher.findViewById(ViewResources.cardBack);
        this.flipListener = new FlipAnimationListener(this);
        // The child indices are looked up rather than assumed, so the layout may order front and
        // back either way.
        this.backIndex = this.switcher.indexOfChild(this.backImage);
        this.frontIndex = this.switcher.indexOfChild(this.frontImage);
        this.switcher.setDisplayedChild(this.backIndex);
        com.a.a.a.a.a.a(this.switcher, com.a.a.a.a.b.RIGHT_LEFT);
        this.state = CardState.Inactive;
    }

    public static void releasePlayer() {
        if(player != null) {
            player.release();
            player = null;
        }

    }

    public static void pauseSounds() {
        releasePlayer();
        soundsEnabled = false;
    }

    public static void resumeSounds() {
        soundsEnabled = true;
    }

    final void playCardSound() {
       
    	
    	if(player != null) {
            releasePlayer();
        }

    	// When sounds are off, or neither id is set, nothing plays and the flip completes right
    	// away through finishFlip.
    	if(soundsEnabled && player == null && (soundId != -1 || voiceId != -1)) { 
           
            if(playVoice) {
            	Log.i("MemoryGame", "play voice");
            	player = MediaPlayer.create(context, this.voiceId);
            }
            else if(playSound){
            	Log.i("MemoryGame", "play sound");
            	player = MediaPlayer.create(context, this.soundId);
            }else{
            	// Even with both voice and sound turned off, a silence clip is played, so the
            	// completion listener is attached and the player started in this branch too.
            	player = MediaPlayer.create(context, SoundResources.sound_silence);
            }
          
            player.setOnCompletionListener(new SoundCompletionListener(this));
            player.start();
        } else {
            this.finishFlip();
        }

    }

    final void finishFlip() {
        this.state = CardState.Inactive;
        // The listener is removed before the callback, so later switches such as hideFront's
        // showPrevious no longer trigger the flip handler.
        this.switcher.getInAnimation().setAnimationListener(null);
        if(this.listener != null) {
            this.listener.onCardsSelected(this.row, this.column);
        }

    }

    public void revealFront() {
        // Matched (hidden) cards and cards already face up cannot be flipped.
        if(this.getVisibility() != INVISIBLE && this.switcher.getDisplayedChild() == this.backIndex) {
            // FlippingCard marks a flip in progress, and cancelFlipListener and resumePendingFlip
            // both check it.
            this.state = CardState.FlippingCard;
            this.switcher.getInAnimation().setAnimationListener(this.flipListener);
            this.switcher.showNext();
        }

    }

    public void setPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public void reset() {
        Animation inAnimation = this.switcher.getInAnimation();
        Animation outAnimation = this.switcher.getOutAnimation();
        // Show the back side without running the flip animation
        this.switcher.setInAnimation(null);
        this.switcher.setOutAnimation(null);
        this.switcher.setDisplayedChild(this.backIndex);
        // This also makes a card that a match hid with hideCard visible again.
        this.setVisibility(VISIBLE);
        this.switcher.setInAnimation(inAnimation);
        this.switcher.setOutAnimation(outAnimation);
        this.state = CardState.Inactive;
    }

    public void hideFront() {
        // Turns a visible face-up card back, with animation. Matched cards hidden by hideCard are
        // left showing their front but stay invisible.
        if(this.getVisibility() != INVISIBLE && this.switcher.getDisplayedChild() == this.frontIndex) {
            this.switcher.showPrevious();
            this.state = CardState.Inactive;
        }

    }

    public void disable() {
        this.setEnabled(false);
        this.backImage.setEnabled(false);
    }

    public void enable() {
        this.setEnabled(true);
        this.backImage.setEnabled(true);
    }

    public void hideCard() {
        this.setVisibility(INVISIBLE);
    }

    @Override
    public boolean isSelected() {
        return this.getVisibility() != INVISIBLE && this.switcher.getDisplayedChild() == this.frontIndex;
    }

    public void cancelFlipListener() {
        // Only a card in the middle of a flip has the listener attached. Removing it keeps the
        // listener from running when the animation ends, while the state stays FlippingCard for
        // resumePendingFlip.
        if(this.state == CardState.FlippingCard) {
            this.switcher.getInAnimation().setAnimationListener(null);
        }

    }

    public void resumePendingFlip() {
        // A card paused during its flip runs the flip listener's end handler directly, because the
        // detached listener may have missed the real animation end. A card left in PlayingSound
        // replays its clip instead.
        if(this.state == CardState.FlippingCard) {
            this.flipListener.onAnimationEnd(null);
        } else if(this.state == CardState.PlayingSound) {
            this.playCardSound();
        }

    }

    public void setImageResource(int resId) {
        this.frontImage.setImageResource(resId);
    }

    public void setMemoryCardListener(CardSelectionListener listener) {
        this.listener = listener;
    }

   
    public void setSoundId(int id) {
        this.soundId = id;
        Log.i("MemoryGame", "Sound id " + id);
    }

    public void setVoiceId(int id) {
        this.voiceId = id;
        Log.i("MemoryGame", "Voice id " + id);
    }

}
