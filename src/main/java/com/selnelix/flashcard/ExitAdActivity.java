/*
 * Shows a cross-promotion screen chosen at random when leaving the menu. onCreate inflates the
 * exitad layout, then pickRandomAd takes one index into two parallel string arrays, giving a
 * drawable found by name and a package name. Both images show that drawable, and taps go to
 * listener objects that hold this activity. openAdStore opens the chosen package in the configured
 * store and closes the screen, while sendFeedback opens a mail intent.
 */
package com.selnelix.flashcard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Random;

public class ExitAdActivity extends Activity {

	private String adPackage;
	private int adDrawable;

	/**
	 * An empty package skips the store, but finish runs either way, so the ad screen closes on
	 * every call.
	 */
	final void openAdStore() {
		if (adPackage.length() > 0) {
			// ----------------- AMAZON
			if ("amazon".equals(AppConfig.appStoreName)) {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("amzn://apps/android?p=" + adPackage));
				startActivity(i);
			} else if ("samsung".equals(AppConfig.appStoreName)) {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("samsungapps://productdetail/" + adPackage));
				startActivity(i);
			} else {
				Intent i = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + adPackage));
				startActivity(i);
			}
		}
		finish();
	}

	private void pickRandomAd() {
		// Get available resources
		String[] adsResources = getResources().getStringArray(
				ArrayResources.exitAds);
		String[] adsPackages = getResources().getStringArray(
				ArrayResources.package_names);

		// Pick random ad;
		Random random = new Random();

		// nextInt needs a positive bound, so exitAds must be non-empty; the same index reads
		// package_names, which therefore needs at least as many entries as exitAds.
		int rand = random.nextInt(adsResources.length);
		this.adPackage = adsPackages[rand];

		// Make sure that we don't show current application
		while (this.adPackage.trim().equalsIgnoreCase(
				getApplicationContext().getPackageName().trim())) {
			// Redraws while the pick names this app's own package, which needs at least one entry
			// naming another package to end.
			rand = random.nextInt(adsResources.length);
			this.adPackage = adsPackages[rand];
		}

		// Specify ad drawable resource
		adDrawable = getResources().getIdentifier(adsResources[rand],
				"drawable", getApplicationContext().getPackageName());
	}

	/**
	 * The mail subject is feedback_mail_subject, one space, then app_name.
	 */
	final void sendFeedback() {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"
				+ "feedback@mail.example"));
		i.putExtra(
				Intent.EXTRA_SUBJECT,
				getResources().getString(StringIds.feedback_mail_subject) + " "
						+ getResources().getString(StringIds.app_name));
		startActivity(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.exitad);

		// Must run before the images get their background, because it is what sets adDrawable.
		pickRandomAd();

		ImageView imgLeft = (ImageView) findViewById(ViewResources.imgLeft);
		ImageView imgRight = (ImageView) findViewById(ViewResources.imgRight);
		ImageButton btnClose = (ImageButton) findViewById(ViewResources.btnClose);

		imgLeft.setBackgroundResource(adDrawable);
		imgRight.setBackgroundResource(adDrawable);

		imgLeft.setOnClickListener(new ExitAdLeftListener(this));
		imgRight.setOnClickListener(new ExitAdRightListener(this));
		btnClose.setOnClickListener(new ExitAdCloseListener(this));
	}
}
