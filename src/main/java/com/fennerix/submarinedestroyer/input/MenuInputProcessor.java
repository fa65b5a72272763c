package com.fennerix.submarinedestroyer.input;

import com.fennerix.submarinedestroyer.screens.LevelSelectScreen2;

/**
 * Routes input for a LevelSelectScreen2. Every handler returns false.
 */
public class MenuInputProcessor implements com.badlogic.gdx.j {
    private LevelSelectScreen2 screen;

    public MenuInputProcessor(LevelSelectScreen2 screen) {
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
        try {
            com.badlogic.gdx.math.j coords = screen.camera.a(
                new com.badlogic.gdx.math.j(screenX, screenY, 0),
                screen.viewport.c(),
                screen.viewport.d(),
                screen.viewport.e(),
                screen.viewport.f()
            );
            // The int cast drops the fractional part of the mapped coordinates before hit testing.
            x = (int) coords.a;
            y = (int) coords.b;
            // releaseBackButton runs before the hit test, whatever the point hits.
            screen.releaseBackButton();
            // The back button is tested first, so where it overlaps the board only goToMainMenu
            // runs.
            if (screen.hitBackButton(x, y)) {
                screen.goToMainMenu();
            } else if (screen.hitBoard(x, y)) {
                screen.goToOptions();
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
            com.badlogic.gdx.math.j coords = screen.camera.a(
                new com.badlogic.gdx.math.j(screenX, screenY, 0),
                screen.viewport.c(),
                screen.viewport.d(),
                screen.viewport.e(),
                screen.viewport.f()
            );
            x = (int) coords.a;
            y = (int) coords.b;
            // Same priority as the other handler: the back button is tested before the board.
            if (screen.hitBackButton(x, y)) {
                screen.getAssetFolder();
            } else if (screen.hitBoard(x, y)) {
                screen.flush();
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
