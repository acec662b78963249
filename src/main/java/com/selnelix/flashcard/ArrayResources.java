/*
 * Array resource IDs; ExitAdActivity reads exitAds and package_names as parallel string arrays.
 */
package com.selnelix.flashcard;

public final class ArrayResources {
	public static final int exitAds = 0x7F080002;
	public static final int package_names = 0x7F080003;
	
	public static final int languageValues = 0x7F080001;
	public static final int languageEntries = 0x7F080000;
}
