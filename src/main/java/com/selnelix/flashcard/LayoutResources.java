/*
 * Layout IDs passed to setContentView. MenuActivity pairs demo or full mode with feature flags:
 * flashcard plus memory uses the menu_flashcard_memory variants, while memory-only and
 * flashcard-only both inflate menu or menu_demo and differ only in the start listener.
 */
package com.selnelix.flashcard;

/**
 * exitad, main and the menu layouts are chosen in ExitAdActivity, MainActivity and MenuActivity.
 */
public final class LayoutResources {
	public static final int exitad = 0x7f030000;
	public static final int flashcard_fragment = 0x7f030001;
	public static final int flashcard_upgrade = 0x7f030002;
	public static final int main = 0x7f030003;
	public static final int memory_select = 0x7f030004;
	public static final int memorygame4x2 =  0x7F030005;
	public static final int memorygame4x3 =  0x7F030006;
	public static final int memorygame4x4 =  0x7F030007;
	public static final int menu = 0x7f030008;
	public static final int menu_demo = 0x7f030009;
	public static final int menu_flashcard_memory = 0x7F03000A;
	public static final int menu_flashcard_memory_demo = 0x7F03000B;
	public static final int menu_memory = 0x7F03000C;
	public static final int menu_memory_demo = 0x7F03000D;
	public static final int view_memorycard = 0x7F03000E;
}
