// Stand-in for libGDX's Graphics (renamed form the game calls, as Gdx.b); see README.
package com.badlogic.gdx;

public class Graphics {
	// Set by the Android backend stand-in: seconds since the last frame, and the view's size.
	public float deltaTime;
	public int width;
	public int height;

	// getDeltaTime
	public float f() {
		return deltaTime;
	}

	// setContinuousRendering: frames run continuously whatever is asked
	public void a(boolean continuous) {
	}

	// requestRendering
	public void h() {
	}
}
