/*
 * Gathers the game's images and fonts from files under "data/" plus an asset subfolder.
 * queueAssets records the AssetManager, the folder and the game, and makes this object the
 * manager's error listener so that failed loads reach the platform's logException. isLoaded
 * advances the manager's loading by one step per call. fetchLoadedAssets turns the loaded atlases
 * into holder objects of named regions, sets linear filtering, and slices the two explosion sheets
 * into 30-frame animations. dispose releases the manager and the textures held here.
 */
package com.fennerix.submarinedestroyer;

import java.util.Iterator;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;

/**
 * Eager singleton for every texture, atlas and font. Use it in three steps: queueAssets enqueues
 * the loads, the caller polls isLoaded and getProgress, then fetchLoadedAssets fetches the loaded
 * objects into the public fields. Those fields stay null until that last step.
 */
public class GameAssets implements AssetErrorListener, Disposable {

    /**
     * Each holder class below looks its regions up by name once, when it is built; findRegion
     * returns null for a name the atlas lacks, so a renamed region shows up as a null field rather
     * than an error here.
     */
    public class RankRegions
    {
        public final TextureAtlas.AtlasRegion captain;
        public final TextureAtlas.AtlasRegion commander;
        public final TextureAtlas.AtlasRegion ensign;
        public final TextureAtlas.AtlasRegion lieutenant;
        public final TextureAtlas.AtlasRegion lieutenantCommander;
        public final TextureAtlas.AtlasRegion lieutenantJunior;

        public RankRegions(TextureAtlas spriteSheet)
        {
            captain = spriteSheet.findRegion("Captain");
            commander = spriteSheet.findRegion("Commander");
            ensign = spriteSheet.findRegion("Ensign");
            lieutenant = spriteSheet.findRegion("Lieutenant");
            lieutenantCommander = spriteSheet.findRegion("LieutenantCommander");
            lieutenantJunior = spriteSheet.findRegion("LieutenantJunior");
        }
    }

    public class ButtonRegions
    {
        public final TextureAtlas.AtlasRegion largeButtonPressed;
        public final TextureAtlas.AtlasRegion largeButton;
        public final TextureAtlas.AtlasRegion smallButtonPressed;
        public final TextureAtlas.AtlasRegion smallButton;
        public final TextureAtlas.AtlasRegion upgradeSelectedButton;

        public ButtonRegions(TextureAtlas spriteSheet)
        {
            largeButtonPressed = spriteSheet.findRegion("LargeButtonPressed");
            largeButton = spriteSheet.findRegion("LargeButton");
            smallButtonPressed = spriteSheet.findRegion("SmallButtonPressed");
            smallButton = spriteSheet.findRegion("SmallButton");
            upgradeSelectedButton = spriteSheet.findRegion("UpgradeSelectedButton");

        }
    }

    public class SubRegions
    {
        public final TextureAtlas.AtlasRegion bossSub;
        public final TextureAtlas.AtlasRegion sub1;
        public final TextureAtlas.AtlasRegion sub2;
        public final TextureAtlas.AtlasRegion sub3;
        public final TextureAtlas.AtlasRegion sub4;
        public final TextureAtlas.AtlasRegion sub5;
        public final TextureAtlas.AtlasRegion sub6;
        public final TextureAtlas.AtlasRegion ship;
        // bossSub is the level-10 submarine, sub1 to sub6 the region's own, ship the player's
        // ship

        public SubRegions(TextureAtlas spriteSheet)
        {
            // The boss region is named "Sub" in the atlas, with no number.
            bossSub = spriteSheet.findRegion("Sub");
            sub1 = spriteSheet.findRegion("Sub1");
            sub2 = spriteSheet.findRegion("Sub2");
            sub3 = spriteSheet.findRegion("Sub3");
            sub4 = spriteSheet.findRegion("Sub4");
            sub5 = spriteSheet.findRegion("Sub5");
            sub6 = spriteSheet.findRegion("Sub6");
            ship = spriteSheet.findRegion("Ship");
        }
    }

    public class MarkerRegions
    {
        public final TextureAtlas.AtlasRegion depthMarker;
        public final TextureAtlas.AtlasRegion redMarker;
        public final TextureAtlas.AtlasRegion yellowMarker;
        public final TextureAtlas.AtlasRegion greenMarker;
        // depthMarker marks a charge's target depth; yellowMarker, greenMarker and redMarker mark
        // the current, a passed and a locked level or region

