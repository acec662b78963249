/*
 * Runs the flashcard screen: onCreate reads sound and voice switches and the rate counter from
 * default shared preferences, wires the arrow images to listeners holding the ViewPager, and
 * attaches a FlashcardPagerAdapter positioned at startPosition. onDestroy stores the counter plus
 * one, which MenuActivity.onResume reads to decide when to ask for a rating.
 */
package com.selnelix.flashcard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

public class MainActivity extends FragmentActivity {

	private boolean firstFocus = true;
	private SharedPreferences prefs;

	/**
	 * Static, so every instance opens at the same page index, also used when focus first arrives.
	 */
	static int startPosition = 200000;

	/**
	 * Adapter that provides the flashcard pages.
	 */
	FlashcardPagerAdapter pagerAdapter;
	private int rateAppCounter;

	static boolean soundEnabled;
	static boolean voiceEnabled;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutResources.main);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// Initialize counter that is used to manage rate application logic
		rateAppCounter = prefs.getInt("PREF_RATE_APP_COUNTER", 0);

		// The defaults come from AppConfig, which holds resource values only after
		// MenuActivity.onCreate has run loadFromResources.
		soundEnabled = prefs.getBoolean("flashcard_sound", AppConfig.includeSound);
		voiceEnabled = prefs.getBoolean("flashcard_voice", AppConfig.includeVoice);
		// Find layout elements
		ViewPager viewPager = (ViewPager) findViewById(ViewResources.viewpager);
		ImageView imgLeftArrow = (ImageView) findViewById(ViewResources.imgLeftArrow);
		ImageView imgRightArrow = (ImageView) findViewById(ViewResources.imgRightArrow);

		viewPager.setKeepScreenOn(true);
		imgLeftArrow.setOnClickListener(new LeftArrowListener(this, viewPager));
		imgRightArrow.setOnClickListener(new RightArrowListener(this, viewPager));

		pagerAdapter = new FlashcardPagerAdapter(this,
				getSupportFragmentManager());

		viewPager.setAdapter(pagerAdapter);

		// Set current position
		viewPager.setCurrentItem(startPosition);

		viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AnalyticsDispatcher.stop();
		if (prefs != null) {
			// Each destroyed instance saves the value read in onCreate plus one, e.g. 1 becomes 2,
			// which MenuActivity.onResume treats as even and prompts for.
			prefs.edit().putInt("PREF_RATE_APP_COUNTER", rateAppCounter + 1).commit();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsDispatcher.stop();
	}

	/*
	 * Shows the start page once, the first time the window gains focus.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (firstFocus && hasFocus) {
			pagerAdapter.showPage(startPosition);
			firstFocus = false;
		}
	}
}
