/*
 * Handles input on the intro screen, where the whole screen acts as one button. Both touch
 * handlers map the touch through the screen's camera and viewport and ask isScreenTouched.
 * touchDown calls pressScreen and touchUp returns to the upgrade screen. Neither handler checks
 * that the screen is running. Touch failures are logged and sent to the screen controller's error
 * screen, and back goes to the quit screen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.IntroScreen;

/**
 * Processes the input data for the intro screen
 *
 */
public class IntroScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so events are never marked as consumed.
     */
    private IntroScreen screen;

    /**
     * Keeps the screen whose camera, viewport, hit test and game the handlers use.
     */
    public IntroScreenInput(IntroScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * The whole screen is the button here, and this handler only calls pressScreen.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            // The point is converted through camera.unproject before testing. The casts truncate, so 12.9
            // becomes 12.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;

            if (screen.isScreenTouched(touchX, touchY)) {
                screen.pressScreen();
            }
        } catch (Exception error) {
            // Any exception is reported and then passed to the screen controller's error path.
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // unproject also takes the viewport's window offset and flips y. With a 480-high
            // window and the viewport at y 0, window y 100 starts from 380.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;

            // isScreenTouched accepts any point, so the click fires on every touchUp, whatever
            // touchDown saw.
            if (screen.isScreenTouched(touchX, touchY)) {
                // There is no running check here, so this call depends only on the hit test.
                screen.returnToUpgradeScreen();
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
        // Key release, typed characters, dragging, mouse movement and scrolling are all ignored.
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
