/*
 * Drives the mission screen from touches and the back key. Each touch is converted to world
 * coordinates with the screen's camera and viewport. touchDown either presses the menu button or,
 * on the map, plays a click. touchUp releases the menu button and then opens the main menu, the
 * other app's page or a new round, for whichever region is hit first. Exceptions in the touch
 * handlers are logged through the platform and sent to the error screen, and the back key opens
 * the quit screen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.MissionScreen;

/**
 * Processes the input data for the mission screen
 *
 */

public class MissionScreenInput implements InputProcessor {
    /**
     * Every handler here returns false, so no event is ever marked as consumed and each stays open
     * to any later processor.
     */
    private MissionScreen screen;

    /**
     * The screen supplies the camera, viewport, hit regions and game used by every handler.
     */
    public MissionScreenInput(MissionScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * This handler only presses the menu button or plays the click sound. The navigation actions
     * run in touchUp, which releases the menu button first.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;
            // The other app's icon is not tested on press, so unless it also lies on the map,
            // touching it gives no pressed image or click until the release opens its page.
            if (screen.isMenuTouched(touchX, touchY)) {
                screen.pressMenu();
            } else if (screen.isMapTouched(touchX, touchY)) {
                screen.playClickSound();
            }
        } catch (Exception error) {
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // The touch point passes through camera.unproject with the viewport's four values before any
            // hit test. The int casts below truncate toward zero, so 12.9 becomes 12.
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;
            // The menu button is released before the test, so it clears even when the touch lands
            // outside every region.
            screen.releaseMenu();

            // Only the first matching region acts, so overlapping areas go to the menu button, then
            // the other app's icon, then the map.
            if (screen.isMenuTouched(touchX, touchY)) {
                screen.openMainMenu();
            } else if (screen.isOtherAppIconTouched(touchX, touchY)) {
                screen.openOtherAppPage();
            } else if (screen.isMapTouched(touchX, touchY)) {
                // A press on the map followed by a release outside it starts no round.
                screen.startRound();
            }
        } catch (Exception error) {
            screen.getGame().getPlatform().logException(error);
            // A failure in openMainMenu, openOtherAppPage or startRound is caught here as well; if
            // the conversion succeeded, the menu button has already been released.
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
        // Only the back key acts. Every other key falls through and returns false.
        if (keycode == Input.Keys.BACK) {
            screen.getGame().getScreenController().showQuitScreen();
        }

        return false;
    }
}
