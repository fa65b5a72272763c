package com.fennerix.submarinedestroyer.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.fennerix.submarinedestroyer.screens.UpgradeScreen;

/**
 * Routes input for an UpgradeScreen. Every handler returns false, so no event is ever reported as
 * handled.
 */
public class GameInputProcessor implements InputProcessor {
    private UpgradeScreen screen;

    public GameInputProcessor(UpgradeScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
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
        // Any exception here is logged, and showErrorScreen switches to the router's ErrorScreen.
        try {
            Vector3 coords = screen.camera.unproject(new Vector3(screenX, screenY, 0), screen.viewport.getScreenX(), screen.viewport.getScreenY(), screen.viewport.getScreenWidth(), screen.viewport.getScreenHeight());
            x = (int) coords.x;
            y = (int) coords.y;
            // releaseButtons runs before any hit test, so it takes effect even when the point hits no
            // region.
            screen.releaseButtons();
            // The corners and the menu button are tested in this order and only the first hit acts,
            // so a point inside two of them triggers only the earlier one.
            if (screen.isUpperLeftTouched(x, y)) {
                screen.purchaseUpperLeft();
            } else if (screen.isUpperRightTouched(x, y)) {
                screen.purchaseUpperRight();
            } else if (screen.isLowerRightTouched(x, y)) {
                screen.purchaseLowerRight();
            } else if (screen.isLowerLeftTouched(x, y)) {
                screen.purchaseLowerLeft();
            } else if (screen.isMenuTouched(x, y)) {
                screen.openMainMenu();
            } else {
                // Upgrade info and restore are tested independently, so a point inside both opens the
                // upgrade info and also restores purchases.
                if (screen.isUpgradeInfoTouched(x, y)) {
                    screen.openUpgradeInfo();
                }
                if (screen.isRestoreTouched(x, y)) {
                    screen.restorePurchases();
                }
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
            Vector3 coords = screen.camera.unproject(new Vector3(screenX, screenY, 0), screen.viewport.getScreenX(), screen.viewport.getScreenY(), screen.viewport.getScreenWidth(), screen.viewport.getScreenHeight());
            x = (int) coords.x;
            y = (int) coords.y;
            // Only one branch runs here, and the restore button is tested before the upgrade info
            // button, unlike the other four-argument handler.
            if (screen.isUpperLeftTouched(x, y)) {
                screen.pressUpperLeft();
            } else if (screen.isUpperRightTouched(x, y)) {
                screen.pressUpperRight();
            } else if (screen.isLowerRightTouched(x, y)) {
                screen.pressLowerRight();
            } else if (screen.isLowerLeftTouched(x, y)) {
                screen.pressLowerLeft();
            } else if (screen.isMenuTouched(x, y)) {
                screen.pressMenu();
            } else if (screen.isRestoreTouched(x, y)) {
                screen.pressRestore();
            } else if (screen.isUpgradeInfoTouched(x, y)) {
                screen.pressUpgradeInfo();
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
