/*
 * Builds the start menu and routes its buttons to other screens and to store, mail and web
 * intents. onCreate first loads AppConfig from resources, then inflates one of four menu layouts
 * by demo mode and feature flags and attaches small listener objects that call back into the
 * package-visible open methods. Analytics starts in onCreate only when no EULA dialog is shown,
 * and onResume shows a rating dialog driven by the counter MainActivity saves.
 */
package com.selnelix.flashcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnelix.memory.SelectActivity;

public class MenuActivity extends FragmentActivity {
	/**
	 * Static, so one tracker is shared by all menu instances and created at most once by
	 * initAnalytics; while null, trackEvent and onDestroy skip it.
	 */
	private static com.google.android.apps.analytics.i analyticsTracker;
	SharedPreferences prefs;

	/**
	 * Loaded from PREF_RATE_APP_SHOWN in onCreate and set in onResume when the dialog appears, so
	 * one instance prompts at most once.
	 */
	private boolean ratePromptShown;

	/**
	 * The dialog is not cancelable, so it is left through the yes or no button, handled by
	 * RateYesListener and RateNoListener.
	 */
	private void showRateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(StringIds.rate_app_title);
		builder.setMessage(StringIds.rate_app_message);

		// Declare negative button
		builder.setNegativeButton(StringIds.rate_app_no,
				new RateNoListener(this));

		// Declare positive button
		builder.setPositiveButton(StringIds.rate_app_yes,
				new RateYesListener(this));

