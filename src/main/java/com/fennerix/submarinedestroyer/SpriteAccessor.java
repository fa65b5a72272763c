package com.fennerix.submarinedestroyer;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor<Sprite> {

	public static final int OPACITY = 1;
	public static final int POSITION = 3;

	/**
	 * Returns how many values it wrote into result: 1 for OPACITY and 2 for POSITION. result
	 * therefore needs room for at least two.
	 */
	@Override
	public int getValues(final Sprite target, final int type, final float[] result) {
		switch (type) {
			case OPACITY:
				result[0] = target.getColor().a;
				return 1;
			case POSITION:
				result[0] = target.getX();
				result[1] = target.getY();
				return 2;
			default:
				// The assert fires only when assertions are enabled; otherwise an unknown type
				// returns -1 without any error.
				assert false;
				return -1;
		}

	}

	@Override
	public void setValues(final Sprite target, final int type, final float[] newValues) {
		switch (type) {
			case OPACITY:
				target.setColor(1, 1, 1, newValues[0]);
				break;
			case POSITION:
				target.setX(newValues[0]);
				target.setY(newValues[1]);
				break;
			default:
				assert false;
				break;
		}
	}

}
