package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.LevelLoader;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.ShipStats;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.SecondScreenInput;
import com.fennerix.submarinedestroyer.render.GlUtils;
import com.fennerix.submarinedestroyer.render.LabelRenderer;
import com.fennerix.submarinedestroyer.render.OutcomeSprites;

import java.util.Hashtable;

/**
 * Like MissionScreen, but shows only the marker for the stage's last level.
 */
public class BriefingScreen extends BaseScreen {
    private Sprite submarine;
    private Sprite selector;
    private Sprite marker;

    /**
     * Protected constructor: ScreenRouter, in the same package, builds it.
     */
    protected BriefingScreen(SubmarineGame game) {
        super(game);
    }

    /**
     * Same stage table as MissionScreen. Stages outside 1 to 6 give null.
     */
    private static Texture textureFor(int stage) {
        Hashtable<Integer, Texture> textures = new Hashtable<Integer, Texture>();
        textures.put(1, GameAssets.INSTANCE.europeMap);
        textures.put(2, GameAssets.INSTANCE.asiaMap);
        textures.put(3, GameAssets.INSTANCE.southAmericaMap);
        textures.put(4, GameAssets.INSTANCE.africaMap);
        textures.put(5, GameAssets.INSTANCE.northAmericaMap);
        textures.put(6, GameAssets.INSTANCE.australiaMap);
        return textures.get(stage);
    }

    private void drawMarkerLabel(SpriteBatch batch) {
        marker.draw(batch);
        float x = marker.getWidth() / 2.9f;
        float y = marker.getHeight() / 1.26f;
        // The label is always "1", whatever level the marker stands for. Its offset follows
        // MissionScreen: getWidth()/2.9 and getHeight()/1.26.
        GameAssets.INSTANCE.fonts.label.draw(batch, "1", x + marker.getX(), y + marker.getY());
    }

    private void drawSelector(SpriteBatch batch) {
        LabelRenderer.draw(batch, selector, getGame().getStringResources().getButtons().getSelectorText());
    }

    private void drawSubmarine(SpriteBatch batch) {
        submarine.draw(batch);
    }

    private void drawBackground(SpriteBatch batch) {
        batch.draw(GameAssets.INSTANCE.backgrounds.main, 0, 0, 1280 * 2, 720 * 2);
    }

    private void initSelector() {
        if (selector == null)
            selector = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        selector.setPosition((submarine.getX() / 2) - (selector.getWidth() / 2), 360 * 2 - (selector.getHeight() / 2));
    }

    private void initSubmarine() {
        submarine = new Sprite(textureFor(getStats().getProgress().getStage()));
        submarine.setPosition(640 * 2 - (submarine.getWidth() / 2), 360 * 2 - (submarine.getHeight() / 2));
    }

    private void initMarker() {
        // The divisors 695 and 689 differ from MissionScreen's 710 and 675, so the same ship
        // coordinates land at different points on the two screens.
        float scaleX = submarine.getWidth() / 695;
        float scaleY = submarine.getHeight() / 689;
        LevelLoader loader = getGame().getMusicManager().getLoader(getStats().getProgress().getStage());
        // getLevelCount() is used as a 1-based index, which picks the last level. A count of 0
        // would ask for level 0.
        ShipStats ship = loader.getLevel(loader.getLevelCount());
        marker = OutcomeSprites.createMarker(getStats().getProgress().getLevel(), loader.getLevelCount());
        float x = submarine.getX() + (ship.getX() * scaleX);
        x -= marker.getWidth() / 2;
        float y = submarine.getY() + (ship.getY() * scaleY);
        y -= marker.getHeight() / 2;
        marker.setPosition(x, y);
    }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawBackground(batch);
            drawSubmarine(batch);
            drawSelector(batch);
            drawMarkerLabel(batch);
            Renderer.drawOverlay(getGame(), batch);
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showShop();
        }
    }

    public boolean submarineContains(int x, int y) {
        return submarine.getBoundingRectangle().contains(x, y);
    }

    public boolean selectorContains(int x, int y) {
        return selector.getBoundingRectangle().contains(x, y);
    }

    @Override
    public void setup() {
        Gdx.input.setInputProcessor(new SecondScreenInput(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            GlUtils.clear();
            initSubmarine();
            initSelector();
            initMarker();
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
        // Unlike MissionScreen, this class calls setRunning(false) before switching screens, here
        // and in openHelp.
        setRunning(false);
        GlUtils.clear();
        getGame().getScreenController().showContact();
    }

    public void openHelp() {
        setRunning(false);
        getGame().getScreenController().showPause();
    }

    public void setSelectorIdle() {
        selector.setRegion(GameAssets.INSTANCE.buttons.smallButton);
    }

    public void setSelectorActive() {
        selector.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        flush();
    }
}
