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
import com.fennerix.submarinedestroyer.input.FirstScreenInput;
import com.fennerix.submarinedestroyer.render.GlUtils;
import com.fennerix.submarinedestroyer.render.LabelRenderer;
import com.fennerix.submarinedestroyer.render.OutcomeSprites;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Shows the current stage's map with one numbered marker per level of that stage.
 */
public class MissionScreen extends BaseScreen {
    private Sprite submarine;
    private Sprite selector;
    private Sprite overlay;
    private float overlayX;
    private float overlayOffset;
    private List<Sprite> markers = new ArrayList<>(9);

    public MissionScreen(SubmarineGame game) {
        super(game);
    }

    /**
     * Maps stages 1 to 6 to a map texture. Any other stage gets null from the Hashtable.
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

    /**
     * The loop ends at size() - 1, so the last marker is neither drawn nor labelled. Labels are
     * 1-based, so index 0 shows "1".
     */
    private void drawMarkerLabels(SpriteBatch batch) {
        for (int i = 0; i < markers.size() - 1; i++) {
            markers.get(i).draw(batch);
            // The label offset is a fixed fraction of the marker: getWidth()/2.9 and getHeight()/1.26. For
            // example, getWidth() 58 and getHeight() 63 give offsets 20 and 50.
            float x = markers.get(i).getWidth() / 2.9f;
            float y = markers.get(i).getHeight() / 1.26f;
            GameAssets.INSTANCE.fonts.label.draw(batch, String.valueOf(i + 1), x + markers.get(i).getX(), markers.get(i).getY() + y);
        }
    }

    private void drawSelector(SpriteBatch batch) {
        LabelRenderer.draw(batch, selector, getGame().getStringResources().getButtons().getSelectorText());
    }

    private void drawSubmarine(SpriteBatch batch) {
        submarine.draw(batch);
    }

    private void drawBackground(SpriteBatch batch) {
        // 1280 * 2 by 720 * 2 covers the full 2560x1440 area. 640 * 2 and 360 * 2 elsewhere are
        // its centre.
        batch.draw(GameAssets.INSTANCE.backgrounds.main, 0, 0, 1280 * 2, 720 * 2);
    }

    private void initSelector() {
        if (selector == null)
            selector = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        selector.setPosition((submarine.getX() / 2) - (selector.getWidth() / 2), 360 * 2 - (selector.getHeight() / 2));
    }

    private void initOverlay() {
        if (overlay == null)
            overlay = new Sprite(GameAssets.INSTANCE.objects.overlay);
        overlay.setPosition(overlayX, (720 * 2) - overlay.getHeight() - overlayOffset);
    }

    private void initSubmarine() {
        // A new sprite is built from the current stage on every layout, so a stage change shows
        // the next time.
        submarine = new Sprite(textureFor(getStats().getProgress().getStage()));
        submarine.setPosition(640 * 2 - (submarine.getWidth() / 2), 360 * 2 - (submarine.getHeight() / 2));
    }

    private void initMarkers() {
        // Ship coordinates are scaled from a 710x675 space onto the map. For example, getWidth() 1420
        // gives scaleX 2, so ship x 100 lands 200 past submarine.getX().
        float scaleX = submarine.getWidth() / 710;
        float scaleY = submarine.getHeight() / 675;
        LevelLoader loader = getGame().getMusicManager().getLoader(getStats().getProgress().getStage());
        // The loader and createMarker both count levels from 1, hence i + 1.
        for (int i = 0; i < loader.getLevelCount(); i++) {
            ShipStats ship = loader.getLevel(i + 1);
            Sprite sprite = OutcomeSprites.createMarker(getStats().getProgress().getLevel(), i + 1);
            float x = submarine.getX() + (ship.getX() * scaleX);
            // Subtracting half of getWidth() and getHeight() centres the marker on the scaled point.
            x -= sprite.getWidth() / 2;
            float y = submarine.getY() + (ship.getY() * scaleY);
            y -= sprite.getHeight() / 2;
            sprite.setPosition(x, y);
            markers.add(sprite);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawBackground(batch);
            drawSubmarine(batch);
            drawSelector(batch);
            drawMarkerLabels(batch);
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

    public boolean overlayContains(int x, int y) {
        return overlay.getBoundingRectangle().contains(x, y);
    }

    @Override
    public void setup() {
        Gdx.input.setInputProcessor(new FirstScreenInput(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            // markers must be cleared first because initMarkers appends. Without this, each layout
            // would add a further set.
            markers.clear();
            GlUtils.clear();
            initSubmarine();
            initSelector();
            initMarkers();
            // Stages 2, 3 and 5 report onAlternateMapShown and stage 6 reports onFinalMapShown.
            // All other stages report onMenuShown.
            if (getStats().getProgress().getStage() == 2 ||
                getStats().getProgress().getStage() == 3 ||
                getStats().getProgress().getStage() == 5) {
                getGame().getPlatform().onAlternateMapShown();
            } else if (getStats().getProgress().getStage() == 6) {
                getGame().getPlatform().onFinalMapShown();
            } else {
                getGame().getPlatform().onMenuShown();
            }
            // overlayX and overlayOffset are never assigned in this class, so both stay 0 and y is
            // 1440 minus overlay.getHeight().
            initOverlay();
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
        GlUtils.clear();
        getGame().getScreenController().showHelp();
    }

    public void openHelp() {
        getGame().getScreenController().showPause();
    }

    public void openSettings() { getGame().getPlatform().openSettings(); }

    public void setSelectorIdle() {
        selector.setRegion(GameAssets.INSTANCE.buttons.smallButton);
    }

    public void setSelectorActive() {
        selector.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        flush();
    }
}
