// Stand-in for libGDX's Vector3: the coordinates x and y; z is not kept (nothing reads it).
package com.badlogic.gdx.math;

public class Vector3 {
	public float x;
	public float y;

	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
	}
}
