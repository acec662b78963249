/*
 * Holds the integer resource ID read into AppConfig.flashcardCount, which otherwise stays 0.
 */
package com.selnelix.flashcard;

public final class IntegerResources {
	public static final int flashcard_count = 0x7F0A0000;
}
