// Stand-in for libGDX's OrthographicCamera (short name com.badlogic.gdx.graphics.j): world size, position and unproject; no matrices are computed.
package com.badlogic.gdx.graphics;

public class j {
	/** combined projection-view matrix; nothing is drawn, so it is only handed to the batch */
	public final float[] f = new float[16];
	public float viewportWidth;
	public float viewportHeight;
	public final com.badlogic.gdx.math.Vector3 position = new com.badlogic.gdx.math.Vector3(0, 0, 0);

	/** unproject(v, viewportX, viewportY, viewportWidth, viewportHeight): screen pixels (y down) to world units, in place */
	public <T extends com.badlogic.gdx.math.j> T a(T v, float x, float y, float width, float height) {
		float sx = v.a - x;
		float sy = com.badlogic.gdx.Gdx.b.height - v.b - 1 - y;
		v.a = sx * viewportWidth / width + (position.a - viewportWidth / 2);
		v.b = sy * viewportHeight / height + (position.b - viewportHeight / 2);
		return v;
	}
}
