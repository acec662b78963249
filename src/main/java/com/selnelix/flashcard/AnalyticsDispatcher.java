/*
 * Holds one static call into the analytics library; keeps no state.
 */
package com.selnelix.flashcard;

/**
 * Stops the session of the one analytics tracker that MenuActivity starts.
 */
final class AnalyticsDispatcher {
	static void stop() {
		com.google.android.apps.analytics.i.a().d();
	}
}
