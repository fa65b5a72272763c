/*
 * Shows the current world's map with one level marker and a menu button over a sea background.
 * layout must build the map first, because initMenuButton places the button from map.getX() and
 * initMarker scales its coordinates by the map's size. draw paints background, map, button and
 * marker in that order, so later items cover earlier ones. A BriefingScreenInput installed in
 * setup and removed in cleanup calls the hit tests and the press, release and navigation methods
 * here. Exceptions in draw and layout are logged and switch to the error screen.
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
import com.fennerix.submarinedestroyer.input.BriefingScreenInput;
import com.fennerix.submarinedestroyer.render.GlUtils;
import com.fennerix.submarinedestroyer.render.LabelRenderer;
import com.fennerix.submarinedestroyer.render.OutcomeSprites;

import java.util.Hashtable;

public class BriefingScreen extends BaseScreen {
    private Sprite map;
    private Sprite menuButton;
    private Sprite marker;

    protected BriefingScreen(SubmarineGame game) {
        super(game);
    }

    /**
     * World levels 1 to 6 each have a map texture. Any other value finds no entry and returns
     * null. The table is rebuilt on every call.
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

    private void drawMarker(SpriteBatch batch) {
        marker.draw(batch);
        float x = marker.getWidth() / 2.9f;
        float y = marker.getHeight() / 1.26f;
        // The label is always "1", whatever level the marker stands for. Its offset follows
        // MissionScreen: getWidth()/2.9 and getHeight()/1.26.
        GameAssets.INSTANCE.fonts.buttonFont.draw(batch, "1", x + marker.getX(), y + marker.getY());
    }

    private void drawMenuButton(SpriteBatch batch) {
        LabelRenderer.drawLabel(batch, menuButton, getGame().getStringResources().getButtonTexts().getMenu());
    }

    private void drawMap(SpriteBatch batch) {
        map.draw(batch);
    }

    private void drawBackground(SpriteBatch batch) {
        // Fills 2560 by 1440 from the origin, twice a 1280 by 720 layout.
        batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0, 0, 1280 * 2, 720 * 2);
    }

    private void initMenuButton() {
        // The sprite is created on the first layout only. Later layouts just move it.
        if (menuButton == null)
            menuButton = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        // The button is centred horizontally on half the map's left edge, in the strip left of the
        // map, and vertically on 720. For example, map.getX() 400 and button width 200 give x 100.
        menuButton.setPosition((map.getX() / 2) - (menuButton.getWidth() / 2), 360 * 2 - (menuButton.getHeight() / 2));
    }

    private void initMap() {
        map = new Sprite(mapTextureFor(getStores().getProgress().getWorldLevel()));
        // Centres the map on (1280, 720). For example, width 1000 gives x 780.
        map.setPosition(640 * 2 - (map.getWidth() / 2), 360 * 2 - (map.getHeight() / 2));
    }

    private void initMarker() {
        // The divisors 695 and 689 differ from MissionScreen's 710 and 675, so the same marker
        // coordinates land at different points on the two screens.
        float scaleX = map.getWidth() / 695;
        float scaleY = map.getHeight() / 689;
        LevelLoader loader = getGame().getLevelRegistry().getWorldLevels(getStores().getProgress().getWorldLevel());
        // Levels are numbered from 1, so passing getLevelCount() picks the world's last level.
        // With 10 levels the marker's coordinates come from level 10.
        ShipStats level = loader.getLevel(loader.getLevelCount());
        // The marker is created before it is placed because its own width and height are
        // subtracted below to centre it on the scaled point.
        marker = OutcomeSprites.createMarker(getStores().getProgress().getAreaLevel(), loader.getLevelCount());
        float x = map.getX() + (level.getMarkerX() * scaleX);
        x -= marker.getWidth() / 2;
        float y = map.getY() + (level.getMarkerY() * scaleY);
        y -= marker.getHeight() / 2;
        marker.setPosition(x, y);
    }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawBackground(batch);
            drawMap(batch);
            drawMenuButton(batch);
            drawMarker(batch);
            Renderer.drawNothing(getGame(), batch);
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    /**
     * Both hit tests read sprites that exist only after layout has run, comparing world
     * coordinates against their bounding rectangles.
     */
    public boolean isMapTouched(int x, int y) {
        return map.getBoundingRectangle().contains(x, y);
    }

    public boolean isMenuTouched(int x, int y) {
        return menuButton.getBoundingRectangle().contains(x, y);
    }

    @Override
    public void setup() {
        Gdx.input.setInputProcessor(new BriefingScreenInput(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            GlUtils.clearToNavy();
            initMap();
            initMenuButton();
            initMarker();
            getGame().getPlatform().showAdTopLeft();
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    @Override
    public void cleanup() {
        // Clearing the processor stops this screen's input handler from reacting once another
        // screen is shown.
        Gdx.input.setInputProcessor(null);
    }

    public void startFinalRound() {
        // Unlike MissionScreen, this class calls setRunning(false) before switching screens, here
        // and in openMainMenu.
        setRunning(false);
        GlUtils.clearToNavy();
        getGame().getScreenController().showFinalRoundScreen();
    }

    public void openMainMenu() {
        setRunning(false);
        getGame().getScreenController().showMainMenu();
    }

    /**
     * releaseMenu and pressMenu form a pair: the press swaps in the pressed texture and plays the
     * click, the release restores smallButton.
     */
    public void releaseMenu() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButton);
    }

    public void pressMenu() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        playClickSound();
    }
}
