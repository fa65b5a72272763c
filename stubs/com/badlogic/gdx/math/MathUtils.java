// Stand-in for libGDX's MathUtils: random(start, end) with both ends included.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
	static final Random random = new Random();

	/** Throws when end < start. */
	public static int random(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}
}