        public MarkerRegions(TextureAtlas spriteSheet)
        {
            depthMarker = spriteSheet.findRegion("DepthMarker");

            redMarker = spriteSheet.findRegion("RedMarker");
            yellowMarker = spriteSheet.findRegion("YellowMarker");
            greenMarker = spriteSheet.findRegion("GreenMarker");
        }
    }

    public class ObjectRegions
    {
        public final TextureAtlas.AtlasRegion depthCharge;
        public final TextureAtlas.AtlasRegion knob;
        public final TextureAtlas.AtlasRegion spaceStation;
        public final TextureAtlas.AtlasRegion splash;
        public final TextureAtlas.AtlasRegion indicator;
        // indicator is the speed track, knob its knob and spaceStation the small station icon

        public ObjectRegions(TextureAtlas spriteSheet)
        {
            depthCharge = spriteSheet.findRegion("DepthCharge");
            // The atlas entry is spelled "Nob", unlike the field name.
            knob = spriteSheet.findRegion("Nob");
            spaceStation = spriteSheet.findRegion("SpaceStation3DSmall");
            splash = spriteSheet.findRegion("Splash");
            indicator = spriteSheet.findRegion("Indicator");
        }
    }

    public class LifeRegions
    {
        public final TextureAtlas.AtlasRegion lifeRed;
        public final TextureAtlas.AtlasRegion lifeYellow;
        public final TextureAtlas.AtlasRegion lifeGreen;
        // life bar colours by hits left: lifeRed low, lifeYellow medium, lifeGreen high

        public LifeRegions(TextureAtlas spriteSheet)
        {
            lifeRed = spriteSheet.findRegion("LifeRed");
            lifeYellow = spriteSheet.findRegion("LifeYellow");
            lifeGreen = spriteSheet.findRegion("LifeGreen");
        }
    }

    /**
     * Built from the background atlas, while the other holders use the sprite atlas.
     */
    public class BackgroundRegions
    {
        public final TextureAtlas.AtlasRegion seaBackground;
        public final TextureAtlas.AtlasRegion gameSky;
        // seaBackground and gameSky are the round's sea and sky; seaBackground is also the sea
        // behind the menus and panels

        public BackgroundRegions(TextureAtlas backgroundSheet)
        {
            seaBackground = backgroundSheet.findRegion("SeaBackground");
            gameSky = backgroundSheet.findRegion("GameSky");
        }
    }

    public class FontSet
    {
        public final BitmapFont font;
        public final BitmapFont buttonFont;
        // text on buttons and markers uses buttonFont, all other text font

        public FontSet(BitmapFont _font, BitmapFont _buttonFont)
        {
            font = _font;
            buttonFont = _buttonFont;
        }
    }

    /**
     * Slices an explosion sheet laid out as 6 columns by 5 rows into 30 frames, shown at 0.04 s
     * each for 1.2 s in all.
     */
    public class DepthChargeAnimation
    {
        private final TextureRegion[][] grid;
        private final TextureRegion[] frames;
        public final Animation animation;

        public DepthChargeAnimation (Texture explosionTexture)
        {
            int rows = 5;
            int columns = 6;
            // Integer division drops leftover pixels: a 1000 pixel wide sheet gives 166 pixel
            // frames, and the last 4 pixel columns are never shown.
            int width = explosionTexture.getWidth() / columns;
            int height = explosionTexture.getHeight() / rows;
            // split returns regions indexed as [row][column], starting at the top left.
            grid = TextureRegion.split(explosionTexture, width, height);

            frames = new TextureRegion[columns * rows];
            int index = 0;
            // Rows are the outer loop, so frames run left to right and then top to bottom; frame 7
            // is row 1, column 1.
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    frames[index++] = grid[y][x];
                }
            }

