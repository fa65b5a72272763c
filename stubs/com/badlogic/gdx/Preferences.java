// Stand-in for libGDX's Preferences on Android SharedPreferences: puts wait in an editor until flush() applies them; see README.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences {
	private final SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public Preferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public void putInteger(String key, int value) {
		edit().putInt(key, value);
	}

	public void putBoolean(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	public int getInteger(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void flush() {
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
