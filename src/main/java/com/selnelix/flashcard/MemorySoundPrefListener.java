/*
 * Keeps two checkbox preferences from both being checked: after a click on one, its checked state
 * clears the other.
 */
package com.selnelix.flashcard;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

/**
 * Memory sound box: turning it on turns the memory voice box off.
 */
class MemorySoundPrefListener implements Preference.OnPreferenceClickListener {
	final SettingsActivity activity;
	final CheckBoxPreference preference;
	final CheckBoxPreference otherPreference;
	
	MemorySoundPrefListener(SettingsActivity activity, CheckBoxPreference preference,
			CheckBoxPreference otherPreference) {
		this.activity = activity;
		this.preference = preference;
		this.otherPreference = otherPreference;
	}
	
	@Override
	public boolean onPreferenceClick(Preference clicked) {
		// The box has already toggled when this runs, so isChecked is its new state. Unchecking
		// leaves the other box as it is, and returning true marks the click as handled.
		if (preference.isChecked()) {
			otherPreference.setChecked(false);
		}
		return true;
	}
}
