// Stand-in for libGDX's Sound: plays nothing; see README.
package com.badlogic.gdx.audio;

/**
 * Both methods are empty; libGDX's Sound plays the loaded clip.
 */
public class Sound {
	public void play(float volume) {
	}

	public void dispose() {
	}
}
