// Stand-in for libGDX's Viewport: world size, camera and screen bounds.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

public abstract class Viewport {
	private final float worldWidth;
	private final float worldHeight;
	private final OrthographicCamera camera;
	private int screenX;
	private int screenY;
	private int screenWidth;
	private int screenHeight;

	protected Viewport(float worldWidth, float worldHeight, OrthographicCamera camera) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
		this.camera = camera;
	}

	public abstract void update(int width, int height, boolean centerCamera);

	/** Sets the screen bounds and applies the world size to the camera. */
	protected void update(int x, int y, int width, int height, boolean centerCamera) {
		// libGDX's apply also sets the GL viewport and updates the camera; here only the camera's
		// size and position change.
		screenX = x;
		screenY = y;
		screenWidth = width;
		screenHeight = height;
		camera.viewportWidth = worldWidth;
		camera.viewportHeight = worldHeight;
		if (centerCamera) {
			camera.position.x = worldWidth / 2;
			camera.position.y = worldHeight / 2;
		}
	}

	public int getScreenX() {
		return screenX;
	}

	public int getScreenY() {
		return screenY;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}
}
