/*
 * Holds the preference screen resource ids as fixed constants. Renaming or adding an xml screen
 * requires updating these values to match the built ones.
 */
package com.selnelix.flashcard;

/**
 * Preference screen ids (res/xml) must match the built resource table; SettingsActivity picks
 * one by the content flags.
 */
public final class PreferenceResources {
	public static final int pref_flash_memory_voice_sound = 0x7F060000;
	public static final int pref_flash_memory_voice = 0x7F060001;
	public static final int preferences = 0x7F060002;
	public static final int preferences_memory = 0x7F060003;
	public static final int preferences_memory_sound = 0x7F060004;
	public static final int preferences_memory_voice = 0x7F060005;
	public static final int pref_flash_memory_sound = 0x7F060006;
}
