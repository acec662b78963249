/*
 * Robolectric tests that open the settings screen from the menu and check the two memory
 * checkboxes switch each other off, that a game started afterwards plays a card's own sound, and
 * that the screen shrinks to two preferences when voice is left out. Host.set runs before each
 * test, and every screen is reached by clicking and then following the started activity with
 * Host.follow.
 */
package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.widget.ListView;

import com.selnelix.memory.MemoryActivity;
import com.selnelix.memory.SelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	@Before
	public void setUp() {
		Host.set();
	}

	@SuppressWarnings("deprecation")
	@Test
	public void memoryBoxesExcludeEachOtherAndAGameStartedAfterwardsFollows() {
		MenuActivity menu = Host.launchAccepted().get();
		menu.findViewById(ViewResources.btnSettings).performClick();
		SettingsActivity settings = Host.follow(menu, SettingsActivity.class).get();
		assertEquals(4, settings.getPreferenceScreen().getPreferenceCount());
		CheckBoxPreference sound = (CheckBoxPreference) settings.findPreference("memory_sound");
		CheckBoxPreference voice = (CheckBoxPreference) settings.findPreference("memory_voice");
		ListView list = settings.getListView();

		// Voice starts checked: the first click at position 3 clears it and checks sound, the
		// second click reverses that, and a click at position 2 brings sound back and clears
		// voice.
		list.performItemClick(null, 3, 0);
		assertFalse(voice.isChecked());
		assertTrue(sound.isChecked());
		list.performItemClick(null, 3, 0);
		assertTrue(voice.isChecked());
		assertFalse(sound.isChecked());
		list.performItemClick(null, 2, 0);
		assertTrue(sound.isChecked());
		assertFalse(voice.isChecked());

		menu.findViewById(ViewResources.btnMemory).performClick();
		SelectActivity select = Host.follow(menu, SelectActivity.class).get();
		select.findViewById(ViewResources.btn4x2).performClick();
		MemoryActivity game = Host.follow(select, MemoryActivity.class).get();
		game.findViewById(ViewResources.btnCardR1C1).performClick();
		// One second of idle time lets the card turn over and its sound start before
		// Host.lastPlayed is read.
		Host.idle(1000);
		List<DataSource> sounds = new ArrayList<DataSource>();
		// Which card lies at R1C1 isn't known, so the last sound may be any of the raw resources
		// sound1 to sound8.
		for (int card = 1; card <= 8; card++) {
			sounds.add(Host.sound(game.getResources().getIdentifier("sound" + card, "raw", game.getPackageName())));
		}
		assertTrue(sounds.contains(Host.lastPlayed()));
	}

	@Test
	public void withoutVoiceTheSoundBoxesShow() {
		MenuActivity menu = Host.launchAccepted().get();
		// AppConfig.includeVoice is static and outlives this test, so the finally block restores
		// it even when an assertion fails.
		AppConfig.includeVoice = false;
		try {
			menu.findViewById(ViewResources.btnSettings).performClick();
			SettingsActivity settings = Host.follow(menu, SettingsActivity.class).get();
			assertEquals(2, settings.getPreferenceScreen().getPreferenceCount());
			assertTrue(settings.findPreference("memory_sound") instanceof CheckBoxPreference);
		} finally {
			AppConfig.includeVoice = true;
		}
	}
}
