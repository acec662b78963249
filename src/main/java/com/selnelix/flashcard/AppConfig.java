package com.selnelix.flashcard;

import android.content.Context;
import android.content.res.Resources;

/**
 * App-wide flags with defaults. The defaults hold until loadFromResources runs in
 * MenuActivity.onCreate.
 */
public final class AppConfig {
	public static int flashcardCount = 0;
	public static String eulaVersion = "1";
	public static boolean showEula = true;
	public static boolean showUpgradeAd = false;
	public static boolean isDemoVersion = true;
	public static boolean includeFlashcard = true;
	public static boolean includeMemory = false;
	public static boolean includeSound = true;
	public static boolean includeVoice = false;

	public static boolean isMemoryDemoVersion = true;

	public static String analyticsAppId = "flashcard";
	public static String admobPublisherId = "";
	public static boolean enableRating = true;
	public static boolean showExitAd = true;
	public static String appStoreName = "google";

	/**
	 * Method loads application configuration from resources
	 */
	public static void loadFromResources(Context context) {
		Resources resources = context.getResources();

		try {
			flashcardCount = resources
					.getInteger(IntegerResources.flashcard_count);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			eulaVersion = resources.getString(StringIds.eula_version);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			showEula = resources.getBoolean(BoolResources.show_eula);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			showUpgradeAd = resources.getBoolean(BoolResources.show_upgrade_ad);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			isDemoVersion = resources.getBoolean(BoolResources.is_demo_version);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			includeFlashcard = resources
					.getBoolean(BoolResources.include_flashcard);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			includeMemory = resources.getBoolean(BoolResources.include_memory);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			includeSound = resources.getBoolean(BoolResources.include_sound);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			includeVoice = resources.getBoolean(BoolResources.include_voice);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			appStoreName = resources.getString(StringIds.app_store_name);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			isMemoryDemoVersion = resources
					.getBoolean(BoolResources.is_memory_demo_version);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			analyticsAppId = resources.getString(StringIds.analytics_app_id);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			admobPublisherId = resources.getString(StringIds.admob_publisher_id);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			enableRating = resources.getBoolean(BoolResources.enable_rating);
		} catch (Exception e) {
			// No action when property is not set
		}

		try {
			showExitAd = resources.getBoolean(BoolResources.show_exit_ad);
		} catch (Exception e) {
			// No action when property is not set
		}

	}

}
