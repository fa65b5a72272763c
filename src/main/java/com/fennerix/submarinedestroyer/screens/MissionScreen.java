/*
 * Shows the current world's map with a numbered marker per level of that world, a menu button and
 * an icon that opens another app's page, and then shows an ad whose corner depends on the world.
 * layout clears the markers and rebuilds everything, the map first because the button and markers
 * are placed from it. draw paints background, map, button and markers in that order. A
 * MissionScreenInput installed in setup and removed in cleanup calls the hit tests and the actions
 * such as startRound, openMainMenu and openOtherAppPage.
 */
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
import com.fennerix.submarinedestroyer.input.MissionScreenInput;
import com.fennerix.submarinedestroyer.render.GlUtils;
import com.fennerix.submarinedestroyer.render.LabelRenderer;
import com.fennerix.submarinedestroyer.render.OutcomeSprites;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MissionScreen extends BaseScreen {
    private Sprite map;
    private Sprite menuButton;
    private Sprite otherAppIcon;
    private float otherAppIconX;
    private float otherAppIconTopMargin;
    /**
     * Filled by initMarkers with one sprite per level, index i holding level i + 1. The capacity
     * of 9 is only an initial size.
     */
    private List<Sprite> markers = new ArrayList<>(9);

    public MissionScreen(SubmarineGame game) {
        super(game);
    }

    /**
     * World levels 1 to 6 each have a map texture. Any other value finds no entry and returns
     * null.
     */
    private static Texture mapTextureFor(int stage) {
        Hashtable<Integer, Texture> textures = new Hashtable<Integer, Texture>();
        textures.put(1, GameAssets.INSTANCE.europeMap);
        textures.put(2, GameAssets.INSTANCE.asiaMap);
        textures.put(3, GameAssets.INSTANCE.southAmericaMap);
        textures.put(4, GameAssets.INSTANCE.africaMap);
        textures.put(5, GameAssets.INSTANCE.northAmericaMap);
        textures.put(6, GameAssets.INSTANCE.australiaMap);
        return textures.get(stage);
    }

    private void drawMarkers(SpriteBatch batch) {
        // The loop stops before the last list entry, so with 10 markers those for levels 1 to 9
        // are drawn. The label i + 1 matches the level number of marker i.
        for (int i = 0; i < markers.size() - 1; i++) {
            markers.get(i).draw(batch);
            // The label offset is a fixed fraction of the marker: getWidth()/2.9 and getHeight()/1.26. For
            // example, getWidth() 58 and getHeight() 63 give offsets 20 and 50.
            float x = markers.get(i).getWidth() / 2.9f;
            float y = markers.get(i).getHeight() / 1.26f;
            GameAssets.INSTANCE.fonts.buttonFont.draw(batch, String.valueOf(i + 1), x + markers.get(i).getX(), markers.get(i).getY() + y);
        }
    }

    private void drawMenuButton(SpriteBatch batch) {
        LabelRenderer.drawLabel(batch, menuButton, getGame().getStringResources().getButtonTexts().getMenu());
    }

    private void drawMap(SpriteBatch batch) {
        map.draw(batch);
    }

    private void drawBackground(SpriteBatch batch) {
        batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0, 0, 1280 * 2, 720 * 2);
    }

    private void initMenuButton() {
        if (menuButton == null)
            menuButton = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        // Same placement as in BriefingScreen: centred on half the map's left edge and on y 720.
        menuButton.setPosition((map.getX() / 2) - (menuButton.getWidth() / 2), 360 * 2 - (menuButton.getHeight() / 2));
    }

    private void initOtherAppIcon() {
        if (otherAppIcon == null)
            otherAppIcon = new Sprite(GameAssets.INSTANCE.objects.spaceStation);
        // The y puts the icon's top edge otherAppIconTopMargin below the 1440 top of the layout.
        otherAppIcon.setPosition(otherAppIconX, (720 * 2) - otherAppIcon.getHeight() - otherAppIconTopMargin);
    }

    private void initMap() {
        map = new Sprite(mapTextureFor(getStores().getProgress().getWorldLevel()));
        map.setPosition(640 * 2 - (map.getWidth() / 2), 360 * 2 - (map.getHeight() / 2));
    }

    private void initMarkers() {
        // Marker coordinates are scaled from a 710x675 space onto the map. For example, getWidth() 1420
        // gives scaleX 2, so marker x 100 lands 200 past map.getX().
        float scaleX = map.getWidth() / 710;
        float scaleY = map.getHeight() / 675;
        LevelLoader loader = getGame().getLevelRegistry().getWorldLevels(getStores().getProgress().getWorldLevel());
        // Levels are numbered from 1, so level i + 1 gives both the stats and the marker number.
        for (int i = 0; i < loader.getLevelCount(); i++) {
            ShipStats level = loader.getLevel(i + 1);
            // The sprite is created before it is placed because its size is used to centre it.
            Sprite sprite = OutcomeSprites.createMarker(getStores().getProgress().getAreaLevel(), i + 1);
            float x = map.getX() + (level.getMarkerX() * scaleX);
            // Subtracting half of getWidth() and getHeight() centres the marker on the scaled point.
            x -= sprite.getWidth() / 2;
            float y = map.getY() + (level.getMarkerY() * scaleY);
            y -= sprite.getHeight() / 2;
            sprite.setPosition(x, y);
            markers.add(sprite);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawBackground(batch);
            drawMap(batch);
            drawMenuButton(batch);
            drawMarkers(batch);
            Renderer.drawNothing(getGame(), batch);
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    /**
     * Each hit test reads a sprite that exists only after layout and compares world coordinates
     * against its bounding rectangle.
     */
    public boolean isMapTouched(int x, int y) {
        return map.getBoundingRectangle().contains(x, y);
    }

    public boolean isMenuTouched(int x, int y) {
        return menuButton.getBoundingRectangle().contains(x, y);
    }

    public boolean isOtherAppIconTouched(int x, int y) {
        return otherAppIcon.getBoundingRectangle().contains(x, y);
    }

    @Override
    public void setup() {
        Gdx.input.setInputProcessor(new MissionScreenInput(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            // initMarkers only appends, so clearing first keeps a second layout from doubling the
            // list.
            markers.clear();
            GlUtils.clearToNavy();
            initMap();
            initMenuButton();
            // Runs after initMap because its scale comes from the map's size.
            initMarkers();
            // Stages 2, 3 and 5 call showAdBottomLeft and stage 6 calls showAdBottomRight.
            // All other stages call showAdTopLeft.
            if (getStores().getProgress().getWorldLevel() == 2 ||
                getStores().getProgress().getWorldLevel() == 3 ||
                getStores().getProgress().getWorldLevel() == 5) {
                getGame().getPlatform().showAdBottomLeft();
            } else if (getStores().getProgress().getWorldLevel() == 6) {
                getGame().getPlatform().showAdBottomRight();
            } else {
                getGame().getPlatform().showAdTopLeft();
            }
            // otherAppIconX and otherAppIconTopMargin are never assigned in this class, so both stay 0
            // and y is 1440 minus otherAppIcon.getHeight().
            initOtherAppIcon();
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    @Override
    public void cleanup() {
        Gdx.input.setInputProcessor(null);
    }

    /**
     * Shows the router's SpawnScreen.
     */
    public void startRound() {
        GlUtils.clearToNavy();
        getGame().getScreenController().showRoundScreen();
    }

    public void openMainMenu() {
        getGame().getScreenController().showMainMenu();
    }

    public void openOtherAppPage() { getGame().getPlatform().rateSpaceTruckin(); }

    public void releaseMenu() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButton);
    }

    /**
     * pressMenu swaps in the pressed texture and plays the click. releaseMenu restores
     * smallButton.
     */
    public void pressMenu() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        playClickSound();
    }
}
