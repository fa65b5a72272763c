// Stand-in for libGDX's Rectangle (short name com.badlogic.gdx.math.h): contains (edges included) and overlaps (edges excluded).
package com.badlogic.gdx.math;

public class h {
	public float x;
	public float y;
	public float width;
	public float height;

	public h(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** contains(x, y) */
	public boolean a(float px, float py) {
		return x <= px && x + width >= px && y <= py && y + height >= py;
	}

	/** overlaps(r) */
	public boolean a(h r) {
		return x < r.x + r.width && x + width > r.x && y < r.y + r.height && y + height > r.y;
	}
}
