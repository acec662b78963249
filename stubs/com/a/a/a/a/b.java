package com.a.a.a.a;

/**
 * Stand-in for an outside flip-animation library's direction, kept under its obfuscated name.
 */
public enum b {
	RIGHT_LEFT
}
