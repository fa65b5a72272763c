/*
 * Draws the world map screen: a full background, the map centred on it, six numbered markers in
 * one row across the map, and a menu button at the left edge. layout reads the world level from
 * the stores and rebuilds the markers from it, so it must run before draw. setup installs a
 * MenuInputProcessor for this screen, which can use the menu button, the hit tests and the
 * navigation methods here. Drawing and layout errors are logged and routed to the error screen.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.MenuInputProcessor;
import com.fennerix.submarinedestroyer.render.LabelRenderer;
import com.fennerix.submarinedestroyer.render.OutcomeSprites;

import java.util.ArrayList;
import java.util.List;

/**
 * World map with six numbered markers placed along the map and a menu button.
 */
public class WorldMapScreen extends BaseScreen {
    /**
     * menuButton and mapImage are built on the first layout and reused afterwards, while
     * worldLevel is reloaded on every layout.
     */
    private Sprite menuButton;
    private Sprite mapImage;
    private int worldLevel;

    /**
     * Capacity matches the six markers createWorldMarkers adds.
     */
    private List<Sprite> worldMarkers = new ArrayList<Sprite>(6);

    public WorldMapScreen(SubmarineGame game) {
        super(game);
    }

    private void drawWorldMarkers(SpriteBatch batch) {
        // List order is draw order, so a later marker is drawn over an earlier one where they
        // overlap.
        for (int i = 0; i < worldMarkers.size(); i++) {
            Sprite marker = worldMarkers.get(i);
            marker.draw(batch);
            // Places the number at fixed fractions of the marker, e.g. getWidth() 290 gives an offset of
            // 100.
            float numberOffsetX = marker.getWidth()/2.9f;
            // With getHeight() 126 the number is drawn 100 above the marker's y.
            float numberOffsetY = marker.getHeight()/1.26f;
            // Labels are 1-based to match the index passed to createMarker.
            GameAssets.INSTANCE.fonts.buttonFont.draw(batch,String.valueOf(i+1), numberOffsetX + marker.getX(), marker.getY() + numberOffsetY);
        }
    }

    private void drawMenuButton(SpriteBatch batch) {
        LabelRenderer.drawLabel(batch, menuButton, getGame().getStringResources().getButtonTexts().getMenu());
    }

    private void drawMap(SpriteBatch batch) {
        mapImage.draw(batch);
    }

    private void drawBackground(SpriteBatch batch) {
        // Covers the fixed 2560x1440 area that the other positions here are centred in.
        batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0, 0, 2560, 1440);
    }

    private void loadWorldLevel() {
        worldLevel = getStores().getProgress().getWorldLevel();
    }

    private void layoutMap() {
        if (mapImage == null)
            mapImage = new Sprite(GameAssets.INSTANCE.worldMap);
        // Centers the map on (1280, 720), the middle of the 2560x1440 background.
        mapImage.setPosition(1280 - mapImage.getWidth() / 2, 720 - mapImage.getHeight() / 2);
    }

    private void layoutMenuButton() {
        if (menuButton == null)
            menuButton = new Sprite(GameAssets.INSTANCE.buttons.smallButton);
        // x is half the button's width, so a 200-wide button sits 100 in from the left edge,
        // vertically centred on 720.
        menuButton.setPosition(menuButton.getWidth() / 2, 720 - menuButton.getHeight() / 2);
    }

    private void createWorldMarkers() {
        // Dividing by 7 leaves one gap of margin on each side of six markers. With getWidth() 700 the
        // markers center at getX() + 100 through getX() + 600.
        float gap = mapImage.getWidth() / 7.0f;
        // With a map height of 390, the markers' centres sit 50 above the map's y.
        float gapY = mapImage.getHeight()/7.8f;
        for (int i = 0; i < 6; i++) {
            // Each marker's sprite depends on worldLevel and its 1-based slot.
            Sprite marker = OutcomeSprites.createMarker(worldLevel, i + 1);
            // With map x 290 and width 700 the gap is 100, so marker 3's centre lands at 290 + 300
            // = 590. Half the marker's own width is subtracted so that its centre, not its corner,
            // lands on that point.
            marker.setPosition(mapImage.getX() + (i + 1) * gap - marker.getWidth() / 2, mapImage.getY() + gapY - marker.getHeight() / 2);
            worldMarkers.add(marker);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        try {
            drawBackground(batch);
            drawMap(batch);
            drawMenuButton(batch);
            drawWorldMarkers(batch);

            Renderer.drawNothing(getGame(), batch);
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    public boolean isMapTouched(int x, int y) {
        // Uses the map's whole bounding rectangle, so a touch on a marker inside that rectangle
        // also counts as a touch on the map.
        if (mapImage.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isMenuTouched(int x, int y) {
        if (menuButton.getBoundingRectangle().contains(x, y)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setup() {
        // A new processor is made for each setup, and cleanup's null removes it.
        Gdx.input.setInputProcessor(new MenuInputProcessor(this));
    }

    @Override
    public void update() {

    }

    @Override
    public void layout() {
        try {
            // Cleared first because createWorldMarkers appends; without it each layout would add
            // six more. loadWorldLevel and layoutMap must precede createWorldMarkers.
            worldMarkers.clear();
            loadWorldLevel();
            layoutMap();
            createWorldMarkers();
            layoutMenuButton();
            // The ad call is inside the try, so a failure there still goes to the error path after
            // the layout work has been done.
            getGame().getPlatform().showAdTopRight();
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
     * Pressed menu-button image plus click sound. releaseMenu restores it.
     */
    public void pressMenu() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButtonPressed);
        playClickSound();
    }

    public void releaseMenu() {
        menuButton.setRegion(GameAssets.INSTANCE.buttons.smallButton);
    }

    public void goToMainMenu() {
        getGame().getScreenController().showMainMenu();
    }

    public void continueCareer() {
        getGame().getScreenController().continueCareer();
    }
}
