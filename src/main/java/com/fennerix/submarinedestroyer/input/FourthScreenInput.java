package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.ErrorScreen;

/**
 * Processes the input data for the error screen
 *
 */
public class FourthScreenInput implements InputProcessor {
    /**
     * Every handler returns false, so no event is marked as consumed.
     */
    private ErrorScreen screen;

    public FourthScreenInput(ErrorScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        try {
            // Touches are ignored entirely unless the screen is running.
            if (screen.isRunning()) {
                Vector3 vector3 = this.screen.camera.a(new Vector3(screenX, screenY, 0), this.screen.viewport.c(), this.screen.viewport.d(), this.screen.viewport.e(), this.screen.viewport.f());
                int touchX = (int) vector3.a;
                int touchY = (int) vector3.b;

                if (screen.isButtonTouched(touchX, touchY)) {
                    screen.getAssetFolder();
                }
            }
        } catch (Exception error) {
            // Errors are only reported here. This processor serves the error screen, so it does
            // not route to the navigator's error path again.
            screen.getGame().getErrorReporter().report(error);
        }
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        try {
            if (screen.isRunning()) {
                // onSelect runs on every touch handled here while the screen is running, before
                // the button test and whatever its result.
                screen.onSelect();
                Vector3 vector3 = this.screen.camera.a(new Vector3(screenX, screenY, 0), this.screen.viewport.c(), this.screen.viewport.d(), this.screen.viewport.e(), this.screen.viewport.f());
                if (screen.isButtonTouched((int) vector3.a, (int) vector3.b)) {
                    screen.onExit();
                }
            }
        } catch (Exception error) {
            screen.getGame().getErrorReporter().report(error);
        }
        return false;
    }

    @Override
    public boolean c(int amount) {
        return false;
    }

    @Override
    public boolean b(int keycode) {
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
    public boolean a(int keycode) {
        // On back, this calls com.badlogic.gdx.g.a.e() directly instead of going through the
        // screen navigator.
        if (keycode == Input.Keys.BACK) {
            com.badlogic.gdx.g.a.e();
        }
        return false;
    }
}
