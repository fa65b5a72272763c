package com.fennerix.submarinedestroyer;

/**
 * Keeps world and area level under the name "GameStatus"; both read as 0 until something has been
 * stored.
 */
public class LevelProgress {

	private com.badlogic.gdx.m preferences;

	private void ensurePreferences() {
		if (preferences == null) {
			preferences = com.badlogic.gdx.g.a.a_("GameStatus");
		}
	}

	public int getWorldLevel() {
		ensurePreferences();
		return preferences.b("worldLevel", 0);
	}

	public void setWorldLevel(final int worldLevel) {
		ensurePreferences();
		preferences.a("worldLevel", worldLevel);
	}

	public int getAreaLevel() {
		ensurePreferences();
		return preferences.b("areaLevel", 0);
	}

	public void setAreaLevel(final int areaLevel) {
		ensurePreferences();
		preferences.a("areaLevel", areaLevel);
	}

	public void save() {
		preferences.a();
	}

}
