/*
 * Turns touches and the back key on the briefing screen into screen actions. Each touch is
 * converted from window pixels to world coordinates with the screen's camera and viewport, then
 * tested against the menu button and the map. touchDown gives only feedback, a pressed menu button
 * or a click sound, while touchUp does the action: open the main menu or start the final round.
 * Exceptions in either touch handler are logged through the platform and end on the error screen,
 * so a fault in a screen method does not escape into the input loop.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.BriefingScreen;

/**
 * Processes the input data for the briefing screen
 *
 */

public class BriefingScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so no event is marked as consumed.
     */
    private BriefingScreen screen;

    /**
     * Keeps the screen whose camera, viewport, hit tests and game every handler uses.
     */
    public BriefingScreenInput(BriefingScreen screen) {
        this.screen = screen;
    }

    /**
     * Mouse movement, scrolling, dragging, key release and typed characters are all ignored here.
     */
    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * This does nothing unless the screen is running. When it is running, it presses the menu
     * button or plays the click sound, and the real actions are left to touchUp.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        try {
            if (screen.isRunning()) {
                // unproject subtracts the viewport's position in the window and flips y, because
                // window y grows downward. For example, a touch at window x 60 with the viewport
                // starting at x 40 is measured as 20 pixels in, before the inverse projection maps
                // it to world units.
                Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                        this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
                // The casts truncate toward zero, so a converted 12.9 is tested as 12.
                int touchX = (int) vector3.x;
                int touchY = (int) vector3.y;

                // The menu button is tested before the map, so the menu button wins where they
                // overlap.
                if (screen.isMenuTouched(touchX, touchY)) {
                    screen.pressMenu();
                } else if (screen.isMapTouched(touchX, touchY)) {
                    screen.playClickSound();
                }
            }
        } catch (Exception error) {
            // Errors are reported, then routed to the screen controller's error path rather than
            // propagated.
            screen.getGame().getPlatform().logException(error);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        try {
            // The running check comes first, so a stopped screen also skips the menu button reset.
            if (screen.isRunning()) {
                Vector3 vector3 = this.screen.camera.unproject(new Vector3(screenX, screenY, 0), this.screen.viewport.getScreenX(), this.screen.viewport.getScreenY(),
                        this.screen.viewport.getScreenWidth(), this.screen.viewport.getScreenHeight());
                int touchX = (int) vector3.x;
                int touchY = (int) vector3.y;
                // The menu button is released before the test, so it clears even when the touch
                // misses both regions.
                screen.releaseMenu();

                if (screen.isMenuTouched(touchX, touchY)) {
                    screen.openMainMenu();
                } else if (screen.isMapTouched(touchX, touchY)) {
                    // touchUp tests the release point on its own, so a press that starts on the
                    // menu and ends on the map starts the final round.
                    screen.startFinalRound();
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
        // Only the back key acts. All other keys return false with no effect.
        if (keycode == Input.Keys.BACK) {
            // Back has no running check, so it opens the quit screen through the screen controller
            // in any screen state.
            screen.getGame().getScreenController().showQuitScreen();
        }

        return false;
    }
}
