package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fennerix.submarinedestroyer.actor.Boss;
import com.fennerix.submarinedestroyer.actor.Direction;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.actor.Splash;
import com.fennerix.submarinedestroyer.actor.Stats;
import com.fennerix.submarinedestroyer.render.GameHelpers;
import com.fennerix.submarinedestroyer.render.GlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base screen for one round. It owns the bombs, targets and splashes lists, the round's Stats and
 * the HUD strings. Subclasses supply drawLayer, updateLogic and onGameOver. All hard-coded
 * positions assume the 2560 by 1440 world set up in the constructor.
 */
public abstract class GameScreen implements Screen {

    /**
     * Shared by every instance. Each measurement overwrites the last, so its result must be read
     * right after the call that made it.
     */
    private static GlyphLayout glyphLayout = new GlyphLayout();
    private ServiceLocator services;
    private Stats stats;
    private ShipStats level;
    private List<Boss> bombs = new ArrayList<Boss>();
    private int stage;
    private SubmarineGame game;
    private Timer timer;
    // starts at 4 and counts down each second once every ship is sunk
    private int phase;
    private Sprite shipRegion;
    private PatrolShip submarine;
    private Hashtable assetTable;
    private DecimalFormat numberFormat;
    private int touchX;
    private List<Splash> splashes = new ArrayList<Splash>();
    // The clock's thread walks this list while frames remove wrecks from it.
    private List<EnemyShip> targets = new CopyOnWriteArrayList<EnemyShip>();
    private final OrthographicCamera camera;
    private final Viewport viewport;
    /**
     * Cached HUD strings, reformatted only when their value changes. They hold what the code puts
     * in them, not what the names say: hitsText the world, ammoText the area, stageText ships
     * left, scoreText the stock of depth charges, missesText loaded charges, bonusText the reload
     * countdown, totalText points.
     */
    private String ammoText = "";
    private String hitsText = "";
    private String stageText = "";
    private String timeText = "";
    private String scoreText = "";
    private String bonusText = "";
    private String missesText = "";
    private String totalText = "";

    protected GameScreen(SubmarineGame game) {
        this.game = game;
        this.camera = new OrthographicCamera();
        // Every coordinate used below (HUD rows at 1440, the 2560 width, the 640 track) assumes
        // this world size.
        this.viewport = new StretchViewport(2560.0f, 1440.0f, this.camera);
    }

    /**
     * Runs once a second on the Timer's own thread, not in the frame loop. Its changes to stats
     * and the HUD strings land between frames.
     */
    class GameTimerTask extends TimerTask {

        @Override
        public void run() {
            int bonus = getStats().getTimeLeft();
            bonus -= 1;
            getStats().setTimeLeft(bonus);
            getStats().setTimeShown(getStats().getTimeLeft());
            timeText = numberFormat.format(getStats().getTimeShown());

            // phase stays at 4 until every ship is sunk; checkGameOver relies on that to tell the
            // outcomes apart.
            if (getStats().getShipsLeft() <= 0) {
                phase--;
            }
            
            // Firing on the frame thread changes the loaded count too.
            synchronized (GameScreen.this) {
                processTick();
            }


            // Respawn counters tick down once per second for every target in the list.
            for (EnemyShip ship : targets) {
                ship.decrementRespawn();
            }
        }

        /**
         * Reload cycle. Example: load time 3, one charge loaded of a maximum of 3, ten in stock.
         * The countdown shows 2, 1, 0, then resets to 3 and loaded becomes 2, so one charge is
         * loaded every three seconds.
         */
        private void processTick() {
            if (hasTimeLeft()) {
                consumeShot();
                if (noShotsLeft()) {
                    refillShots();
                    // The loaded count may not reach the total stock. With 2 charges and 2 loaded,
                    // the countdown restarts but nothing is added.
                    if (hasShotsLeft()) {
                        increaseCounter();
                    }
                }
            }
        }

