/*
 * Boolean resource IDs that AppConfig.loadFromResources reads with getBoolean into the same-named
 * AppConfig fields; when a lookup throws, that field keeps its initializer value.
 */
package com.selnelix.flashcard;

public final class BoolResources {
	public static final int show_eula = 0x7F0B0000;
	public static final int show_upgrade_ad = 0x7F0B0001;
	public static final int is_demo_version = 0x7F0B0002;
	public static final int is_memory_demo_version = 0x7F0B0003;
	public static final int include_memory = 0x7F0B0004;
	public static final int include_flashcard = 0x7F0B0005;
	public static final int include_sound = 0x7F0B0006;
	public static final int include_voice = 0x7F0B0007;
	public static final int enable_rating = 0x7F0B0008;
	public static final int show_exit_ad = 0x7F0B0009;
}
