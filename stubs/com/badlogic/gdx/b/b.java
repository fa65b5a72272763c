// Stand-in for libGDX's Sound (short name com.badlogic.gdx.b.b): plays nothing; see README.
package com.badlogic.gdx.b;

public class b {
	// play
	public void a(float volume) {
	}

	// dispose
	public void d() {
	}
}
