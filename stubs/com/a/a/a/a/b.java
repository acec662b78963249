/*
 * Stand-in for an outside flip-animation library's direction, kept under its obfuscated name.
 */
package com.a.a.a.a;

public enum b {
	RIGHT_LEFT
}
