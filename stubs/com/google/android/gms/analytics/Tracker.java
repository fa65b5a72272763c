// Stand-in for Google Play services' analytics Tracker: sends nothing, keeps the last screen name and hit for tests to read.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
	private String screenName;
	private Map<String, String> lastHit;

	Tracker() {
	}

	/** sends nothing; keeps the hit */
	public void send(Map<String, String> params) {
		lastHit = params;
	}

	public void setScreenName(String name) {
		// Unlike the library, the name is never added to hits passed to send.
		screenName = name;
	}

	/** The last screen name set, or null; for tests to read. */
	public String screenName() {
		return screenName;
	}

	/** The last hit handed to send, or null; for tests to read. */
	public Map<String, String> lastHit() {
		return lastHit;
	}
}
