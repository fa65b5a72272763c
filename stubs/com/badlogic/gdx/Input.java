// Stand-in for libGDX's Input: polled state and the input processor; see README.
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
	public InputProcessor processor;

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean isTouched() {
		return touched;
	}

	public boolean justTouched() {
		return justTouched;
	}

	public boolean isKeyPressed(int key) {
		return pressed.contains(key);
	}

	public void setCatchBackKey(boolean catchBack) {
		catchBackKey = catchBack;
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}
}
