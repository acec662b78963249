/*
 * Reuses the sound listener's logic unchanged; only the order of the pair passed to the
 * constructor makes it act on the sound box.
 */
package com.selnelix.flashcard;

import android.preference.CheckBoxPreference;

/**
 * Memory voice box: turning it on turns the memory sound box off, as the sound box does the other
 * way round.
 */
class MemoryVoicePrefListener extends MemorySoundPrefListener {
	MemoryVoicePrefListener(SettingsActivity activity, CheckBoxPreference preference,
			CheckBoxPreference otherPreference) {
		super(activity, preference, otherPreference);
	}
}
