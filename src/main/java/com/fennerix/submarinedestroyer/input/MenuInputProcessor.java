/*
 * Turns back-key and touch events for a WorldMapScreen into calls on that screen. Each touch is
 * converted from window pixels into the screen camera's world space, using the viewport's position
 * and size, then truncated to ints before it is tested against the menu button and the map. A
 * press only changes the button's look or plays the click sound, and the action itself runs on
 * release, after releaseMenu has reset the button. Any exception in a touch handler is logged
 * through the platform and replaced by the error screen.
 */
package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.WorldMapScreen;

/**
 * Routes input for a WorldMapScreen. Every handler returns false.
 */
public class MenuInputProcessor implements InputProcessor {
    /**
     * Set once in the constructor and read by every handler for its camera, viewport, hit tests
     * and actions, so it must not be null when events arrive.
     */
    private WorldMapScreen screen;

    public MenuInputProcessor(WorldMapScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Only the back key acts, leaving the map for the quit screen. Other keys do nothing.
        if(keycode == Input.Keys.BACK) {
            screen.getGame().getScreenController().showQuitScreen();
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        final int x;
        final int y;
        try {
            // unproject turns window pixels, whose y grows downward, into the camera's world
            // coordinates for the viewport's area, so the hit tests compare positions in the same
            // space the sprites are laid out in.
            Vector3 coords = screen.camera.unproject(
                new Vector3(screenX, screenY, 0),
                screen.viewport.getScreenX(),
                screen.viewport.getScreenY(),
                screen.viewport.getScreenWidth(),
                screen.viewport.getScreenHeight()
            );
            // The cast truncates toward zero, so a world x of 10.9 is tested as 10.
            x = (int) coords.x;
            y = (int) coords.y;
            // releaseMenu runs before the hit test, whatever the point hits.
            screen.releaseMenu();
            // The menu button is tested first, so where it overlaps the map only goToMainMenu
            // runs.
            if (screen.isMenuTouched(x, y)) {
                screen.goToMainMenu();
            } else if (screen.isMapTouched(x, y)) {
                screen.continueCareer();
            }
        } catch (Exception e) {
            screen.getGame().getPlatform().logException(e);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        final int x;
        final int y;
        try {
            Vector3 coords = screen.camera.unproject(
                new Vector3(screenX, screenY, 0),
                screen.viewport.getScreenX(),
                screen.viewport.getScreenY(),
                screen.viewport.getScreenWidth(),
                screen.viewport.getScreenHeight()
            );
            x = (int) coords.x;
            y = (int) coords.y;
            // Same priority as the other handler: the menu button is tested before the map.
            if (screen.isMenuTouched(x, y)) {
                screen.pressMenu();
            } else if (screen.isMapTouched(x, y)) {
                // A press on the map only plays the click sound. The career continues on release,
                // in the other handler.
                screen.playClickSound();
            }
        } catch (Exception e) {
            screen.getGame().getPlatform().logException(e);
            screen.getGame().getScreenController().showErrorScreen();
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
