package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.input.StatsScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

/**
 * New-game confirm screen with two large buttons. startNewGame resets upgrades and progress.
 */
public class StatsScreen extends BaseScreen {
    private Sprite yesButton;
    private Sprite noButton;
    /**
     * glyphLayout is static and shared by all instances. Each draw measures again before reading width.
     */
    private static GlyphLayout glyphLayout = new GlyphLayout();

    StatsScreen(SubmarineGame game) {
        super(game);
    }

    private void drawNoButton(SpriteBatch batch) {
        LabelRenderer.drawLabel(batch, noButton, getGame().getStringResources().getButtonTexts().getNo());
    }

    private void drawYesButton(SpriteBatch batch) {
        LabelRenderer.drawLabel(batch, yesButton, getGame().getStringResources().getButtonTexts().getYes());
    }

    private void drawPanel(SpriteBatch batch) {
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getConfirm1());
        // The backdrop extends 50 past the first line on each side, centred on x 1280, and runs from 50
        // below yesButton.getY() to 50 above 1080. For example, width 400 gives x 1030 and width 500.
        batch.draw(
            GameAssets.INSTANCE.backgrounds.seaBackground,
            1280 - (glyphLayout.width / 2) - 50,
            yesButton.getY() - 50,
            glyphLayout.width + 100,
            (1080 - yesButton.getY()) + 100
        );
    }

    private void drawMessage(SpriteBatch batch) {
        // Each string is measured just before it is drawn, so every line is centred on x 1280 by
        // its own width.
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getConfirm1());
        GameAssets.INSTANCE.fonts.font.draw(
            batch,
            getGame().getStringResources().getScreenTexts().getConfirm1(),
            1280 - (glyphLayout.width / 2),
            1080
        );
        // The second line sits getMinScale() * 60 below the first line's 1080.
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getConfirm2());
        GameAssets.INSTANCE.fonts.font.draw(
            batch,
            getGame().getStringResources().getScreenTexts().getConfirm2(),
            1280 - (glyphLayout.width / 2),
            1080 - (getMinScale() * 60)
        );
    }

    public boolean isYesTouched(int x, int y) { return yesButton.getBoundingRectangle().contains(x, y); }
    public boolean isNoTouched(int x, int y) { return noButton.getBoundingRectangle().contains(x, y); }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawPanel(batch);
            drawMessage(batch);
            drawYesButton(batch);
            drawNoButton(batch);
            Renderer.drawNothing(getGame(), batch);
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    @Override
    public void setup() {
        Gdx.input.setInputProcessor(new StatsScreenInput(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            initYesButton();
            initNoButton();
            getGame().getPlatform().showAdTopLeft();
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    @Override
    public void cleanup() {
        Gdx.input.setInputProcessor(null);
    }

    public void pressYes() {
        // pressYes and pressNo swap in largeButtonPressed and then call playClickSound.
        yesButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
        playClickSound();
    }

    public void pressNo() {
        noButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
        playClickSound();
    }

    public void openMainMenu() {
        getGame().getScreenController().showMainMenu();
    }

    public void releaseButtons() {
        // Restores largeButton, the texture both buttons are created with.
        noButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
        yesButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
    }

    public void startNewGame() {
        // Upgrades are reset and saved first, then progress is set to stage 1, level 1 and saved.
        // The switch to LevelCompleteScreen comes last.
        getStores().getShipStatus().setLoadTime(getGame().getSettings().getStartLoadTime());
        getStores().getShipStatus().setDepthCharges(getGame().getSettings().getStartDepthCharges());
        getStores().getShipStatus().setMaxLoaded(getGame().getSettings().getStartMaxLoaded());
        getStores().getShipStatus().setPoints(0);
        getStores().getShipStatus().setDepthChargeCountUpgrade(false);
        getStores().getShipStatus().setDepthChargeLoadTimeUpgrade(false);
        getStores().getShipStatus().setIncreaseSpeedUpgrade(false);
        getStores().getShipStatus().setLoadedDepthChargesUpgrade(false);
        getStores().getShipStatus().setDepthChargeCountPurchasedUpgrade(false);
        getStores().getShipStatus().setDepthChargeLoadTimePurchasedUpgrade(false);
        getStores().getShipStatus().setIncreaseSpeedPurchasedUpgrade(false);
        getStores().getShipStatus().setLoadedDepthChargesPurchasedUpgrade(false);
        getStores().getShipStatus().save();
        getStores().getProgress().setWorldLevel(1);
        getStores().getProgress().setAreaLevel(1);
        getStores().getProgress().save();
        getGame().getScreenController().showRankScreen();
    }

    private void initYesButton() {
        if (yesButton == null)
            yesButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);

        // x works out to 1305.6 whatever the width, so yesButton starts right of centre.
        // noButton ends at 1254.4, leaving a 51.2 gap. Both are centred vertically on 480.
        yesButton.setPosition((1280 - (yesButton.getWidth() / 2)) + (yesButton.getWidth() / 2) + 25.6f, 480 - (yesButton.getHeight() / 2));
    }

    private void initNoButton() {
        if (noButton == null)
            noButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);

        noButton.setPosition((1280 - (noButton.getWidth() / 2)) - (noButton.getWidth() / 2) - 25.6f, 480 - (noButton.getHeight() / 2));
    }
}
