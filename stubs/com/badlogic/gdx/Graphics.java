// Stand-in for libGDX's Graphics; see README.
package com.badlogic.gdx;

public class Graphics {
	// Set by the Android backend stand-in: seconds since the last frame, and the view's size.
	public float deltaTime;
	public int width;
	public int height;

	public float getDeltaTime() {
		return deltaTime;
	}

	// Frames run continuously whatever is asked.
	public void setContinuousRendering(boolean continuous) {
	}

	/**
	 * Empty; libGDX requests a new frame here.
	 */
	public void requestRendering() {
	}
}
