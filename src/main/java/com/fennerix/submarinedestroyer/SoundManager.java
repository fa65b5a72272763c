package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.b.b;

/**
 * Owns every sound effect of the game. A clip that fails to load stays null, and every play, stop
 * and dispose method checks for null, so one missing file silences only that sound.
 */
public class SoundManager {

	private SubmarineGame game;

	private com.badlogic.gdx.b.a_2 sonar;
	private com.badlogic.gdx.b.a_2 submarine;
	private com.badlogic.gdx.b.a_2 subEngine;
	private b subExplosion;
	private b explosion;
	private b splash;
	private b emptyClip;

	public SoundManager(final SubmarineGame game) {
		super();
		this.game = game;
	}

	/**
	 * Each loader has its own try block, so one failing file neither stops the other loads nor
	 * escapes to the caller; the exception goes to the platform handler instead.
	 */
	private void loadEmptyClip() {
		try {
			emptyClip = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("data/EmptyClip.ogg"));
		} catch (Exception e) {
			game.getPlatform().handleException(e);
		}
	}

	private void loadSubExplosion() {
		try {
			subExplosion = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("data/SubExplosion.ogg"));
		} catch (Exception e) {
			game.getPlatform().handleException(e);
		}
	}

	private void loadExplosion() {
		try {
			explosion = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("data/Explosion.ogg"));
		} catch (Exception e) {
			game.getPlatform().handleException(e);
		}
	}

	private void loadSplash() {
		try {
			splash = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("data/Splash.ogg"));
		} catch (Exception e) {
			game.getPlatform().handleException(e);
		}
	}

	/**
	 * Sonar, submarine and engine load through a different factory call than the one-shot clips,
	 * and they have separate start and stop methods instead of a single fire call.
	 */
	private void loadSonar() {
		try {
			sonar = com.badlogic.gdx.g.c.b(com.badlogic.gdx.g.e.b("data/Sonar.ogg"));
			sonar.a(0.5f);
			sonar.a(true);
		} catch (Exception e) {
			game.getPlatform().handleException(e);
		}
	}

	private void loadSubmarine() {
		try {
			submarine = com.badlogic.gdx.g.c.b(com.badlogic.gdx.g.e.b("data/Submarine.ogg"));
			submarine.a(1.0f);
			submarine.a(true);
		} catch (Exception e) {
			game.getPlatform().handleException(e);
		}
	}

	private void loadSubEngine() {
		try {
			subEngine = com.badlogic.gdx.g.c.b(com.badlogic.gdx.g.e.b("data/SubEngine.ogg"));
			subEngine.a(0.9f);
			subEngine.a(true);
		} catch (Exception e) {
			game.getPlatform().handleException(e);
		}
	}

	/**
	 * The loads do not depend on each other, so their order can change freely.
	 */
	public void loadAll() {
		loadEmptyClip();
		loadSubExplosion();
		loadExplosion();
		loadSplash();
		loadSonar();
		loadSubmarine();
		loadSubEngine();
	}

	/**
	 * Works after a partial load or before loadAll, since anything not loaded is still null and is
	 * skipped.
	 */
	public void dispose() {
		if (emptyClip != null) {
			emptyClip.d();
		}
		if (subExplosion != null) {
			subExplosion.d();
		}
		if (explosion != null) {
			explosion.d();
		}
		if (splash != null) {
			splash.d();
		}
		if (sonar != null) {
			sonar.d();
		}
		if (submarine != null) {
			submarine.d();
		}
		if (subEngine != null) {
			subEngine.d();
		}
	}

	public void playEmptyClip() {
		if (emptyClip != null) {
			emptyClip.a(1.0f);
		}
	}

	public void playSubExplosion() {
		if (subExplosion != null) {
			subExplosion.a(1.0f);
		}
	}

	public void playExplosion() {
		if (explosion != null) {
			explosion.a(1.0f);
		}
	}

	public void playSplash() {
		if (splash != null) {
			splash.a(0.4f);
		}
	}

	public void playMenuMusic() {
		if (sonar != null) {
			sonar.a();
		}
	}

	public void stopMenuMusic() {
		if (sonar != null) {
			sonar.b();
		}
	}

	public void playSubmarine() {
		if (submarine != null) {
			submarine.a();
		}
	}

	public void stopSubmarine() {
		if (submarine != null) {
			submarine.b();
		}
	}

	public void playSubEngine() {
		if (subEngine != null) {
			subEngine.a();
		}
	}

	public void stopSubEngine() {
		if (subEngine != null) {
			subEngine.b();
		}
	}

	public void loadSounds() { loadAll(); }

	// The shop plays the same sonar loop as the menus.
	public void startMusic() { playMenuMusic(); }

	public void stopMusic() { stopMenuMusic(); }

	// A button click sounds like the empty clip.
	public void playClick() { playEmptyClip(); }
}
