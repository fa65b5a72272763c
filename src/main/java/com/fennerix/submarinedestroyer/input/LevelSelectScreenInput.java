/*
 * Handles input for a screen with three buttons: like it, maybe later and needs work. Each touch
 * point is converted with the screen's camera and viewport before the hit tests. touchDown marks
 * the first button found under the point as pressed. touchUp clears all buttons and then runs that
 * button's action: rating the game, returning to the main menu or opening the feedback page. Touch
 * failures are logged and routed to the error screen, and the back key opens the quit screen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.LevelSelectScreen;

/**
 * Processes the input data for the level select screen
 *
 */

public class LevelSelectScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so events are never marked as consumed.
     */
    private LevelSelectScreen screen;

    /**
     * The screen is the only state this processor holds; camera, viewport, button tests and game
     * are all read from it.
     */
    public LevelSelectScreenInput(LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * The like-it button calls pressLikeIt, the maybe-later one pressMaybeLater and the
     * needs-work one pressNeedsWork. The rate, back and feedback actions run only in touchUp.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            // The touch point is converted before testing. The casts truncate toward zero, so 12.9
            // becomes 12.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;

            // Like it, maybe later, then needs work: only the first match acts.
            if (screen.isLikeItTouched(touchX, touchY)) {
                screen.pressLikeIt();
            } else if (screen.isMaybeLaterTouched(touchX, touchY)) {
                screen.pressMaybeLater();
            } else if (screen.isNeedsWorkTouched(touchX, touchY)) {
                screen.pressNeedsWork();
            }
        } catch (Exception error) {
            // Any exception is reported and then passed to the screen controller's error path.
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        // A press outside all three buttons leaves every button as it was.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // Press and release are judged separately. A press on like it followed by a release on
            // needs work opens the feedback page and does not rate the game.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;

            // All buttons are reset before the test, so none stays marked when the touch misses
            // them all.
            screen.releaseButtons();

            // Like it rates the game, maybe later goes back, needs work opens the feedback page.
            if (screen.isLikeItTouched(touchX, touchY)) {
                screen.rateGame();
            } else if (screen.isMaybeLaterTouched(touchX, touchY)) {
                screen.returnToMainMenu();
            } else if (screen.isNeedsWorkTouched(touchX, touchY)) {
                screen.openFeedbackPage();
            }
        } catch (Exception error) {
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        // An exception from rateGame, returnToMainMenu or openFeedbackPage also lands in the
        // catch, after releaseButtons has already run.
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
