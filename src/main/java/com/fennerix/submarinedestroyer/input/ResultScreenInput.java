/*
 * Lets the result screen be dismissed by a single touch release. touchUp flips the screen from
 * running to ready once. Every other event, including the back key, is ignored. Failures are
 * logged and sent to the error screen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.InputProcessor;
import com.fennerix.submarinedestroyer.screens.ResultScreen;

/**
 * Processes the input data for the result screen
 *
 */
public class ResultScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so events are never marked as consumed.
     */
    private ResultScreen screen;

    /**
     * Keeps the result screen whose running and ready flags touchUp changes.
     */
    public ResultScreenInput(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * This handler ignores touches. Only touchUp reacts.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // Running is cleared before ready is set, which makes this one-shot: later touches
            // fail the check and do nothing.
            if (screen.isRunning()) {
                // No coordinates are read, so a release anywhere on the window counts.
                screen.setRunning(false);
                screen.setReady(true);
            }
        } catch (Exception error) {
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // No key acts here, including back.
        return false;
    }
}
