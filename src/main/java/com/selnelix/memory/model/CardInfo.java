/*
 * Resolves a card number to its four resource ids once, at construction, and keeps them for the
 * getters.
 */
package com.selnelix.memory.model;

import android.content.Context;
import android.content.res.Resources;

/**
 * One card of the content that the flashcards and the memory game share. Card n is found by
 * name: drawable and string "card" + n, raw "sound" + n and "voice" + n.
 */
public class CardInfo {
	private final int imageResource;
	private final int nameId;
	private final int soundId;
	private final int voiceId;

	public CardInfo(Context context, int number) {
		Resources resources = context.getResources();
		String packageName = context.getPackageName();
		// getIdentifier returns 0 when no resource has the name, so a missing card gives id 0
		// rather than an exception. For number 3 the image and the name are both looked up as
		// card3, which works because their types differ.
		imageResource = resources.getIdentifier("card" + number, "drawable", packageName);
		nameId = resources.getIdentifier("card" + number, "string", packageName);
		soundId = resources.getIdentifier("sound" + number, "raw", packageName);
		voiceId = resources.getIdentifier("voice" + number, "raw", packageName);
	}

	public int getImageResource() {
		return imageResource;
	}

	public int getNameId() {
		return nameId;
	}

	public int getSoundId() {
		return soundId;
	}

	public int getVoiceId() {
		return voiceId;
	}
}
