// Stand-in for libGDX's Input (renamed form the game calls, as Gdx.d): polled state and the input processor; see README.
package com.badlogic.gdx;

import java.util.HashSet;
import java.util.Set;

public class Input {
	public static class Keys {
		public static final int BACK = 4;
	}

	// Written by the Android backend stand-in: touch state (view pixels, pointer 0) and keys held.
	public int x;
	public int y;
	public boolean touched;
	public boolean justTouched;
	public boolean catchBackKey;
	public final Set<Integer> pressed = new HashSet<>();
	public j processor;

	// getX
	public int a() {
		return x;
	}

	// getY
	public int b() {
		return y;
	}

	// isTouched
	public boolean c() {
		return touched;
	}

	// justTouched
	public boolean d() {
		return justTouched;
	}

	// isKeyPressed
	public boolean a(int key) {
		return pressed.contains(key);
	}

	// setCatchBackKey
	public void a(boolean catchBack) {
		catchBackKey = catchBack;
	}

	// setInputProcessor
	public void a(j processor) {
		this.processor = processor;
	}
}
