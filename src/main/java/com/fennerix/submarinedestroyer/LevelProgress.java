package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Keeps world and area level under the name "GameStatus"; both read as 0 until something has been
 * stored.
 */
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

	// Callers say stage, rank or chapter for the world level, and level or mission for the area.
	public int getStage() { return getWorldLevel(); }
	public int getRank() { return getWorldLevel(); }
	public int getChapter() { return getWorldLevel(); }
	public int getLevel() { return getAreaLevel(); }
	public int getMission() { return getAreaLevel(); }
	public void setStage(final int stage) { setWorldLevel(stage); }
	public void setRank(final int rank) { setWorldLevel(rank); }
	public void setChapter(final int chapter) { setWorldLevel(chapter); }
	public void setLevel(final int level) { setAreaLevel(level); }
	public void setMission(final int mission) { setAreaLevel(mission); }
	public void saveProgress() { save(); }

}