        private void increaseCounter() {
            int misses = getStats().getLoaded() + 1;
            getStats().setLoaded(misses);
            missesText = numberFormat.format(misses);
        }

        private boolean hasShotsLeft() {
            return getStats().getDepthCharges() > getStats().getLoaded();
        }

        private void refillShots() {
            getStats().setReloadTime(getServices().getRenderer().getLoadTime());
            bonusText = numberFormat.format(getServices().getRenderer().getLoadTime());
        }

        private void consumeShot() {
            int refill = getStats().getReloadTime() - 1;
            getStats().setReloadTime(refill);
            bonusText = numberFormat.format(refill);
        }

        private boolean noShotsLeft() {
            return getStats().getReloadTime() <= 0;
        }

        /**
         * True while the magazine has room and stock remains. Otherwise the countdown stays where
         * it is.
         */
        private boolean hasTimeLeft() {
            return getStats().getLoaded() < getServices().getRenderer().getMaxLoaded() && getStats().getDepthCharges() > 0;
        }
    }

    private void addScore(Stats holder, EnemyShip landShip) {
        int total = holder.getPoints() + landShip.getScore();
        holder.setPoints(total);
        totalText = numberFormat.format(total);
    }

    private static void beginRender(SubmarineGame game) {
        game.getSoundManager().playSubExplosion();
    }

    /**
     * Plays the splash sound and places a splash beside the submarine. getSpriteY is used as the
     * horizontal position here, as in spawnBomb and the edge tests, which compare it with the 2560
     * width. Facing right, the splash starts 62 units left of it; facing left, 42 units inside the
     * right end. Vertically it sits 9 below getSpriteHeight.
     */
    private static void spawnSplash(SubmarineGame game, PatrolShip subSprite, List<Splash> splashes) {
        game.getSoundManager().playSplash();
        Sprite splashSprite = new Sprite(GameAssets.INSTANCE.objects.splash);
        Splash splash = new Splash(splashSprite);
        if (subSprite.getDirection() == Direction.Right) {
            splash.setSpriteX(subSprite.getSpriteY() - (2.0f * 31.0f));
        } else {
            splash.setSpriteX(subSprite.getSpriteY() + subSprite.getSpriteWidth() - (2.0f * 21.0f));
        }
        splash.moveSprite(subSprite.getSpriteHeight() - (1.8f * 5.0f));
        splashes.add(splash);
    }

