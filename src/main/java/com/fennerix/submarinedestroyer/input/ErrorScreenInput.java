/*
 * Handles input on the error screen, where one button exits the game. touchDown marks the button
 * when the converted touch point hits it. touchUp shows the press and exits when the release point
 * hits the button. Both touch handlers check first that the screen is running. Back exits at once,
 * and exceptions are only logged, so no screen change follows a fault here.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.ErrorScreen;

/**
 * Processes the input data for the error screen
 *
 */
public class ErrorScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so no event is marked as consumed.
     */
    private ErrorScreen screen;

    public ErrorScreenInput(ErrorScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            // Touches are ignored entirely unless the screen is running.
            if (screen.isRunning()) {
                // The touch point goes through unproject with the viewport's window offset and
                // size, which also flips y to point up. The int casts then truncate toward zero.
                Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(), this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
                int touchX = (int) vector3.x;
                int touchY = (int) vector3.y;

                if (screen.isButtonTouched(touchX, touchY)) {
                    screen.pressButton();
                }
            }
        } catch (Exception error) {
            // Errors are only reported here. This processor serves the error screen, so it does
            // not route to the screen controller's error path again.
            screen.getGame().getPlatform().logException(error);
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            if (screen.isRunning()) {
                // showButtonPressed runs on every touch handled here while the screen is running,
                // before the button test and whatever its result.
                screen.showButtonPressed();
                Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(), this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
                // The release point is cast inline rather than stored, with the same truncation,
                // so a converted 5.7 is tested as 5.
                if (screen.isButtonTouched((int) vector3.x, (int) vector3.y)) {
                    // exitGame runs only when the release lands on the button. A release elsewhere
                    // has still shown the press above.
                    screen.exitGame();
                }
            }
        } catch (Exception error) {
            screen.getGame().getPlatform().logException(error);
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
        // On back, this calls Gdx.app.exit() directly instead of going through the
        // screen controller.
        if (keycode == Input.Keys.BACK) {
            // No running check applies to back, so it exits in any screen state.
            Gdx.app.exit();
        }
        return false;
    }
}
