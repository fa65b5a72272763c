// Stand-in for libGDX's Vector3 (short name com.badlogic.gdx.math.j): the three coordinates a, b, c.
package com.badlogic.gdx.math;

public class j {
	public float a;
	public float b;
	public float c;

	public j(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
	}
}
