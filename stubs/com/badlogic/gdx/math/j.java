// Stand-in for libGDX's Vector3 (short name com.badlogic.gdx.math.j): the coordinates a and b; z is not kept (nothing reads it).
package com.badlogic.gdx.math;

public class j {
	public float a;
	public float b;

	public j(float x, float y, float z) {
		a = x;
		b = y;
	}
}
