// Stand-in for libGDX's Vector3 under its real name; the fields and the camera's unproject live on the short j.
package com.badlogic.gdx.math;

public class Vector3 extends j {
	public Vector3(float x, float y, float z) {
		super(x, y, z);
	}
}
