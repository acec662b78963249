/*
 * A final class with no members; it holds no resource IDs.
 */
package com.selnelix.flashcard;

public final class PlaceholderResources {
}
