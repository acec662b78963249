/*
 * Test helpers around Robolectric. set records every sound data source and gives it a length of
 * 250 ms. The launch, press and follow helpers drive activities and then idle the main looper, so
 * posted work runs before the test checks anything. played is static, so set must run first in
 * each test to clear it.
 */
package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Robolectric host as the tests and the start use it: sounds get a length and are recorded,
 * activities start as Android starts them.
 */
public final class Host {
	public static final List<DataSource> played = new ArrayList<DataSource>();

	public static void set() {
		played.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			// MediaInfo(250, 0) gives a duration of 250 ms with no preparation delay.
			return new ShadowMediaPlayer.MediaInfo(250, 0);
		});
	}

	public static DataSource sound(int resourceId) {
		return DataSource.toDataSource("android.resource://com.selnelix.flashcard/" + resourceId);
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing has been played since set or since a clear.
	 */
	public static DataSource lastPlayed() {
		return played.get(played.size() - 1);
	}

	/** Starts the menu as the launcher intent does. */
	public static ActivityController<MenuActivity> launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.selnelix.flashcard", MenuActivity.class.getName());
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, launcher).setup();
		idle(0);
		return menu;
	}

	/** Starts the menu and accepts the licence. */
	public static ActivityController<MenuActivity> launchAccepted() {
		ActivityController<MenuActivity> menu = launch();
		// Needs the licence dialog to be the latest dialog when this presses its positive button.
		press(AlertDialog.BUTTON_POSITIVE);
		return menu;
	}

	/** Taps a button of the dialog shown last. */
	public static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle(0);
	}

	/** Starts the activity that from asked for last, which must be of class type. */
	public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails the test if the last started activity is of another class; getNextStartedActivity
		// also consumes that intent.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		idle(0);
		return controller;
	}

	/** Lets the given time pass on the main thread, running what falls due. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
