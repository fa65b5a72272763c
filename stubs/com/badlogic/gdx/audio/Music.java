// Stand-in for libGDX's Music: plays nothing (a device); see README.
package com.badlogic.gdx.audio;

/**
 * Every method is empty; libGDX's Music plays streamed audio.
 */
public class Music {
	public void setVolume(float volume) {
	}

	public void setLooping(boolean looping) {
	}

	public void play() {
	}

	public void pause() {
	}

	public void dispose() {
	}
}
