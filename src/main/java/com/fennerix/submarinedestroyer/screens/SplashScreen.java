/*
 * Shows a full-screen victory picture with the victory title, and moves to the main menu on the
 * first new touch. layout() builds the background sprite and shows an ad, so it has to run before
 * draw(). draw() paints the background and then the title on each frame, and it checks for a touch
 * in the same call. A failure in either method is logged through the platform and replaced by the
 * error screen.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;

/**
 * Shows victoryTexture stretched to 2560x1440 with the title, and leaves once Gdx.input.justTouched() reports
 * true.
 */
public class SplashScreen extends BaseScreen {
    /**
     * Static and shared. drawTitle refills it with the title text on each frame before reading its
     * width.
     */
    private static GlyphLayout textBounds = new GlyphLayout();
    private Sprite background;

    private BitmapFont font;
    public SplashScreen(SubmarineGame game) {
        super(game);
        font = new BitmapFont();
    }

    @Override
    public void update() {
    }

    private void drawBackground(SpriteBatch batch) {
        background.draw(batch);
    }

    private void drawTitle(SpriteBatch batch) {
        // This measures the same string that the next line draws, so the centering uses the real
        // rendered width.
        textBounds.setText(GameAssets.INSTANCE.fonts.buttonFont, getGame().getStringResources().getScreenTexts().getVictory());
        // 1280 is the horizontal midpoint. Subtracting half of width centers the measured title
        // there.
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, getGame().getStringResources().getScreenTexts().getVictory(), 1280.0f - textBounds.width/2, 1200.0f);
    }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawBackground(batch);
            drawTitle(batch);

            Renderer.drawNothing(getGame(), batch);
            // Checked every frame. setRunning(false) comes before showMainMenu so the screen is
            // marked inactive first.
            if (Gdx.input.justTouched()) {
                setRunning(false);
                getGame().getScreenController().showMainMenu();
            }
        } catch(
                Exception e)

        {
            // Any exception from drawing or from the touch check ends up here. It is logged and
            // the error screen is shown.
            getGame().getPlatform().logException(e);
            getGame().

                    getScreenController()

                    .showErrorScreen();
        }

    }

    /**
     * A new sprite is built on every call. The field stays null until the first layout, so draw()
     * fails before that.
     */
    private void layoutBackground() {
        background = new Sprite(GameAssets.INSTANCE.victoryTexture);
        background.setPosition(0, 0);
        background.setSize(2560, 1440);
    }

    @Override
    public void setup() {

    }

    @Override
    public void layout() {
        try {
            layoutBackground();
            // The ad request comes after the background exists. If layoutBackground throws, no ad
            // is requested.
            getGame().getPlatform().showAdBottomRight();
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    @Override
    public void cleanup() {
    }
}
