/*
 * Loads seven audio files from the internal data folder, four as Sound and three as looping Music,
 * and exposes play and stop calls for them. loadAll() must run before any play call has an effect,
 * and dispose() releases whatever was loaded. A file that fails to load is logged through the
 * game's platform and its field stays null. Every play, stop and dispose method checks for null,
 * so the remaining audio keeps working.
 */
package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {

	/**
	 * Used only to reach the platform logger when a file fails to load.
	 */
	private SubmarineGame game;

	private Music sonar;
	private Music submarine;
	private Music subEngine;
	private Sound subExplosion;
	private Sound explosion;
	private Sound splash;
	private Sound emptyClip;

	public SoundManager(final SubmarineGame game) {
		super();
		this.game = game;
	}

	private void loadEmptyClip() {
		try {
			emptyClip = Gdx.audio.newSound(Gdx.files.internal("data/EmptyClip.ogg"));
		} catch (Exception e) {
			game.getPlatform().logException(e);
		}
	}

	private void loadSubExplosion() {
		try {
			subExplosion = Gdx.audio.newSound(Gdx.files.internal("data/SubExplosion.ogg"));
		} catch (Exception e) {
			game.getPlatform().logException(e);
		}
	}

	private void loadExplosion() {
		try {
			explosion = Gdx.audio.newSound(Gdx.files.internal("data/Explosion.ogg"));
		} catch (Exception e) {
			game.getPlatform().logException(e);
		}
	}

	private void loadSplash() {
		try {
			splash = Gdx.audio.newSound(Gdx.files.internal("data/Splash.ogg"));
		} catch (Exception e) {
			game.getPlatform().logException(e);
		}
	}

	/**
	 * Music is streamed rather than fully loaded. Looping and volume are set once here (0.5 for
	 * sonar, 1.0 and 0.9 for the other two tracks) and hold for every later play.
	 */
	private void loadSonar() {
		try {
			sonar = Gdx.audio.newMusic(Gdx.files.internal("data/Sonar.ogg"));
			sonar.setVolume(0.5f);
			sonar.setLooping(true);
		} catch (Exception e) {
			game.getPlatform().logException(e);
		}
	}

	private void loadSubmarine() {
		try {
			submarine = Gdx.audio.newMusic(Gdx.files.internal("data/Submarine.ogg"));
			submarine.setVolume(1.0f);
			submarine.setLooping(true);
		} catch (Exception e) {
			game.getPlatform().logException(e);
		}
	}

	private void loadSubEngine() {
		try {
			subEngine = Gdx.audio.newMusic(Gdx.files.internal("data/SubEngine.ogg"));
			subEngine.setVolume(0.9f);
			subEngine.setLooping(true);
		} catch (Exception e) {
			game.getPlatform().logException(e);
		}
	}

	/**
	 * Each loader catches its own failure, so a missing file stops only its own field from being
	 * set and the remaining loads still run.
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

	public void dispose() {
		if (emptyClip != null) {
			emptyClip.dispose();
		}
		if (subExplosion != null) {
			subExplosion.dispose();
		}
		if (explosion != null) {
			explosion.dispose();
		}
		if (splash != null) {
			splash.dispose();
		}
		if (sonar != null) {
			sonar.dispose();
		}
		if (submarine != null) {
			submarine.dispose();
		}
		if (subEngine != null) {
			subEngine.dispose();
		}
	}

	public void playEmptyClip() {
		if (emptyClip != null) {
			// Each play() starts a new overlapping instance, so repeated calls layer the effect
			// rather than restarting it.
			emptyClip.play(1.0f);
		}
	}

	public void playSubExplosion() {
		if (subExplosion != null) {
			subExplosion.play(1.0f);
		}
	}

	public void playExplosion() {
		if (explosion != null) {
			explosion.play(1.0f);
		}
	}

	public void playSplash() {
		if (splash != null) {
			// At 0.4 volume the splash is quieter than the other three effects, which play at 1.0.
			splash.play(0.4f);
		}
	}

	public void playMenuMusic() {
		if (sonar != null) {
			sonar.play();
		}
	}

	public void stopMenuMusic() {
		if (sonar != null) {
			// pause() rather than stop(): a later playMenuMusic() resumes from where the track was
			// paused instead of from the start. stopSubmarine and stopSubEngine behave the same
			// way.
			sonar.pause();
		}
	}

	public void playSubmarine() {
		if (submarine != null) {
			submarine.play();
		}
	}

	public void stopSubmarine() {
		if (submarine != null) {
			submarine.pause();
		}
	}

	public void playSubEngine() {
		if (subEngine != null) {
			subEngine.play();
		}
	}

	public void stopSubEngine() {
		if (subEngine != null) {
			subEngine.pause();
		}
	}
}
