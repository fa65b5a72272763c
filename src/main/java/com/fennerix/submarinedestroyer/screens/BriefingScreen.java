package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.m;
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
    private com.badlogic.gdx.graphics.g2d.k submarine;
    private com.badlogic.gdx.graphics.g2d.k selector;
    private com.badlogic.gdx.graphics.g2d.k marker;

    /**
     * Protected constructor: ScreenRouter, in the same package, builds it.
     */
    protected BriefingScreen(SubmarineGame game) {
        super(game);
    }

    /**
     * Same stage table as MissionScreen. Stages outside 1 to 6 give null.
     */
    private static m textureFor(int stage) {
        Hashtable<Integer, m> textures = new Hashtable<Integer, m>();
        textures.put(1, GameAssets.INSTANCE.europeMap);
        textures.put(2, GameAssets.INSTANCE.asiaMap);
        textures.put(3, GameAssets.INSTANCE.southAmericaMap);
        textures.put(4, GameAssets.INSTANCE.africaMap);
        textures.put(5, GameAssets.INSTANCE.northAmericaMap);
        textures.put(6, GameAssets.INSTANCE.australiaMap);
        return textures.get(stage);
    }

    private void drawMarkerLabel(l batch) {
        marker.a(batch);
        float x = marker.e() / 2.9f;
        float y = marker.f() / 1.26f;
        // The label is always "1", whatever level the marker stands for. Its offset follows
        // MissionScreen: e()/2.9 and f()/1.26.
        GameAssets.INSTANCE.fonts.label.a(batch, "1", x + marker.c(), y + marker.d());
    }

    private void drawSelector(l batch) {
        LabelRenderer.draw(batch, selector, getGame().getStringResources().getButtons().getSelectorText());
    }

    private void drawSubmarine(l batch) {
        submarine.a(batch);
    }

    private void drawBackground(l batch) {
        batch.a(GameAssets.INSTANCE.backgrounds.main, 0, 0, 1280 * 2, 720 * 2);
    }

    private void initSelector() {
        if (selector == null)
            selector = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.smallButton);
        selector.b((submarine.c() / 2) - (selector.e() / 2), 360 * 2 - (selector.f() / 2));
    }

    private void initSubmarine() {
        submarine = new com.badlogic.gdx.graphics.g2d.k(textureFor(getStats().getProgress().getStage()));
        submarine.b(640 * 2 - (submarine.e() / 2), 360 * 2 - (submarine.f() / 2));
    }

    private void initMarker() {
        // The divisors 695 and 689 differ from MissionScreen's 710 and 675, so the same ship
        // coordinates land at different points on the two screens.
        float scaleX = submarine.e() / 695;
        float scaleY = submarine.f() / 689;
        LevelLoader loader = getGame().getMusicManager().getLoader(getStats().getProgress().getStage());
        // getLevelCount() is used as a 1-based index, which picks the last level. A count of 0
        // would ask for level 0.
        ShipStats ship = loader.getLevel(loader.getLevelCount());
        marker = OutcomeSprites.createMarker(getStats().getProgress().getLevel(), loader.getLevelCount());
        float x = submarine.c() + (ship.getX() * scaleX);
        x -= marker.e() / 2;
        float y = submarine.d() + (ship.getY() * scaleY);
        y -= marker.f() / 2;
        marker.b(x, y);
    }

    @Override
    public void draw(l batch) {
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
        return submarine.b().a(x, y);
    }

    public boolean selectorContains(int x, int y) {
        return selector.b().a(x, y);
    }

    @Override
    public void setup() {
        com.badlogic.gdx.g.d.a(new SecondScreenInput(this));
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
        com.badlogic.gdx.g.d.a(null);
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
        selector.a(GameAssets.INSTANCE.buttons.smallButton);
    }

    public void setSelectorActive() {
        selector.a(GameAssets.INSTANCE.buttons.smallButtonPressed);
        flush();
    }
}
