// Stand-in for libGDX's Application on an Android activity; see README.
package com.badlogic.gdx;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Application {
	private final Activity activity;

	public Application(Activity activity) {
		this.activity = activity;
	}

	public void log(String tag, String message) {
		// Always logs; libGDX skips info below its set level.
		Log.i(tag, message);
	}

	// The SharedPreferences of the same name.
	public Preferences getPreferences(String name) {
		return new Preferences(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	public void exit() {
		activity.finish();
	}
}