            // In the default play mode the frame index is the elapsed time divided by 0.04, capped
            // at the last frame; at 0.5 s that is frame 12.
            animation = new Animation( 0.04F, frames);
        }
    }

    public class SubExplosionAnimation
    {
        private final TextureRegion[][] grid;
        private final TextureRegion[] frames;
        public final Animation animation;

        /**
         * Same slicing with the grid turned: 5 columns by 6 rows, still 30 frames, at 0.05 s each
         * for 1.5 s; here frame 7 is row 1, column 2.
         */
        public SubExplosionAnimation (Texture explosionTexture)
        {
            int rows = 6;
            int columns = 5;
            int width = explosionTexture.getWidth() / columns;
            int height = explosionTexture.getHeight() / rows;
            grid = TextureRegion.split(explosionTexture, width, height);

            frames = new TextureRegion[columns * rows];
            int index = 0;
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    frames[index++] = grid[y][x];
                }
            }

            animation = new Animation( 0.05F, frames);
        }
    }

    public static final String TAG = GameAssets.class.getName();
    /**
     * Created when the class loads, and the private constructor below keeps it the only instance;
     * it holds nothing until queueAssets runs.
     */
    public static final GameAssets INSTANCE = new GameAssets();

    /**
     * Kept privately so that dispose can release them; the game reaches them through the animation
     * holders.
     */
    private Texture depthChargeExplosionTexture;
    private Texture subExplosionTexture;

    public ButtonRegions buttons;
    public RankRegions ranks;
    public SubRegions subs;
    public MarkerRegions markers;
    public ObjectRegions objects;
    public BackgroundRegions backgrounds;
    public LifeRegions lives;
    public FontSet fonts;
    public DepthChargeAnimation depthChargeAnimation;
    public SubExplosionAnimation subExplosionAnimation;

    /**
     * Whole textures rather than atlas regions, loaded from the same folder as the atlases.
     */
    public Texture worldMap;
    public Texture africaMap;
    public Texture asiaMap;
    public Texture australiaMap;
    public Texture europeMap;
    public Texture northAmericaMap;
    public Texture southAmericaMap;
    public Texture victoryTexture;

    public Texture sub1TopTexture;
    public Texture sub1BottomTexture;
    public Texture u96BottomTexture;

    /**
     * Set by queueAssets; isLoaded, getProgress, error and every fetch method use them, so calling
     * any of these first throws NullPointerException.
     */
    private AssetManager assetManager;
    private SubmarineGame gameCore;
    private String assetFolder;

    private GameAssets( ) { }

    private void loadMaps ()
    {
        // No separator is inserted between folder and file name, so assetFolder must end with its
        // own slash: "hd/" gives "data/hd/World.jpg". get throws if that path was not queued or
        // has not finished loading.
        worldMap = assetManager.get("data/" + assetFolder + "World.jpg", Texture.class);
        africaMap = assetManager.get("data/" + assetFolder + "Africa.jpg", Texture.class);
        asiaMap = assetManager.get("data/" + assetFolder + "Asia.jpg", Texture.class);
        australiaMap = assetManager.get("data/" + assetFolder + "Australia.jpg", Texture.class);
        europeMap = assetManager.get("data/" + assetFolder + "Europe.jpg", Texture.class);
        northAmericaMap = assetManager.get("data/" + assetFolder + "NorthAmerica.jpg", Texture.class);
        southAmericaMap = assetManager.get("data/" + assetFolder + "SouthAmerica.jpg", Texture.class);
        victoryTexture = assetManager.get("data/" + assetFolder + "Victory.jpg", Texture.class);
    }

    /**
     * Repeats the sprite atlas filtering step for the background atlas before its regions are
     * wrapped.
     */
    private void loadBackgroundSheet () {
        TextureAtlas backgroundSheet = assetManager.get("data/" + assetFolder + "BackgroundSheet.txt", TextureAtlas.class);

        // smooth filtering on every page texture of the atlas
        Iterator iterator = backgroundSheet.getTextures().iterator();
        while (iterator.hasNext())
        {
            ((Texture) iterator.next()).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        backgrounds = new BackgroundRegions(backgroundSheet);
    }

    /**
     * These textures get no filter call, so they keep the filtering they were loaded with.
     */
    private void loadSubTextures ()
    {
        sub1BottomTexture = assetManager.get("data/" + assetFolder + "Sub1BF.png", Texture.class);
        sub1TopTexture = assetManager.get("data/" + assetFolder + "Sub1TF.png", Texture.class);
        u96BottomTexture = assetManager.get("data/" + assetFolder + "U96BottomFront.png", Texture.class);
    }

    private void loadDepthChargeExplosion () {
        depthChargeExplosionTexture = assetManager.get("data/" + assetFolder + "DepthChargeExplosion.png", Texture.class);
        // The filter is set on the whole texture before slicing, so all 30 frame regions share it.
        depthChargeExplosionTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        depthChargeAnimation = new DepthChargeAnimation(depthChargeExplosionTexture);
    }

    private void loadSubExplosion () {
        subExplosionTexture = assetManager.get("data/" + assetFolder + "SubExplosion.png", Texture.class);
        subExplosionTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        subExplosionAnimation = new SubExplosionAnimation(subExplosionTexture);
    }

    private void loadFonts () {
        BitmapFont font = assetManager.get("data/" + assetFolder + "Font.fnt", BitmapFont.class);
        BitmapFont buttonFont = assetManager.get("data/" + assetFolder + "FontButton.fnt", BitmapFont.class);
        fonts = new FontSet(font, buttonFont);
    }

    /**
     * Needs isLoaded to have returned true first. The sprite atlas holders are built first, then
     * the maps, background, sub textures, explosions and fonts. Calling it again replaces the
     * public fields with new holders over the same loaded objects.
     */
    public void fetchLoadedAssets () {
        TextureAtlas spriteSheet = assetManager.get("data/" + assetFolder + "SpriteSheet.txt", TextureAtlas.class);

        // smooth filtering on every page texture of the atlas
        Iterator iterator = spriteSheet.getTextures().iterator();
        while (iterator.hasNext())
        {
            ((Texture) iterator.next()).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        ranks = new RankRegions(spriteSheet);
        buttons = new ButtonRegions(spriteSheet);
        subs = new SubRegions(spriteSheet);
        markers = new MarkerRegions(spriteSheet);
        objects = new ObjectRegions(spriteSheet);
        lives = new LifeRegions(spriteSheet);

        loadMaps ();
        loadBackgroundSheet ();
        loadSubTextures();
        loadDepthChargeExplosion ();
        loadSubExplosion ();
        loadFonts ();
    }

    @Override public void error(AssetDescriptor asset, Throwable throwable) {
        // Forwards each load failure to the platform's exception logger through the game passed to
        // queueAssets.
        gameCore.getPlatform().logException((Exception)throwable);
    }

    public void queueAssets (AssetManager assetManager, String assetFolder, SubmarineGame core) {
        this.assetManager = assetManager;
        this.assetFolder = assetFolder;
        this.gameCore = core;
        // With this listener set, a failed load is reported through error instead of being thrown
        // out of update.
        assetManager.setErrorListener(this);

        // Only queues the eighteen loads; nothing is read until isLoaded calls update. Every path
        // fetched later must be queued here with the same type.
        assetManager.load("data/" + assetFolder + "SpriteSheet.txt", TextureAtlas.class);
        assetManager.load("data/" + assetFolder + "BackgroundSheet.txt", TextureAtlas.class);
        assetManager.load("data/" + assetFolder + "BackgroundSubSheet.txt", TextureAtlas.class);
        assetManager.load("data/" + assetFolder + "Font.fnt", BitmapFont.class);
        assetManager.load("data/" + assetFolder + "FontButton.fnt", BitmapFont.class);
        assetManager.load("data/" + assetFolder + "DepthChargeExplosion.png", Texture.class);
        assetManager.load("data/" + assetFolder + "SubExplosion.png", Texture.class);
        assetManager.load("data/" + assetFolder + "Africa.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "Asia.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "Australia.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "Europe.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "NorthAmerica.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "SouthAmerica.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "World.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "Victory.jpg", Texture.class);
        assetManager.load("data/" + assetFolder + "Sub1BF.png", Texture.class);
        assetManager.load("data/" + assetFolder + "Sub1TF.png", Texture.class);
        assetManager.load("data/" + assetFolder + "U96BottomFront.png", Texture.class);
    }

    public boolean isLoaded () {
        // Not a pure query: each call runs one update step and returns true only once every queued
        // asset, with its dependencies, has finished, so callers must keep calling it until then.
        return assetManager.update();
    }

    public float getProgress () {
        // Fraction of the queued loading work finished, from 0 to 1; read it between isLoaded
        // calls to drive a progress display.
        return assetManager.getProgress();
    }

    /**
     * Every field is checked for null because dispose can run before queueAssets or
     * fetchLoadedAssets has filled it.
     */
    @Override public void dispose () {
        // The manager is released first, then each texture this class holds a reference to.
        if (assetManager != null) {assetManager.dispose();}
        if (depthChargeExplosionTexture != null) {depthChargeExplosionTexture.dispose();}
        if (subExplosionTexture != null) {subExplosionTexture.dispose();}
        if (worldMap != null) {worldMap.dispose();}
        if (africaMap != null) {africaMap.dispose();}
        if (asiaMap != null) {asiaMap.dispose();}
        if (australiaMap != null) {australiaMap.dispose();}
        if (europeMap != null) {europeMap.dispose();}
        if (northAmericaMap != null) {northAmericaMap.dispose();}
        if (southAmericaMap != null) {southAmericaMap.dispose();}
        if (victoryTexture != null) {victoryTexture.dispose();}
        if (sub1TopTexture != null) {sub1TopTexture.dispose();}
        if (sub1BottomTexture != null) {sub1BottomTexture.dispose();}
        if (u96BottomTexture != null) {u96BottomTexture.dispose();}
    }
}
