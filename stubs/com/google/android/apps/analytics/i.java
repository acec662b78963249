/*
 * Stand-in for an outside analytics tracker, kept under its obfuscated name. An analytics
 * service is not rebuilt here: page views are kept until they are dispatched to the log, never to
 * the network.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class i {
	private static i tracker;
	private String accountId;
	private final List<String> pending = new ArrayList<String>();

	/** The one tracker of the process. */
	public static synchronized i a() {
		if (tracker == null) {
			tracker = new i();
		}
		return tracker;
	}

	/** Starts a session for the account. */
	public void a(String accountId, Context context) {
		this.accountId = accountId;
	}

	/** Records a page view. */
	public void a(String page) {
		pending.add(page);
	}

	/** Dispatches the recorded page views to the log. */
	public void b() {
		for (String page : pending) {
			Log.i("Analytics", accountId + " " + page);
		}
		pending.clear();
	}

	/** Stops the session: what is recorded is dispatched. */
	public void d() {
		b();
		Log.i("Analytics", accountId + " session stopped");
	}
}
