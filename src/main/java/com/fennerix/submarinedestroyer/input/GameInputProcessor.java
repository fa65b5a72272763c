package com.fennerix.submarinedestroyer.input;

import com.fennerix.submarinedestroyer.screens.UpgradeScreen;

/**
 * Routes input for an UpgradeScreen. Every handler returns false, so no event is ever reported as
 * handled.
 */
public class GameInputProcessor implements com.badlogic.gdx.j {
    private UpgradeScreen screen;

    public GameInputProcessor(UpgradeScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean b(int keycode) {
        return false;
    }

    @Override
    public boolean a(int keycode) {
        // 4 is the Android back key
        if(keycode == 4) {
            screen.getGame().getScreenController().showGameOver();
        }
        return false;
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        final int x;
        final int y;
        // Any exception here is logged, and showShop switches to the router's ErrorScreen.
        try {
            com.badlogic.gdx.math.j coords = screen.camera.a(new com.badlogic.gdx.math.j(screenX, screenY, 0), screen.viewport.c(), screen.viewport.d(), screen.viewport.e(), screen.viewport.f());
            x = (int) coords.a;
            y = (int) coords.b;
            // resetAll runs before any hit test, so it takes effect even when the point hits no
            // region.
            screen.resetAll();
            // The corners and the left icon are tested in this order and only the first hit acts,
            // so a point inside two of them triggers only the earlier one.
            if (screen.hitUpperLeft(x, y)) {
                screen.purchaseUpperLeft();
            } else if (screen.hitUpperRight(x, y)) {
                screen.purchaseUpperRight();
            } else if (screen.hitLowerRight(x, y)) {
                screen.purchaseLowerRight();
            } else if (screen.hitLowerLeft(x, y)) {
                screen.purchaseLowerLeft();
            } else if (screen.hitLeftIcon(x, y)) {
                screen.openShop();
            } else {
                // Center and right icon are tested independently, so a point inside both opens the
                // menu and also shows the purchase failure.
                if (screen.hitCenter(x, y)) {
                    screen.openMenu();
                }
                if (screen.hitRightIcon(x, y)) {
                    screen.showPurchaseFailure();
                }
            }
        } catch (Exception e) {
            screen.getGame().getPlatform().logException(e);
            screen.getGame().getScreenController().showShop();
        }
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        final int x;
        final int y;
        try {
            com.badlogic.gdx.math.j coords = screen.camera.a(new com.badlogic.gdx.math.j(screenX, screenY, 0), screen.viewport.c(), screen.viewport.d(), screen.viewport.e(), screen.viewport.f());
            x = (int) coords.a;
            y = (int) coords.b;
            // Only one branch runs here, and the right icon is tested before the center, unlike
            // the other four-argument handler.
            if (screen.hitUpperLeft(x, y)) {
                screen.refreshUpperLeft();
            } else if (screen.hitUpperRight(x, y)) {
                screen.refreshUpperRight();
            } else if (screen.hitLowerRight(x, y)) {
                screen.refreshLowerRight();
            } else if (screen.hitLowerLeft(x, y)) {
                // Lower-left calls getAssetFolder, not a refresh method.
                screen.getAssetFolder();
            } else if (screen.hitLeftIcon(x, y)) {
                screen.resetLeftIcon();
            } else if (screen.hitRightIcon(x, y)) {
                screen.resetRightIcon();
            } else if (screen.hitCenter(x, y)) {
                screen.resetCenter();
            }
        } catch (Exception e) {
            screen.getGame().getPlatform().logException(e);
            screen.getGame().getScreenController().showShop();
        }
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean c(int amount) {
        return false;
    }
}
