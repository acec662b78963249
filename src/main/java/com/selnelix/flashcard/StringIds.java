/*
 * Holds string resource ids as fixed constants for the licence, rate and play-again dialogs and
 * for the app settings. The values must be updated whenever the string resources change.
 */
package com.selnelix.flashcard;

/**
 * String ids must match the built resource table.
 */
public final class StringIds {
	public static final int eula_version = 0x7F070000;
	public static final int app_store_name = 0x7F070001;
	public static final int analytics_app_id = 0x7F070002;
	public static final int admob_publisher_id = 0x7F070003;
	public static final int feedback_mail_subject = 0x7F070004;
	public static final int app_name = 0x7F070005;
	public static final int full_version_package = 0x7F070006;

	/**
	 * Title, message and button labels of the rate prompt that MenuActivity shows.
	 */
	public static final int rate_app_title = 0x7F070007;
	public static final int rate_app_message = 0x7F070008;
	public static final int rate_app_yes = 0x7F070009;
	public static final int rate_app_no = 0x7F07000A;

	public static final int playagain_title = 0x7F07000B;
	public static final int playagain_message = 0x7F07000C;
	public static final int playagain_yes = 0x7F07000D;
	public static final int playagain_no = 0x7F07000E;

	/**
	 * Licence dialog texts, used by EulaDialog.show.
	 */
	public static final int eula_title = 0x7F07000F;
	public static final int eula_text = 0x7F070010;
	public static final int eula_accept = 0x7F070011;
	public static final int eula_decline = 0x7F070012;
}
