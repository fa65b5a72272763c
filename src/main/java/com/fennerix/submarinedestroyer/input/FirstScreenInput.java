package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.MissionScreen;

/**
 * Processes the input data for the mission screen
 *
 */

public class FirstScreenInput implements InputProcessor {
    /**
     * Every handler here returns false, so no event is ever marked as consumed and each stays open
     * to any later processor.
     */
    private MissionScreen screen;

    public FirstScreenInput(MissionScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * This handler only marks the selector active or flushes. The navigation actions run in b,
     * which idles the selector first.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                    this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
            int touchX = (int) vector3.x;
            int touchY = (int) vector3.y;
            if (screen.selectorContains(touchX, touchY)) {
                screen.setSelectorActive();
            } else if (screen.submarineContains(touchX, touchY)) {
                screen.flush();
            }
        } catch (Exception error) {
            screen.getGame().getErrorReporter().report(error);
            screen.getGame().getScreenNavigator().handleError();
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
            // The selector is idled before the test, so it clears even when the touch lands
            // outside every region.
            screen.setSelectorIdle();

            // Only the first matching region acts, so overlapping areas go to the selector, then
            // the overlay, then the submarine.
            if (screen.selectorContains(touchX, touchY)) {
                screen.openHelp();
            } else if (screen.overlayContains(touchX, touchY)) {
                screen.openSettings();
            } else if (screen.submarineContains(touchX, touchY)) {
                screen.getAssetFolder();
            }
        } catch (Exception error) {
            screen.getGame().getErrorReporter().report(error);
            screen.getGame().getScreenNavigator().handleError();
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
            screen.getGame().getScreenNavigator().handleBack();
        }

        return false;
    }
}
