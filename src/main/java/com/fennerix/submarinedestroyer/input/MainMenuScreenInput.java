/*
 * Routes touches and the back key on the main menu to that screen. Both touch handlers convert the
 * point through the screen's camera and viewport. They then test five buttons in a fixed order
 * (new game, continue game, upgrade, quit, feedback), acting only on the first match and only
 * while the screen reports running. touchDown marks the hit button as pressed, and touchUp clears
 * all buttons and then opens the matching screen, continues the career or exits the app. Failures
 * and the back key build ErrorScreen and QuitScreen instances here and hand them to setScreen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.ErrorScreen;
import com.fennerix.submarinedestroyer.screens.QuitScreen;
import com.fennerix.submarinedestroyer.screens.MainMenuScreen;

/**
 * Processes the input data for the main menu screen
 *
 */

public class MainMenuScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so events are never marked as consumed.
     */
    private MainMenuScreen screen;

    /**
     * Holds the menu screen whose camera, viewport, button tests, running flag and game every
     * handler uses.
     */
    public MainMenuScreenInput(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * The conversion runs before the try block, so an exception thrown there is not caught or
     * reported below.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        //touch functionalities
        Vector3 vector3 = screen.camera.unproject(new Vector3(screenX, screenY, 0), screen.viewport.getScreenX(), screen.viewport.getScreenY(), screen.viewport.getScreenWidth(), screen.viewport.getScreenHeight());
        // The casts truncate toward zero, so 12.9 becomes 12.
        int touchX = (int) vector3.x;
        int touchY = (int) vector3.y;

        try {
            // The running check comes after the conversion, so the conversion runs even while the
            // screen is stopped.
            if (screen.isRunning()) {
                //test if new game button is touched
                if (screen.isNewGameTouched(touchX, touchY)) {
                    // The actions tied to these buttons run from touchUp, not here.
                    screen.pressNewGame();
                } else if (screen.isContinueGameTouched(touchX, touchY)) {
                    screen.pressContinueGame();
                } else if (screen.isUpgradeTouched(touchX, touchY)) {
                    screen.pressUpgrade();
                } else if (screen.isQuitTouched(touchX, touchY)) {//test if quit button is pressed
                    screen.pressQuit();
                } else if (screen.isFeedbackTouched(touchX, touchY)) {
                    screen.pressFeedback();
                }
            }
        } catch (Exception error) {
            // Errors here replace the screen with a new ErrorScreen rather than going through the
            // screen controller.
            screen.getGame().getPlatform().logException(error);
            // A new ErrorScreen is built on every failure, so repeated failing touches each create
            // another instance.
            screen.getGame().setScreen(new ErrorScreen(screen.getGame()));
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // Here the running check comes first. A release on a stopped screen skips the
            // conversion and never calls releaseButtons, so a pressed button keeps its pressed
            // look.
            if (screen.isRunning()) {
                Vector3 vector3 = screen.camera.unproject(new Vector3(screenX, screenY, 0), screen.viewport.getScreenX(), screen.viewport.getScreenY(), screen.viewport.getScreenWidth(), screen.viewport.getScreenHeight());
                int touchX = (int) vector3.x;
                int touchY = (int) vector3.y;
                // Buttons are reset before the test, so none stays marked when the touch misses
                // them all.
                screen.releaseButtons();

                // In touchUp, new game opens the new-game screen, continue game continues the career,
                // upgrade opens the upgrade screen, quit calls Gdx.app.exit(), and feedback opens the
                // feedback screen.
                if (screen.isNewGameTouched(touchX, touchY)) {//test if new game button is touched
                    // The test order matches touchDown, so where two regions overlap, the button
                    // shown as pressed is the one acted on.
                    screen.openNewGameScreen();
                } else if (screen.isContinueGameTouched(touchX, touchY)) {
                    screen.continueGame();
                } else if (screen.isUpgradeTouched(touchX, touchY)) {//test if upgrade button is touched
                    screen.openUpgradeScreen();
                } else if (screen.isQuitTouched(touchX, touchY)) {//test if quit button is pressed
                    Gdx.app.exit();
                } else if (screen.isFeedbackTouched(touchX, touchY)) {
                    // Feedback is tested last, so a point it shares with any other button never
                    // opens the feedback screen.
                    screen.openFeedbackScreen();
                }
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
            // Back creates a new QuitScreen on every press instead of using the screen controller.
            screen.getGame().setScreen(new QuitScreen(screen.getGame()));
        }
        return false;
    }
}
