/*
 * Handles a yes/no prompt on the stats screen and the back key. Both touch handlers convert the
 * point with the screen's camera and viewport and test yes before no. touchDown shows the press,
 * and touchUp restores both buttons and then starts a new game on yes or opens the main menu on
 * no. Failures are logged and sent to the error screen, and back opens the quit screen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.StatsScreen;

/**
 * Processes the input data for the stats screen
 *
 */
public class StatsScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so events are never marked as consumed.
     */
    private StatsScreen screen;

    /**
     * Holds the screen whose camera, viewport, buttons and game each handler reads.
     */
    public StatsScreenInput(StatsScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * The yes button calls pressYes and the no button calls pressNo. Starting a game or opening
     * the menu waits for touchUp.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            // The point is converted through camera.unproject with the viewport's values. The int casts
            // then truncate, so 12.9 becomes 12.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;

            // Yes is tested first here as in touchUp, so on an overlap the button shown as pressed
            // is the one that acts on release.
            if (screen.isYesTouched(touchX, touchY)) {
                screen.pressYes();
            } else if (screen.isNoTouched(touchX, touchY)) {
                screen.pressNo();
            }
        } catch (Exception error) {
            // Any exception is reported and then sent to the screen controller's error path.
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // There is no running check here, so releases are acted on whenever this processor is
            // installed.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY,
                    0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());

            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;
            // Both buttons are reset before the hit test, so neither stays marked when the touch
            // lands outside them.
            screen.releaseButtons();

            // The yes button is checked first, so it wins if the two areas overlap.
            if (screen.isYesTouched(touchX, touchY)) {
                // A press on yes followed by a release on no opens the main menu instead of
                // starting a game, because only the release point decides.
                screen.startNewGame();
            } else if (screen.isNoTouched(touchX, touchY)) {
                screen.openMainMenu();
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
        // Only the back key acts. Other keys return false.
        if (keycode == Input.Keys.BACK) {
            screen.getGame().getScreenController().showQuitScreen();
        }
        return false;
    }
}
