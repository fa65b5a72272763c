// Stand-in for libGDX's Viewport (short name com.badlogic.gdx.utils.c.c): world size, camera and screen bounds.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.j;

public abstract class c {
	private final float worldWidth;
	private final float worldHeight;
	private final j camera;
	private int screenX;
	private int screenY;
	private int screenWidth;
	private int screenHeight;

	protected c(float worldWidth, float worldHeight, j camera) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
		this.camera = camera;
	}

	/** update(surfaceWidth, surfaceHeight, centerCamera) */
	public abstract void a(int width, int height, boolean centerCamera);

	/** Sets the screen bounds and applies the world size to the camera. */
	protected void update(int x, int y, int width, int height, boolean centerCamera) {
		screenX = x;
		screenY = y;
		screenWidth = width;
		screenHeight = height;
		camera.viewportWidth = worldWidth;
		camera.viewportHeight = worldHeight;
		if (centerCamera) {
			camera.position.a = worldWidth / 2;
			camera.position.b = worldHeight / 2;
		}
	}

	/** getScreenX */
	public int c() {
		return screenX;
	}

	/** getScreenY */
	public int d() {
		return screenY;
	}

	/** getScreenWidth */
	public int e() {
		return screenWidth;
	}

	/** getScreenHeight */
	public int f() {
		return screenHeight;
	}
}
