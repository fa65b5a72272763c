// Stand-in for libGDX's Preferences (short name m) on Android SharedPreferences: puts wait in an editor until a() applies them; see README.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class m {
	private final SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public m(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	// putInteger
	public void a(String key, int value) {
		edit().putInt(key, value);
	}

	// putBoolean
	public void a(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	// getInteger
	public int b(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	// getBoolean
	public boolean b(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	// flush
	public void a() {
		if (editor != null) {
			editor.apply();
			editor = null;
		}
	}

	private SharedPreferences.Editor edit() {
		if (editor == null) editor = preferences.edit();
		return editor;
	}
}
