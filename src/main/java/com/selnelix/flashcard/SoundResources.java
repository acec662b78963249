/*
 * Two sound resource IDs, correct and sound_silence, kept as constants.
 */
package com.selnelix.flashcard;

public final class SoundResources {
	public static final int correct =  0x7F050008;
	public static final int sound_silence =  0x7F050009;
}
