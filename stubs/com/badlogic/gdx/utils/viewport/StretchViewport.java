// Stand-in for libGDX's StretchViewport: the world stretched over the whole surface.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

public class StretchViewport extends Viewport {
	public StretchViewport(float worldWidth, float worldHeight, OrthographicCamera camera) {
		super(worldWidth, worldHeight, camera);
	}

	@Override
	public void update(int width, int height, boolean centerCamera) {
		update(0, 0, width, height, centerCamera);
	}
}
