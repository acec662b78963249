/*
 * View IDs passed to findViewById: ExitAdActivity uses imgLeft, imgRight and btnClose;
 * MainActivity uses viewpager and the two arrow images; MenuActivity uses the menu buttons and
 * txtAppName.
 */
package com.selnelix.flashcard;

public final class ViewResources {
	
	/**
	 * Close button of the exit ad layout, wired to ExitAdCloseListener.
	 */
	public static final int btnClose = 0x7F0C0001;
	/**
	 * MenuActivity looks these up. Some must exist in every menu layout, such as btnMoreApps,
	 * btnSelnelix, btnFacebook and btnSettings.
	 */
	public static final int btnStart = 0x7F0C0024;
	public static final int btnMoreApps = 0x7F0C0025;
	public static final int btnSelnelix = 0x7F0C0026;
	public static final int btnFacebook = 0x7F0C0027;
	public static final int btnSettings = 0x7F0C0028;
	/**
	 * Looked up only in the demo menus.
	 */
	public static final int btnFullVersion = 0x7F0C002A;
	/**
	 * Looked up only in the full menus.
	 */
	public static final int txtAppName = 0x7F0C0023;
	
	/**
	 * Grid size buttons named like the memorygame4x2, 4x3 and 4x4 layouts.
	 */
	public static final int btn4x3 = 0x7F0C000F;
	public static final int btn4x2 = 0x7F0C0010;
	public static final int btn4x4 = 0x7F0C0011;
	/**
	 * btnMemory is looked up only in the combined menus; btnFeedback in every menu layout.
	 */
	public static final int btnMemory = 0x7F0C002B;
	public static final int btnFeedback = 0x7F0C002C;
	public static final int gameContainer =  0x7F0C0012;
	public static final int tableLayout =  0x7F0C002D;
	public static final int adView = 0x7F0C0029;
	
	public static final int rootLayout = 0x7F0C0000;
	
	/**
	 * Both exit ad images receive the same randomly picked drawable.
	 */
	public static final int imgLeft = 0x7F0C0002;
	public static final int imgRight = 0x7F0C0003;
	
	public static final int viewpager = 0x7F0C000C;
	
	/**
	 * Sixteen card buttons named by row then column, R1C1 to R4C4, enough for a four by four grid.
	 */
	public static final int btnCardR1C1 = 0x7F0C0013;
	public static final int btnCardR1C2 = 0x7F0C0014;
	public static final int btnCardR1C3 = 0x7F0C0015;
	public static final int btnCardR1C4 = 0x7F0C0016;
	public static final int btnCardR2C1 = 0x7F0C0017;
	public static final int btnCardR2C2 = 0x7F0C0018;
	public static final int btnCardR2C3 = 0x7F0C0019;
	public static final int btnCardR2C4 = 0x7F0C001A;
	public static final int btnCardR3C1 = 0x7F0C001B;
	public static final int btnCardR3C2 = 0x7F0C001C;
	public static final int btnCardR3C3 = 0x7F0C001D;
	public static final int btnCardR3C4 = 0x7F0C001E;
	public static final int btnCardR4C1 = 0x7F0C001F;
	public static final int btnCardR4C2 = 0x7F0C0020;
	public static final int btnCardR4C3 = 0x7F0C0021;
	public static final int btnCardR4C4 = 0x7F0C0022;
	
	public static final int frmText = 0x7F0C0005;
	public static final int txtFlashcard = 0x7F0C0006;
	public static final int cardFront = 0x7F0C0030;
	public static final int imgFlashcard = 0x7F0C0004;
	public static final int cardBack = 0x7F0C002F;
	
	/**
	 * Arrow images that MainActivity wires to the left and right listeners together with the
	 * pager.
	 */
	public static final int imgLeftArrow = 0x7F0C000D;
	public static final int imgRightArrow = 0x7F0C000E;
	
	public static final int adHeaderText = 0x7F0C0007;
	public static final int adText = 0x7F0C0008;
	public static final int imgAd1 = 0x7F0C0009;
	public static final int imgAd2 = 0x7F0C000A;
	public static final int imgAd3 = 0x7F0C000B;

	public static final int cardSwitcher = 0x7F0C002E;

}
