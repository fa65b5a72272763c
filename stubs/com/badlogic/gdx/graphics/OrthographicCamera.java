// Stand-in for libGDX's OrthographicCamera: world size, position and unproject; no matrices are computed.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	/** combined projection-view matrix; nothing is drawn, so it is only handed to the batch */
	public final float[] combined = new float[16];
	public float viewportWidth;
	public float viewportHeight;
	public final Vector3 position = new Vector3(0, 0, 0);

	/** Screen pixels (y down) to world units, in place. */
	public <T extends Vector3> T unproject(T v, float x, float y, float width, float height) {
		float sx = v.x - x;
		float sy = Gdx.graphics.height - v.y - 1 - y;
		// Zoom and rotation are not applied; libGDX maps the point through the inverse combined
		// matrix, which includes both.
		v.x = sx * viewportWidth / width + (position.x - viewportWidth / 2);
		v.y = sy * viewportHeight / height + (position.y - viewportHeight / 2);
		return v;
	}
}
