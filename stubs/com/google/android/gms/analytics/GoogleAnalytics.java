// Stand-in for Google Play services' GoogleAnalytics: hands out trackers that send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();

	private GoogleAnalytics() {
	}

	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	/**
	 * The resource id is ignored; the real method reads tracker settings from it.
	 */
	public Tracker newTracker(int configResId) {
		return new Tracker();
	}
}
