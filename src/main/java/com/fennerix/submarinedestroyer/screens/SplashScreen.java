package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;

/**
 * Shows victoryTexture stretched to 2560x1440 with the title, and leaves once g.d.d() reports
 * true.
 */
public class SplashScreen extends BaseScreen {
    private static e textBounds = new e();
    private k background;

    private c font;
    public SplashScreen(SubmarineGame game) {
        super(game);
        font = new c();
    }

    @Override
    public void update() {
    }

    private void drawBackground(l batch) {
        background.a(batch);
    }

    private void drawTitle(l batch) {
        textBounds.a(GameAssets.INSTANCE.fonts.labelFont, getGame().getStringResources().upgradeTexts().title());
        // 1280 is the horizontal midpoint. Subtracting half of b_3 centers the measured title
        // there.
        GameAssets.INSTANCE.fonts.labelFont.a(batch, getGame().getStringResources().upgradeTexts().title(), 1280.0f - textBounds.b_3/2, 1200.0f);
    }

    @Override
    public void draw(l batch) {
        try {
            drawBackground(batch);
            drawTitle(batch);

            Renderer.drawNothing(getGame(), batch);
            // Checked every frame. setRunning(false) comes before showNextScreen so the screen is
            // marked inactive first.
            if (g.d.d()) {
                setRunning(false);
                getGame().getScreenController().showNextScreen();
            }
        } catch(
                Exception e)

        {
            getGame().getPlatform().logError(e);
            getGame().

                    getScreenController()

                    .showError();
        }

    }

    /**
     * Rebuilt on every layout. drawBackground needs it, so layout must precede draw.
     */
    private void getAssetFolder() {
        background = new k(GameAssets.INSTANCE.victoryTexture);
        background.b(0, 0);
        background.a(2560, 1440);
    }

    @Override
    public void setup() {

    }

    @Override
    public void layout() {
        try {
            getAssetFolder();
            getGame().getPlatform().onSplashReady();
        } catch (Exception e) {
            getGame().getPlatform().logError(e);
            getGame().getScreenController().showError();
        }
    }

    @Override
    public void cleanup() {
    }
}
