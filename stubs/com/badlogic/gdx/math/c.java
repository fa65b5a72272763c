// Stand-in for libGDX's MathUtils (short name com.badlogic.gdx.math.c): random(start, end) with both ends included.
package com.badlogic.gdx.math;

import java.util.Random;

public class c {
	static final Random random = new Random();

	/** random(start, end); throws when end < start */
	public static int a(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}
}
