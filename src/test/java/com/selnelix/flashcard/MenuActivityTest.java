/*
 * Drives MenuActivity through Host. It covers the licence dialog on first start and after an older
 * acceptance, each menu button's target, the rate prompt's counting and its two answers, the full
 * and demo layouts, and a build without the memory game. Dialog checks go by the title of the
 * latest dialog still showing.
 */
package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.selnelix.memory.SelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	@Before
	public void setUp() {
		Host.set();
	}

	private static String tap(Activity activity, int viewId) {
		activity.findViewById(viewId).performClick();
		// String.valueOf turns a missing data URI into "null" instead of throwing; a missing
		// started activity still throws.
		return String.valueOf(shadowOf(activity).getNextStartedActivity().getData());
	}

	private static String latestDialogTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null both when no dialog was made and when the latest one was dismissed, so null
		// means nothing is on screen.
		return dialog != null && dialog.isShowing() ? shadowOf(dialog).getTitle().toString() : null;
	}

	@Test
	public void firstStartAsksForTheLicenceThenEachButtonOpensItsScreen() {
		MenuActivity menu = Host.launch().get();
		assertEquals(menu.getString(StringIds.eula_title), latestDialogTitle());
		Host.press(AlertDialog.BUTTON_POSITIVE);
		assertNull(latestDialogTitle());

		menu.findViewById(ViewResources.btnStart).performClick();
		Host.follow(menu, MainActivity.class);
		menu.findViewById(ViewResources.btnMemory).performClick();
		Host.follow(menu, SelectActivity.class);
		menu.findViewById(ViewResources.btnSettings).performClick();
		Host.follow(menu, SettingsActivity.class);
		assertEquals("market://details?id=com.selnelix.flashcard.full", tap(menu, ViewResources.btnFullVersion));
		assertEquals("market://search?q=pub:ExamplePublisher", tap(menu, ViewResources.btnMoreApps));
		assertEquals("market://search?q=pub:ExamplePublisher", tap(menu, ViewResources.btnSelnelix));
		assertEquals("http://m.facebook.com/exampleapps", tap(menu, ViewResources.btnFacebook));
		assertEquals("mailto:feedback@mail.example", tap(menu, ViewResources.btnFeedback));
		// The more-apps tap is also expected to log an Analytics event ending in
		// flashcard_moreapps.
		assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
				.anyMatch(log -> log.msg.endsWith("flashcard_moreapps")));
	}

	@Test
	public void declineClosesTheAppAndAnOlderAcceptanceAsksAgain() {
		MenuActivity menu = Host.launch().get();
		Host.press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(menu.isFinishing());

		// After accepting once, a later launch shows no licence dialog.
		Host.launchAccepted();
		assertNull(latestDialogTitle());
		Host.launch();
		assertNull(latestDialogTitle());

		PreferenceManager.getDefaultSharedPreferences(menu).edit()
				.putString("PREF_EULA_ACCEPTED", "0").commit();
		menu = Host.launch().get();
		assertEquals(menu.getString(StringIds.eula_title), latestDialogTitle());
	}

	@Test
	public void twoClosedFlashcardScreensBringTheRatePromptUntilYes() {
		ActivityController<MenuActivity> menu = Host.launchAccepted();
		for (int closed = 1; closed <= 2; closed++) {
			menu.get().findViewById(ViewResources.btnStart).performClick();
			menu.pause();
			// Each pass closes one flashcard screen and resumes the menu; only the second resume
			// shows the rate prompt.
			Host.follow(menu.get(), MainActivity.class).pause().stop().destroy();
			menu.resume();
			assertEquals(closed == 2 ? menu.get().getString(StringIds.rate_app_title) : null,
					latestDialogTitle());
		}
		Host.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.selnelix.flashcard",
				String.valueOf(shadowOf(menu.get()).getNextStartedActivity().getData()));

		// Yes stored the shown flag, so even a counter of 4 brings no prompt on the next launch.
		setRateCounter(4);
		Host.launch();
		assertNull(latestDialogTitle());
	}

	@Test
	public void noAsksAgainAtTheNextEvenCountOnly() {
		Host.launchAccepted();
		// The first launchAccepted stores the licence, so the later launches here show only the
		// rate prompt or nothing.
		setRateCounter(2);
		MenuActivity menu = Host.launch().get();
		Host.press(AlertDialog.BUTTON_NEGATIVE);
		assertNull(latestDialogTitle());
		assertNull(shadowOf(menu).getNextStartedActivity());

		// After No, the next launch shows nothing, and the prompt comes back only once the counter
		// is set to 4.
		Host.launch();
		assertNull(latestDialogTitle());
		setRateCounter(4);
		Host.launch();
		assertEquals(menu.getString(StringIds.rate_app_title), latestDialogTitle());
	}

	private static void setRateCounter(int count) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putInt("PREF_RATE_APP_COUNTER", count).commit();
	}

	@Test
	public void fullEditionShowsTheAppNameAndNoFullVersionButton() {
		MenuActivity demo = Host.launchAccepted().get();
		assertNull(demo.findViewById(ViewResources.txtAppName));

		// isDemoVersion is static and shared across tests, so the finally block restores it even
		// if an assertion fails.
		AppConfig.isDemoVersion = false;
		try {
			MenuActivity full = Host.launch().get();
			assertNull(full.findViewById(ViewResources.btnFullVersion));
			assertEquals(full.getString(StringIds.app_name),
					((TextView) full.findViewById(ViewResources.txtAppName)).getText().toString());
			full.findViewById(ViewResources.btnStart).performClick();
			Host.follow(full, MainActivity.class);
			full.findViewById(ViewResources.btnMemory).performClick();
			Host.follow(full, SelectActivity.class);
		} finally {
			AppConfig.isDemoVersion = true;
		}
	}

	/** The menu of a build without the memory game. */
	public static class FlashcardOnlyMenu extends MenuActivity {
		private Resources resources;

		@Override
		public Resources getResources() {
			// Built once and cached, so every getResources call returns the same wrapper over the
			// base assets, metrics and configuration.
			if (resources == null) {
				Resources base = super.getResources();
				resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
					@Override
					public boolean getBoolean(int id) {
						// Only include_memory is forced to false; every other boolean resource
						// comes from the real table.
						return id != BoolResources.include_memory && super.getBoolean(id);
					}
				};
			}
			return resources;
		}
	}

	@Test
	public void flashcardOnlyDemoStartOpensFlashcards() {
		// Started directly through Robolectric; without the memory game, the start button leads
		// straight to the flashcards.
		MenuActivity menu = Robolectric.buildActivity(FlashcardOnlyMenu.class).setup().get();
		assertNull(menu.findViewById(ViewResources.btnMemory));
		menu.findViewById(ViewResources.btnStart).performClick();
		Host.follow(menu, MainActivity.class);
	}
}
