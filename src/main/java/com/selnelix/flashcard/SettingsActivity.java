/*
 * Builds the preference screen from one XML resource chosen by AppConfig's include flags, which
 * MenuActivity.onCreate loads. Only the combined flashcard, memory, sound and voice screen gets
 * listeners, on its memory sound and voice checkboxes.
 */
package com.selnelix.flashcard;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.util.Log;

public class SettingsActivity extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Log.i("Flashcard", "" + AppConfig.includeFlashcard +  AppConfig.includeMemory + AppConfig.includeSound + AppConfig.includeVoice);
        
        // With both features, sound false picks the voice-only resource even if voice is also
        // false. The final else runs whenever includeFlashcard is false, even if includeMemory is
        // false too, and falls to voice-only when sound is false.
        if (AppConfig.includeFlashcard && AppConfig.includeMemory) {
        	// Both Memory and flashcard present
        	// Show sound + voice
        	if (AppConfig.includeSound && AppConfig.includeVoice) {
        		addPreferencesFromResource(PreferenceResources.pref_flash_memory_voice_sound);
        		
        		// The keys memory_sound and memory_voice must exist in this resource, or
        		// findPreference returns null and setting the listener fails.
        		CheckBoxPreference soundPref = (CheckBoxPreference) findPreference("memory_sound");
        		CheckBoxPreference voicePref = (CheckBoxPreference) findPreference("memory_voice");
        		
        		// Each listener gets its own preference first and the other one second.
        		soundPref.setOnPreferenceClickListener(new MemorySoundPrefListener(this, soundPref, voicePref));
        		voicePref.setOnPreferenceClickListener(new MemoryVoicePrefListener(this, voicePref, soundPref));
        	} else if (!AppConfig.includeSound) {
        		// Show only Voice
        		addPreferencesFromResource(PreferenceResources.pref_flash_memory_voice);
        	} else {
        		// Show only sound
        		addPreferencesFromResource(PreferenceResources.pref_flash_memory_sound);
        	}
        	
        } else if (AppConfig.includeFlashcard) {
        	// Only flashcard present
        	addPreferencesFromResource(PreferenceResources.preferences);
        } else {
        	// Only Memory Option
        	// Show sound + voice
        	if (AppConfig.includeSound && AppConfig.includeVoice) {
        		Log.i("Flashcard", "sound + voice");
        		addPreferencesFromResource(PreferenceResources.preferences_memory);
        	} else if (AppConfig.includeSound) {
        		// Show only sound
        		addPreferencesFromResource(PreferenceResources.preferences_memory_sound);
        		Log.i("Flashcard", "sound");
        	} else {
        		// Show only voice
        		addPreferencesFromResource(PreferenceResources.preferences_memory_voice);
        		Log.i("Flashcard", "voice");
        	}
        }
    }
}
