package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.input.ThirdScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

/**
 * Title screen with two large buttons. startNewGame resets upgrades and progress.
 */
public class StatsScreen extends BaseScreen {
    private Sprite leftPanel;
    private Sprite rightPanel;
    /**
     * layout is static and shared by all instances. Each draw measures again before reading width.
     */
    private static GlyphLayout layout = new GlyphLayout();

    StatsScreen(SubmarineGame game) {
        super(game);
    }

    private void drawRightPanel(SpriteBatch batch) {
        LabelRenderer.draw(batch, rightPanel, getGame().getStringResources().getButtons().getSecondaryText());
    }

    private void drawLeftPanel(SpriteBatch batch) {
        LabelRenderer.draw(batch, leftPanel, getGame().getStringResources().getButtons().getPrimaryText());
    }

    private void drawHeader(SpriteBatch batch) {
        layout.setText(GameAssets.INSTANCE.fonts.title, getGame().getStringResources().getMessages().getTitle());
        // The backdrop extends 50 past the title on each side, centred on x 1280, and runs from 50
        // below leftPanel.getY() to 50 above 1080. For example, width 400 gives x 1030 and width 500.
        batch.draw(
            GameAssets.INSTANCE.backgrounds.main,
            1280 - (layout.width / 2) - 50,
            leftPanel.getY() - 50,
            layout.width + 100,
            (1080 - leftPanel.getY()) + 100
        );
    }

    private void drawScores(SpriteBatch batch) {
        // Each string is measured just before it is drawn, so every line is centred on x 1280 by
        // its own width.
        layout.setText(GameAssets.INSTANCE.fonts.title, getGame().getStringResources().getMessages().getTitle());
        GameAssets.INSTANCE.fonts.title.draw(
            batch,
            getGame().getStringResources().getMessages().getTitle(),
            1280 - (layout.width / 2),
            1080
        );
        // The subtitle sits getMinScale() * 60 below the title's 1080.
        layout.setText(GameAssets.INSTANCE.fonts.title, getGame().getStringResources().getMessages().getSubtitle());
        GameAssets.INSTANCE.fonts.title.draw(
            batch,
            getGame().getStringResources().getMessages().getSubtitle(),
            1280 - (layout.width / 2),
            1080 - (getMinScale() * 60)
        );
    }

    public boolean leftPanelContains(int x, int y) { return leftPanel.getBoundingRectangle().contains(x, y); }
    public boolean rightPanelContains(int x, int y) { return rightPanel.getBoundingRectangle().contains(x, y); }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawHeader(batch);
            drawScores(batch);
            drawLeftPanel(batch);
            drawRightPanel(batch);
            Renderer.drawOverlay(getGame(), batch);
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showShop();
        }
    }

    @Override
    public void setup() {
        Gdx.input.setInputProcessor(new ThirdScreenInput(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            initLeftPanel();
            initRightPanel();
            getGame().getPlatform().onMenuShown();
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showShop();
        }
    }

    @Override
    public void cleanup() {
        Gdx.input.setInputProcessor(null);
    }

    public void getAssetFolder() {
        // getAssetFolder and chooseRight swap in largeButtonPressed and then call flush.
        leftPanel.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
        flush();
    }

    public void chooseRight() {
        rightPanel.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
        flush();
    }

    public void openMenu() {
        getGame().getScreenController().showPause();
    }

    public void resetPanels() {
        // Restores largeButton, the texture both panels are created with.
        rightPanel.setRegion(GameAssets.INSTANCE.buttons.largeButton);
        leftPanel.setRegion(GameAssets.INSTANCE.buttons.largeButton);
    }

    public void startNewGame() {
        // Upgrades are reset and saved first, then progress is set to stage 1, level 1 and saved.
        // The switch to LevelCompleteScreen comes last.
        getStats().getUpgrades().setHealth(getGame().getAssets().getStartHealth());
        getStats().getUpgrades().setAmmo(getGame().getAssets().getStartAmmo());
        getStats().getUpgrades().setMaxLoaded(getGame().getAssets().getCoins());
        getStats().getUpgrades().setScore(0);
        getStats().getUpgrades().setSeventhUnlocked(false);
        getStats().getUpgrades().setFifthUnlocked(false);
        getStats().getUpgrades().setFirstUnlocked(false);
        getStats().getUpgrades().setThirdUnlocked(false);
        getStats().getUpgrades().setEighthUnlocked(false);
        getStats().getUpgrades().setSixthUnlocked(false);
        getStats().getUpgrades().setSecondUnlocked(false);
        getStats().getUpgrades().setFourthUnlocked(false);
        getStats().getUpgrades().save();
        getStats().getProgress().setStage(1);
        getStats().getProgress().setLevel(1);
        getStats().getProgress().save();
        getGame().getScreenController().showLevelComplete();
    }

    private void initLeftPanel() {
        if (leftPanel == null)
            leftPanel = new Sprite(GameAssets.INSTANCE.buttons.largeButton);

        // x works out to 1305.6 whatever the width, so leftPanel starts right of centre.
        // rightPanel ends at 1254.4, leaving a 51.2 gap. Both are centred vertically on 480.
        leftPanel.setPosition((1280 - (leftPanel.getWidth() / 2)) + (leftPanel.getWidth() / 2) + 25.6f, 480 - (leftPanel.getHeight() / 2));
    }

    private void initRightPanel() {
        if (rightPanel == null)
            rightPanel = new Sprite(GameAssets.INSTANCE.buttons.largeButton);

        rightPanel.setPosition((1280 - (rightPanel.getWidth() / 2)) - (rightPanel.getWidth() / 2) - 25.6f, 480 - (rightPanel.getHeight() / 2));
    }
}
