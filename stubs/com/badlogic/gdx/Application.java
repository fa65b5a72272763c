// Stand-in for libGDX's Application (renamed form the game calls, as Gdx.a) on an Android activity; see README.
package com.badlogic.gdx;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Application {
	private final Activity activity;

	public Application(Activity activity) {
		this.activity = activity;
	}

	// log
	public void a(String tag, String message) {
		Log.i(tag, message);
	}

	// getPreferences: the SharedPreferences of the same name
	public m a_(String name) {
		return new m(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	// exit
	public void e() {
		activity.finish();
	}
}
