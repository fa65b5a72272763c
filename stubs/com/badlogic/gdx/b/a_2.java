// Stand-in for libGDX's Music (short name com.badlogic.gdx.b.a_2): plays nothing, only keeps whether it is playing; see README.
package com.badlogic.gdx.b;

public class a_2 {
	// Whether play was called last rather than pause; read by tests.
	public boolean playing;

	// setVolume
	public void a(float volume) {
	}

	// setLooping
	public void a(boolean looping) {
	}

	// play
	public void a() {
		playing = true;
	}

	// pause
	public void b() {
		playing = false;
	}

	// dispose
	public void d() {
	}
}
