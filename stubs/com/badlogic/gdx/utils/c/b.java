// Stand-in for libGDX's StretchViewport (short name com.badlogic.gdx.utils.c.b): the world stretched over the whole surface.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.j;

public class b extends c {
	public b(float worldWidth, float worldHeight, j camera) {
		super(worldWidth, worldHeight, camera);
	}

	@Override
	public void a(int width, int height, boolean centerCamera) {
		update(0, 0, width, height, centerCamera);
	}
}
