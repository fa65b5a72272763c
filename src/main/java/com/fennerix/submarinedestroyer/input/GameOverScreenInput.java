/*
 * Handles input on the game-over screen, where one continue button resumes play. Touches are
 * mapped from window pixels to world coordinates through the screen's camera and viewport.
 * touchDown marks the button pressed, and touchUp clears it and continues if the release lands on
 * it. Errors and the back key replace the screen directly with new ErrorScreen and QuitScreen
 * objects instead of going through the screen controller.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.ErrorScreen;
import com.fennerix.submarinedestroyer.screens.GameOverScreen;
import com.fennerix.submarinedestroyer.screens.QuitScreen;

/**
 * Processes the input data for the game over screen
 *
 */

public class GameOverScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so events are never marked as consumed.
     */
    private GameOverScreen screen;

    /**
     * Keeps the screen whose camera, viewport, button tests and game the handlers use.
     */
    public GameOverScreenInput(GameOverScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * Only the continue button is tested. There is no running check, so this reacts in any screen
     * state.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            // The touch point is converted before testing. The int casts truncate, so 12.9 becomes
            // 12.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;

            if (screen.isContinueTouched(touchX, touchY)) {
                screen.pressContinue();
            }
        } catch (Exception error) {
            // Errors are reported, and then a new ErrorScreen is set directly.
            screen.getGame().getPlatform().logException(error);
            // Each failure builds a fresh ErrorScreen from the same game object.
            screen.getGame().setScreen(new ErrorScreen(screen.getGame()));
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // unproject subtracts the viewport's window offset and flips y. In a 480-high window
            // with the viewport at y 0, a touch at window y 100 starts from 380 before the inverse
            // projection maps it into world units.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(), this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;
            // The continue button is reset first, so it clears even when the touch lands elsewhere.
            screen.releaseContinue();

            // The release point is tested alone, so a press that started off the button but ends
            // on it still continues.
            if (screen.isContinueTouched(touchX, touchY)) {
                // A touch on the continue button calls continueGame. Any other touch only resets.
                screen.continueGame();
            }
        } catch (Exception error) {
            screen.getGame().getPlatform().logException(error);
            screen.getGame().setScreen(new ErrorScreen(screen.getGame()));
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
        if (keycode == Input.Keys.BACK) {
            // Back creates a new QuitScreen on each press.
            screen.getGame().setScreen(new QuitScreen(screen.getGame()));
        }
        return false;
    }
}
