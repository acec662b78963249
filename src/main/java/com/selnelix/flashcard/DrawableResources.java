/*
 * Drawable resource IDs used by code; MenuActivity sets ic_launcher as the rating dialog icon.
 * ExitAdActivity does not read the exitad_ constants: it resolves its ad drawable by name through
 * getIdentifier, so renaming an ad drawable must be matched in the exitAds array rather than here.
 */
package com.selnelix.flashcard;

public final class DrawableResources {
	public static final int button_menu = 0x7F020006;
	public static final int background_menu = 0x7F020004;
	public static final int btn = 0x7F020005;
	public static final int settings = 0x7F02001F;
	public static final int background_gradient = 0x7F020003;
	public static final int card_back = 0x7F020010;
	public static final int card_front = 0x7F020011;
	public static final int feedback = 0x7F020019;
	public static final int icon_feedback = 0x7F02001B;
	public static final int left_button = 0x7F02001C;
	public static final int ic_launcher = 0x7F02001A;
	public static final int right_button = 0x7F02001E;
	public static final int close = 0x7F020012;
	public static final int facebook = 0x7F020018;
	public static final int button_settings = 0x7F020007;
	public static final int logo = 0x7F02001D;
	public static final int exitad_animalsounds = 0x7F020013;
	public static final int exitad_carsvehicles = 0x7F020014;
	public static final int exitad_fruitvegetables = 0x7F020016;
	public static final int exitad_musicinstruments = 0x7F020017;
	public static final int exitad_firstwords = 0x7F020015;
}
