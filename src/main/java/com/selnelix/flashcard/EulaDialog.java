/*
 * Shows the licence dialog and records acceptance in the default shared preferences under one key.
 * isAccepted compares that record with AppConfig.eulaVersion.
 */
package com.selnelix.flashcard;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Licence dialog of the first start. Acceptance is stored for AppConfig.eulaVersion, so another
 * eula_version asks again.
 */
class EulaDialog {
	private static final String PREF_EULA_ACCEPTED = "PREF_EULA_ACCEPTED";
	final MenuActivity activity;

	EulaDialog(MenuActivity activity) {
		this.activity = activity;
	}

	static boolean isAccepted(Context context) {
		// Calling equals on the constant handles a missing record: getString returns null here,
		// and the result is false. Any stored value other than the current version, such as "0",
		// also counts as not accepted.
		return AppConfig.eulaVersion.equals(PreferenceManager.getDefaultSharedPreferences(context)
				.getString(PREF_EULA_ACCEPTED, null));
	}

	final void accept() {
		// commit writes synchronously, so the acceptance is stored before initAnalytics runs.
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putString(PREF_EULA_ACCEPTED, AppConfig.eulaVersion).commit();
		activity.initAnalytics();
	}

	/**
	 * Not cancelable, so only accept or decline closes it.
	 */
	void show() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(StringIds.eula_title);
		builder.setMessage(StringIds.eula_text);
		builder.setNegativeButton(StringIds.eula_decline, new EulaDeclineListener(activity));
		builder.setPositiveButton(StringIds.eula_accept, new EulaAcceptListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
	}
}