		AlertDialog dialog = builder.create();
		dialog.setIcon(DrawableResources.ic_launcher);
		dialog.setCancelable(false);
		dialog.show();
	}

	final void openFlashcard() {
		Intent myIntent = new Intent(this, MainActivity.class);
		startActivity(myIntent);
	}

	final void openMemory() {
		Intent myIntent = new Intent(this, SelectActivity.class);
		startActivity(myIntent);

	}

	final void openSettings() {
		Intent myIntent = new Intent(this, SettingsActivity.class);
		startActivity(myIntent);
	}

	/**
	 * The subject is built the same way as in ExitAdActivity.sendFeedback: feedback_mail_subject,
	 * a space, app_name.
	 */
	final void openFeedback() {
		trackEvent("_feedback");
		// Method that shows feedback page in emailing application.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"
				+ "feedback@mail.example"));
		i.putExtra(
				Intent.EXTRA_SUBJECT,
				getResources().getString(StringIds.feedback_mail_subject) + " "
						+ getResources().getString(StringIds.app_name));
		startActivity(i);
	}

	final void openFullVersion() {
		// The event is logged before the package lookup, so it is recorded even when
		// full_version_package is empty.
		trackEvent("_fullversion");
		
		openStorePage(getString(StringIds.full_version_package));
	}

	/**
	 * Opens the store page of the package in the store named by AppConfig.appStoreName; an empty
	 * package opens nothing.
	 */
	final void openStorePage(String appPackage) {
		if (appPackage.length() > 0) {
			// ----------------- AMAZON
			if ("amazon".equals(AppConfig.appStoreName)) {
				// Each recognized store gets its own URI form with the package appended; any other
				// store name falls back to a market details URI.
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("amzn://apps/android?p=" + appPackage));
				startActivity(i);
			} else if ("samsung".equals(AppConfig.appStoreName)) {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("samsungapps://productdetail/" + appPackage));
				startActivity(i);
			} else {
				Intent i = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + appPackage));
				startActivity(i);
			}
		}
	}

	/**
	 * Needs no package: it opens the publisher listing for the configured store, defaulting to a
	 * market search.
	 */
	final void openMoreApps() {
		trackEvent("_moreapps");
		if ("amazon".equals(AppConfig.appStoreName)) {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("amzn://apps/android?p="));
			startActivity(i);
		} else if ("samsung".equals(AppConfig.appStoreName)) {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("samsungapps://sellerdetail/"));
			startActivity(i);
		} else {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://search?q=pub:ExamplePublisher"));
			startActivity(i);
		}
	}

	final void openFacebook() {
		trackEvent("_facebook");
		Intent i = new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://m.facebook.com/exampleapps"));
		startActivity(i);
	}

	/**
	 * Sends analyticsAppId followed by eventName, e.g. the default "flashcard" with "_feedback"
	 * gives "flashcard_feedback"; nothing is sent before initAnalytics creates the tracker.
	 */
	private void trackEvent(String eventName) {
		if (analyticsTracker != null) {
			analyticsTracker.a(AppConfig.analyticsAppId + eventName);
			analyticsTracker.b();
		}
	}

	@Override
	public void onBackPressed() {

		// The exit ad starts before finish; a failure to start it is swallowed so back still
		// closes the menu.
		if (AppConfig.showExitAd) {
			try {
				Intent activityIntent = new Intent(this, ExitAdActivity.class);
				this.startActivity(activityIntent);
			} catch (Exception e) {
				// Ignore
			}
		}

		finish();
	}

	/**
	 * Creates and sets up the tracker only on the first call; later calls and later menu instances
	 * reuse it.
	 */
	public void initAnalytics() {
		if (analyticsTracker == null) {
			analyticsTracker = com.google.android.apps.analytics.i.a();
			analyticsTracker.a("UA-00000000-0",
					getApplicationContext());
			analyticsTracker.a(AppConfig.analyticsAppId);
			analyticsTracker.b();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Init Application configuration
		AppConfig.loadFromResources(this);

		Log.i("Flashcard", "Include sound" + AppConfig.includeSound);
		Log.i("Flashcard", "Include voice" + AppConfig.includeVoice);
		
		
		// Set main font
		Typeface MainFont = Typeface.createFromAsset(this.getAssets(),
				"BradBunR.ttf");

		if (AppConfig.isDemoVersion) {
			// Both features give the combined demo layout; memory-only and flashcard-only share
			// menu_demo and differ in the start listener. The & on two booleans evaluates both
			// sides but gives the same result as &&.
			if (AppConfig.includeMemory & AppConfig.includeFlashcard) {
				setContentView(LayoutResources.menu_flashcard_memory_demo);

				Button btnMemory = (Button) findViewById(ViewResources.btnMemory);
				Button btnStart = (Button) findViewById(ViewResources.btnStart);

				btnMemory.setTypeface(MainFont);
				btnStart.setTypeface(MainFont);

				// Register button click listeners
				btnStart.setOnClickListener(new FlashcardStartListener(this));

				btnMemory.setOnClickListener(new MemoryButtonListener(this));
			} else if (AppConfig.includeMemory) {
				setContentView(LayoutResources.menu_demo);

				Button btnStart = (Button) findViewById(ViewResources.btnStart);
				btnStart.setTypeface(MainFont);

				// Register button click listeners
				btnStart.setOnClickListener(new MemoryStartDemoListener(this));

			} else {
				setContentView(LayoutResources.menu_demo);
				Button btnStart = (Button) findViewById(ViewResources.btnStart);
				btnStart.setTypeface(MainFont);

				// Register button click listeners
				btnStart.setOnClickListener(new DefaultFlashcardStartListener(this));
			}

			// Register button click listeners
			Button btnFullVersion = (Button) findViewById(ViewResources.btnFullVersion);
			btnFullVersion.setTypeface(MainFont);
			btnFullVersion.setOnClickListener(new FullVersionListener(this));
		} else {
			if (AppConfig.includeMemory & AppConfig.includeFlashcard) {
				setContentView(LayoutResources.menu_flashcard_memory);

				Button btnMemory = (Button) findViewById(ViewResources.btnMemory);
				Button btnStart = (Button) findViewById(ViewResources.btnStart);

				btnMemory.setTypeface(MainFont);
				btnStart.setTypeface(MainFont);

				// Register button click listeners
				btnStart.setOnClickListener(new FlashcardStartListener(this));

				btnMemory.setOnClickListener(new MemoryButtonListener(this));
			} else if (AppConfig.includeMemory) {
				setContentView(LayoutResources.menu);

				Button btnStart = (Button) findViewById(ViewResources.btnStart);
				btnStart.setTypeface(MainFont);

				// Register button click listeners
				btnStart.setOnClickListener(new MemoryStartListener(this));

			} else {
				setContentView(LayoutResources.menu);
				Button btnStart = (Button) findViewById(ViewResources.btnStart);
				btnStart.setTypeface(MainFont);

				// Register button click listeners
				btnStart.setOnClickListener(new DefaultFlashcardStartListener(this));
			}
			
			TextView txtAppName = (TextView) findViewById(ViewResources.txtAppName);
			txtAppName.setTypeface(MainFont);
		}

		// Looked up for every layout, so each of the four menu layouts must define these views, or
		// findViewById returns null and the calls below fail.
		Button btnMoreApps = (Button) findViewById(ViewResources.btnMoreApps);
		ImageView btnSettings = (ImageView) findViewById(ViewResources.btnSettings);

		ImageView btnFacebook = (ImageView) findViewById(ViewResources.btnFacebook);
		ImageView btnSelnelix = (ImageView) findViewById(ViewResources.btnSelnelix);
		ImageView btnFeedback = (ImageView) findViewById(ViewResources.btnFeedback);
		btnMoreApps.setTypeface(MainFont);

		//Register button click listeners
		MoreAppsListener listener = new MoreAppsListener(this);
		
		SettingsListener listenerSettings = new SettingsListener(this);

		btnMoreApps.setOnClickListener(listener);
		// This second view shares the More Apps listener, so both open the publisher listing.
		btnSelnelix.setOnClickListener(listener);
		btnSettings.setOnClickListener(listenerSettings);
		btnFacebook.setOnClickListener(new FacebookListener(this));
		btnFeedback.setOnClickListener(new FeedbackListener(this));

		// Assigned only here; onResume checks prefs for null before using it.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		ratePromptShown = prefs.getBoolean("PREF_RATE_APP_SHOWN", false);

		// When the EULA dialog is shown, analytics is not started here, so trackEvent sends
		// nothing until initAnalytics runs.
		if (AppConfig.showEula && !EulaDialog.isAccepted(this)) {
			EulaDialog eulaDialog = new EulaDialog(this);
			eulaDialog.show();
		} else {
			initAnalytics();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (analyticsTracker != null) {
			analyticsTracker.d();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Prompts when the saved counter is positive and even, e.g. 2 or 4; it is then bumped to 3
		// or 5 and saved, so later resumes skip until another flashcard session makes it even
		// again. 0 and odd values never prompt.
		if (AppConfig.enableRating) {
			if (prefs != null && !ratePromptShown) {
				int counter = prefs.getInt("PREF_RATE_APP_COUNTER", 0);
				if (counter > 0 && counter % 2 == 0) {
					ratePromptShown = true;

					// Increase counter number and save in shared preferences
					SharedPreferences.Editor editor = prefs.edit();
					counter++;
					editor.putInt("PREF_RATE_APP_COUNTER", counter).commit();

					// Show dialog
					showRateDialog();
				}
			}
		}
	}
}
