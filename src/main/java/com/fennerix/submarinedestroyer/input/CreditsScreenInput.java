/*
 * Turns touches and the back key on the credits screen into a yes or no choice. Each touch is
 * mapped from window pixels into world coordinates through the screen's camera and viewport, then
 * tested against the yes and no buttons. touchDown only marks a button pressed. touchUp clears
 * both buttons and then runs the choice: yes accepts the app upgrade and no starts the game.
 * Failures in either touch handler are logged through the platform and end on the error screen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.CreditsScreen;

/**
 * Processes the input data for the credits screen
 *
 */
public class CreditsScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so events are never marked as consumed.
     */
    private CreditsScreen screen;

    /**
     * Keeps the screen used for the camera, viewport, hit tests and game access in every handler.
     */
    public CreditsScreenInput(CreditsScreen screen) {
        this.screen = screen;
    }

    /**
     * Only touchDown, touchUp and keyDown act, and the other events are ignored.
     */
    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            // Touches are ignored entirely unless the screen is running.
            if (screen.isRunning()) {
                // unproject subtracts the viewport's window offset and flips y, because window y
                // grows down while world y grows up. With a 480-pixel-high window and the viewport
                // at y 0, a touch at window y 100 starts from y 380.
                Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                        this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
                // The casts truncate toward zero, so a converted 12.9 is tested as 12.
                int touchX = (int) vector3.x;
                int touchY = (int) vector3.y;

                // The yes button is tested before the no button, so it wins where they overlap.
                if (screen.isYesTouched(touchX, touchY)) {
                    screen.pressYes();
                } else if (screen.isNoTouched(touchX, touchY)) {
                    screen.pressNo();
                }
            }
        } catch (Exception error) {
            // Any exception is reported and then handed to the screen controller's error path.
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            if (screen.isRunning()) {
                Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                        this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
                int touchX = (int) vector3.x;
                int touchY = (int) vector3.y;
                // Buttons are reset before the test, so neither stays marked when the touch misses
                // both.
                screen.releaseButtons();

                // The click methods run only in touchUp and only for the button under the converted
                // point.
                if (screen.isYesTouched(touchX, touchY)) {
                    screen.acceptAppUpgrade();
                } else if (screen.isNoTouched(touchX, touchY)) {
                    // The release point is tested alone, so pressing no and releasing on yes
                    // accepts the app upgrade.
                    screen.startGame();
                }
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
        if (keycode == Input.Keys.BACK) {
            // Only the back key acts. Other keys return false.
            screen.getGame().getScreenController().showQuitScreen();
        }
        return false;
    }
}
