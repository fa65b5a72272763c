// Stand-in for libGDX's InputProcessor in the mixed form the game implements (three real names, the rest short); see README.
package com.badlogic.gdx;

public interface InputProcessor extends j {
	boolean keyTyped(char character);

	boolean touchDragged(int screenX, int screenY, int pointer);

	boolean mouseMoved(int screenX, int screenY);

	@Override
	default boolean a(char character) {
		return keyTyped(character);
	}

	@Override
	default boolean a(int screenX, int screenY, int pointer) {
		return touchDragged(screenX, screenY, pointer);
	}

	@Override
	default boolean a(int screenX, int screenY) {
		return mouseMoved(screenX, screenY);
	}
}
