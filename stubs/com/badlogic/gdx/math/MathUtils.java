// Stand-in for libGDX's MathUtils under its real name; shares the random source of the short c.
package com.badlogic.gdx.math;

public class MathUtils {
	public static int random(int start, int end) {
		return c.a(start, end);
	}
}
