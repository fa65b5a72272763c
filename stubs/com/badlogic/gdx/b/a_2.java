// Stand-in for libGDX's Music (short name com.badlogic.gdx.b.a_2): plays nothing (a device); see README.
package com.badlogic.gdx.b;

public class a_2 {
	// setVolume
	public void a(float volume) {
	}

	// setLooping
	public void a(boolean looping) {
	}

	// play
	public void a() {
	}

	// pause
	public void b() {
	}

	// dispose
	public void d() {
	}
}
