/*
 * Reads and writes a world level and an area level as integers in the "GameStatus" preferences,
 * which are fetched lazily on first use. Setters only stage values until save() flushes them, and
 * getters return 0 for a key never stored.
 */
package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class LevelProgress {

	private Preferences preferences;

	private void ensurePreferences() {
		if (preferences == null) {
			preferences = Gdx.app.getPreferences("GameStatus");
		}
	}

	public int getWorldLevel() {
		ensurePreferences();
		return preferences.getInteger("worldLevel", 0);
	}

	public void setWorldLevel(final int worldLevel) {
		ensurePreferences();
		preferences.putInteger("worldLevel", worldLevel);
	}

	public int getAreaLevel() {
		ensurePreferences();
		return preferences.getInteger("areaLevel", 0);
	}

	public void setAreaLevel(final int areaLevel) {
		ensurePreferences();
		preferences.putInteger("areaLevel", areaLevel);
	}

	public void save() {
		ensurePreferences();
		preferences.flush();
	}

}
