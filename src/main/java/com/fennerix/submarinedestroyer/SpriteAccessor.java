package com.fennerix.submarinedestroyer;

public class SpriteAccessor implements a.a.e<com.badlogic.gdx.graphics.g2d.k> {

	public static final int OPACITY = 1;
	public static final int CURRENT_TARGET = 3;

	/**
	 * Returns how many values it wrote into result: 1 for OPACITY and 2 for CURRENT_TARGET. result
	 * therefore needs room for at least two.
	 */
	@Override
	public int a(final com.badlogic.gdx.graphics.g2d.k target, final int type, final float[] result) {
		switch (type) {
			case OPACITY:
				result[0] = target.i().L;
				return 1;
			case CURRENT_TARGET:
				result[0] = target.c();
				result[1] = target.d();
				return 2;
			default:
				// The assert fires only when assertions are enabled; otherwise an unknown type
				// returns -1 without any error.
				assert false;
				return -1;
		}

	}

	@Override
	public void b(final com.badlogic.gdx.graphics.g2d.k target, final int type, final float[] newValues) {
		switch (type) {
			case OPACITY:
				target.b(1, 1, 1, newValues[0]);
				break;
			case CURRENT_TARGET:
				target.a(newValues[0]);
				target.b(newValues[1]);
				break;
			default:
				assert false;
				break;
		}
	}

}