    /**
     * The bomb takes its vertical value from the current touch point. It starts 20 units left of
     * the submarine when facing right, or at the submarine's right end when facing left. Every
     * bomb comes with a splash.
     */
    private void spawnBomb(SubmarineGame game, PatrolShip submarine, List<Boss> bomb, List<Splash> splashes) {
        Sprite bombSprite = new Sprite(GameAssets.INSTANCE.objects.bomb);
        Sprite bombMarker = new Sprite(GameAssets.INSTANCE.markers.bomb);
        Boss bossBomb = new Boss(bombSprite, bombMarker);
        bossBomb.setSpeed(1.0f * Gdx.graphics.getDeltaTime());
        // screen touch position in world coordinates
        Vector3 worldCoordinates = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0f), viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
        int xTarget = (int) worldCoordinates.x;
        bossBomb.setTargetX((int) (worldCoordinates.y));
        if (submarine.getDirection() == Direction.Right) {
            bossBomb.setSpriteX(submarine.getSpriteY() - (2.0f * 10.0f));
        } else {
            bossBomb.setSpriteX(submarine.getSpriteY() + submarine.getSpriteWidth());
        }
        bossBomb.moveSprite(submarine.getSpriteHeight());
        bomb.add(bossBomb);
        spawnSplash(game, submarine, splashes);
    }

    /**
     * A bomb counts as exploding once it has reached its target depth while still visible: the
     * frame it sinks past the target, before its next update hides it. On that frame the
     * explosion sound plays and all targets are tested.
     */
    private static boolean isBombExploding(Boss bomb) {
        return bomb.hasReachedTarget() && bomb.visible;
    }

    /**
     * takeHit is applied to every target tested, including ones that then report no score.
     */
    private static boolean hitTarget(EnemyShip landShip, Boss bomb) {
        landShip.takeHit(bomb);
        return landShip.getScore() > 0;
    }

    private static void endRender(SubmarineGame game) {
        game.getSoundManager().playExplosion();
    }

    private void loadShipRegion() {
        shipRegion = GameHelpers.createShipSprite(stats.getLowerBound());
    }

    private void createSubmarine() {
        submarine = GameHelpers.createSubmarine(game, stats.getUpperBound(), getServices(), shipRegion);
    }

    /**
     * The first run has no delay, so time left drops by one as soon as the round starts, then once
     * every 1000 ms.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new GameTimerTask(), 0L, 1000L);
    }

    public abstract void drawLayer(SpriteBatch batch);

    /**
     * Drawing order sets layering: background, timer bar and the subclass layer first, then HUD
     * text, ship, submarine, targets, bombs, and splashes on top.
     */
    private void renderScene() {
        GlUtils.clearToNavy();
        game.batch.setProjectionMatrix(camera.combined);
        game.batch.begin();
        game.batch.disableBlending();
        Renderer.drawBackground(game.batch, game, stats.getUpperBound(), stats.getLowerBound());
        Renderer.drawTimerBar(game.batch, game, stats.getLowerBound());
        drawLayer(game.batch);
        game.batch.enableBlending();
        drawHud(game.batch);
        Renderer.drawSprite(game.batch, shipRegion);
        Renderer.drawSubmarine(game.batch, submarine);
        Renderer.drawTargets(game.batch, getTargets());
        Renderer.drawBombs(game.batch, bombs);
        Renderer.drawSplashes(game.batch, splashes);
        Renderer.drawNothing(game, game.batch);
        game.batch.end();

    }

    /**
     * Two outcomes lead to showResult(false, ...), and both need phase still at 4, meaning ships
     * remain: time ran out, or the stock is empty with no bomb in flight. The other two call
     * onGameOver once all ships are sunk and either phase has reached 0 or time ran out. Example:
     * the last ship sinks with 30 s left; phase goes 3, 2, 1, 0 over the next four ticks, then
     * onGameOver runs.
     */
    private void checkGameOver() {
        if (stats.getTimeLeft() <= 0 && (phase == 4)) {
            timer.cancel();
            game.getScreenController().showResult(false, stats.getTimeLeft());
        } else if (stats.getDepthCharges() <= 0 && bombs.size() <= 0 && (phase == 4)) {
            timer.cancel();
            game.getScreenController().showResult(false, stats.getTimeLeft());
        } else if (stats.getShipsLeft() <= 0 && (phase <= 0)) {
            timer.cancel();
            onGameOver();
        } else if (stats.getShipsLeft() <= 0 && (stats.getTimeLeft() <= 0)) {
            timer.cancel();
            onGameOver();
        }
    }

    /**
     * Submarine, bombs and targets move first, then aiming, firing and hit tests, and the ready
     * flag last. Hits therefore use this frame's positions, and the HUD sees this frame's charges.
     */
    private void updateFrame() {
        if (Gdx.input.isKeyPressed(4)) {
            timer.cancel();
            game.getScreenController().showPause();
        }
        Vector3 worldCoordinates = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0f), viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
        touchX = (int) worldCoordinates.x;
        int touchY = (int) worldCoordinates.y;
        GameUtils.stepSubmarine(submarine);
        GameUtils.updateBombs(bombs);
        GameUtils.updateTargets(getTargets());
        GameUtils.aimTurret(game, getServices(), submarine, shipRegion, touchX, touchY);
        // Firing opens only after two ticks. Example: limit 60; the tick at start leaves 59, which
        // is not below 59; after the next tick, 58 is.
        if (stats.getTimeLeft() < level.getTimeLimit() - 1) {
            tryFireBomb();
        }
        resolveHits();
        GameUtils.updateShotState(submarine, stats);
    }

    /**
     * Each exploding bomb tests targets in list order and stops at the first that reports a score,
     * so one bomb scores at most one ship per frame. Points are added on every such hit. Ships
     * left drops only when that ship's hits left reach 0.
     */
    private void resolveHits() {
        for (int i = 0; i < bombs.size(); i++) {
            if (isBombExploding(bombs.get(i))) {
                endRender(game);
                for (int a = 0; a < targets.size(); a++) {
                    if (hitTarget(targets.get(a), bombs.get(i))) {
                        int flex = stats.getShipsLeft();
                        if (targets.get(a).getHitsLeft() <= 0) {
                            flex--;
                            stats.setShipsLeft(flex);
                            stageText = numberFormat.format(flex);
                        }
                        beginRender(game);
                        addScore(stats, targets.get(a));
                        break;
                    }
                }
            }
        }
    }

    /**
     * The water band runs from 144 to 1224. Points, stock, reload time and loaded count are seeded
     * from the store, and the magazine starts at its maximum. Must run after level and stage are
     * set and before the ship and submarine are created, since both read the bounds.
     */
    private void resetStats() {
        stats = new Stats();
        stats.setTimeLeft(level.getTimeLimit());
        stats.setShipsLeft(getStage());
        stats.setUpperBound(1224.0f);
        stats.setLowerBound(144.0f);
        stats.setPoints(services.getRenderer().getPoints());
        stats.setDepthCharges(services.getRenderer().getDepthCharges());
        stats.setReloadTime(services.getRenderer().getLoadTime());
        stats.setLoaded(services.getRenderer().getMaxLoaded());
        stats.setWorld(services.getSoundManager().getWorldLevel());
        stats.setArea(services.getSoundManager().getAreaLevel());
        hitsText = String.valueOf(stats.getWorld());
        ammoText = String.valueOf(stats.getArea());
        stageText = numberFormat.format(getStage());
        scoreText = numberFormat.format(services.getRenderer().getDepthCharges());
        bonusText = numberFormat.format(services.getRenderer().getLoadTime());
        missesText = numberFormat.format(services.getRenderer().getMaxLoaded());
        totalText = numberFormat.format(services.getRenderer().getPoints());
        layoutLabels();
    }

    // measures the widest label of each HUD column
    private void layoutLabels() {
        // Each column is sized for the longer of its two labels, filled with sample values that
        // fix the space reserved: three digits of time, two of ships and charges, one of reload
        // and loaded, score up to 8,888,888, and a stage like 1-10. Longer means more characters,
        // not wider on screen.
        String missionString = game.getStringResources().getGameTexts().getLevelLabel() + ": 888";
        String bombString = game.getStringResources().getGameTexts().getTimeLabel() + ": " + game.getStringResources().getGameTexts().getTimeUnit();
        String flexLabel = missionString.length() <= bombString.length() ? bombString : missionString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, flexLabel);
        stats.setColumnOneWidth(glyphLayout.width);
        String missesString = game.getStringResources().getGameTexts().getMissesLabel() + ": 88";
        String hitsString = game.getStringResources().getGameTexts().getHitsLabel() + ": 88";
        String missesText = missesString.length() <= hitsString.length() ? hitsString : missesString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, missesText);
        stats.setColumnTwoWidth(glyphLayout.width);
        String gainString = game.getStringResources().getGameTexts().getBonusLabel() + ": 8";
        String lossString = game.getStringResources().getGameTexts().getTotalLabel() + ": 8";
        String flexText = gainString.length() <= lossString.length() ? lossString : gainString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, flexText);
        stats.setColumnThreeWidth(glyphLayout.width);
        String totalString = game.getStringResources().getGameTexts().getScoreLabel() + ": 8,888,888";
        String bonusString = game.getStringResources().getGameTexts().getStageLabel() + ": 1-10";
        String totalText = totalString.length() <= bonusString.length() ? bonusString : totalString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, totalText);
        stats.setColumnFourWidth(glyphLayout.width);
    }

    @Override
    public void show() {
        try {
            GameAssets.INSTANCE.fonts.hud.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            targets.clear();
            splashes.clear();
            bombs.clear();
            phase = 4;
            // Groups thousands, e.g. 1234567 becomes "1,234,567".
            numberFormat = new DecimalFormat("#,###");
            game.getPlatform().init();
            GlUtils.setDepthEnabled();
            GameHelpers.resetGameState(game);
            this.services = new ServiceLocator(game);
            this.assetTable = GameHelpers.createCountTable();
            level = game.getMusicManager().select(getServices().getSoundManager().getWorldLevel()).selectArea(getServices().getSoundManager().getAreaLevel());
            setStage(level.getShipCount());
            resetStats();
            loadShipRegion();
            createSubmarine();
            startTimer();
        } catch (Exception e) {
            game.getPlatform().logError(e);
            game.getScreenController().showErrorScreen();
        }
    }

    @Override
    public void render(float delta) {
        try {
            updateFrame();
            GameHelpers.removeOneActive(bombs);
            GameHelpers.disposeLast(targets);
            GameHelpers.removeOneInactive(splashes);
            renderScene();
            checkGameOver();
            updateLogic();
        } catch (Exception e) {
            game.getPlatform().logError(e);
            game.getScreenController().showErrorScreen();
        }
    }

    public void setStage(int value) {
        this.stage = value;
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height, true);

    }

    public void addTarget(EnemyShip landShip) {
        targets.add(landShip);
    }

    @Override
    public void pause() {
        // The round's clock stops while the app is paused.
        timer.cancel();
    }

    /**
     * Four columns spread over the 2560 width, with the leftover space split into three equal
     * gaps. Example: widths 400, 300, 200 and 500 sum to 1400, leaving 1160 and gaps of about
     * 386.7. Columns then start at 1, 786.7, 1473.3 and 2060. Rows sit at about 1440 and at 1386
     * (1440 - 54). Each value follows its label plus one space.
     */
    public void drawHud(SpriteBatch batch) {
        float sliceWidthSum = stats.getColumnOneWidth() + stats.getColumnTwoWidth() + stats.getColumnThreeWidth() + stats.getColumnFourWidth();

        float freeSpace = 2560.0f - sliceWidthSum;
        float customSpace = freeSpace / 3.0f;
        float sliceOneStart = 1.0f;
        float sliceTwoStart = stats.getColumnOneWidth() + customSpace;
        float sliceThreeStart = sliceTwoStart + stats.getColumnTwoWidth() + customSpace;
        float sliceFourStart = sliceThreeStart + stats.getColumnThreeWidth() + customSpace;

        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, " ");
        float spaceWidth = glyphLayout.width;

        // display time remaining
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getLevelLabel());
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getLevelLabel(), sliceOneStart, 1439.0f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, timeText, glyphLayout.width + spaceWidth, 1439.0f);

        String clockTimer = game.getStringResources().getGameTexts().getNoTimeText();

        // The ready flag comes from GameUtils.updateShotState, refreshed each frame.
        if (stats.isReady()) {
            clockTimer = game.getStringResources().getGameTexts().getTimeUnit();
        }

        // display whether a depth charge can be launched
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getTimeLabel());
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getTimeLabel(), sliceOneStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, clockTimer, glyphLayout.width + spaceWidth, 1440.0f - 30.0f * 1.8f);

        // display ships remaining
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getMissesLabel());
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getMissesLabel(), sliceTwoStart, 1440.0f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, stageText, sliceTwoStart + glyphLayout.width + spaceWidth, 1440.0f);

        // display depth charges remaining
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getHitsLabel());
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getHitsLabel(), sliceTwoStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, scoreText, sliceTwoStart + glyphLayout.width + spaceWidth, 1440.0f - 30.0f * 1.8f);

        // display reload countdown
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getBonusLabel());
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getBonusLabel(), sliceThreeStart, 1440.0f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, bonusText, sliceThreeStart + glyphLayout.width + spaceWidth, 1440.0f);

        // display loaded depth charges
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getTotalLabel());
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getTotalLabel(), sliceThreeStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, missesText, sliceThreeStart + glyphLayout.width + spaceWidth, 1440.0f - 30.0f * 1.8f);

        // display score
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getScoreLabel());
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getScoreLabel(), sliceFourStart, 1440.0f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, totalText, sliceFourStart + glyphLayout.width + spaceWidth, 1440.0f);

        // display world and area
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, game.getStringResources().getGameTexts().getStageLabel());
        // World and area are drawn in three pieces (world, "-", area), each placed after the
        // measured widths before it.
        float leftSideWidth = glyphLayout.width;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, "-");
        float separatorWidth = glyphLayout.width;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.hud, hitsText);
        float stageWidth = glyphLayout.width;
        GameAssets.INSTANCE.fonts.hud.draw(batch, game.getStringResources().getGameTexts().getStageLabel(), sliceFourStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, hitsText, sliceFourStart + spaceWidth + leftSideWidth, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, "-", sliceFourStart + spaceWidth + leftSideWidth + stageWidth, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.hud.draw(batch, ammoText, sliceFourStart + spaceWidth + leftSideWidth + stageWidth + separatorWidth, 1440.0f - 1.8f * 30.0f);
    }

    @Override
    public void resume() {
        startTimer();
    }

    @Override
    public void hide() {
        try {
            // Writes the current points to the store and saves, saves game state, then calls the
            // onPause hook.
            services.getRenderer().setPoints(stats.getPoints());
            services.getRenderer().save();
            GameHelpers.saveGameState(game);
            onPause();
        } catch (Exception e) {
            game.getPlatform().logError(e);
            game.getScreenController().showErrorScreen();
        }
    }

    public void onPause() {
    }

    public abstract void updateLogic();

    public abstract void onGameOver();

    public Hashtable getAssetTable() {
        return assetTable;
    }

    public SubmarineGame getGame() {
        return game;
    }

    public Stats getStats() {
        return stats;
    }

    public ShipStats getLevel() {
        return level;
    }

    public ServiceLocator getServices() {
        return services;
    }

    public List<EnemyShip> getTargets() {
        return targets;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Returns true only when a charge was spawned. A shot takes one charge from both the magazine
     * and the stock. A valid touch with either at 0 plays the empty-clip sound instead.
     */
    public synchronized Boolean tryFireBomb() {
        Boolean fired = false;
        if (Gdx.input.justTouched()) {
            Vector3 worldCoordinates = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0f), viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
            int touchX = (int) worldCoordinates.x;
            int touchY = (int) worldCoordinates.y;
            // ignore touches on the ship, outside the water band, or while the submarine is at the screen edge
            if (!(shipRegion.getBoundingRectangle().contains(touchX, touchY) || touchY < stats.getLowerBound() || touchY > stats.getUpperBound() - 25.0f || (submarine.getSpriteY() < 2.0f && submarine.getDirection() == Direction.Right) || (submarine.getSpriteY() + submarine.getSpriteWidth() > 2558.0f && submarine.getDirection() == Direction.Left))) {
                if (stats.getDepthCharges() > 0 && stats.getLoaded() > 0) {
                    spawnBomb(game, submarine, bombs, splashes);
                    int shots = stats.getLoaded() - 1;
                    int slots = stats.getDepthCharges() - 1;
                    stats.setLoaded(shots);
                    stats.setDepthCharges(slots);
                    scoreText = numberFormat.format(slots);
                    missesText = numberFormat.format(shots);
                    fired = true;
                } else {
                    game.getSoundManager().playEmptyClip();
                }
            }
        }
        return fired;
    }
}
