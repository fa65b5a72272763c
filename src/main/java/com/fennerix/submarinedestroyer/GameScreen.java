package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
 * the HUD strings. Subclasses supply drawLayer, updateLogic and onRoundWon. All hard-coded
 * positions assume the 2560 by 1440 world set up in the constructor.
 */
public abstract class GameScreen implements Screen {

    /**
     * Shared by every instance. Each measurement overwrites the last, so its result must be read
     * right after the call that made it.
     */
    private static GlyphLayout glyphLayout = new GlyphLayout();
    private ServiceLocator services;
    private Stats roundState;
    private ShipStats level;
    private List<Boss> bombs = new ArrayList<Boss>();
    private int shipsToSpawn;
    private SubmarineGame game;
    private Timer timer;
    // starts at 4 and counts down each second once every ship is sunk
    private int winCountdown;
    private Sprite speedKnob;
    private PatrolShip playerShip;
    private Hashtable laneTable;
    private DecimalFormat numberFormat;
    private int touchX;
    private List<Splash> splashes = new ArrayList<Splash>();
    // The clock's thread walks this list while frames remove wrecks from it.
    private List<EnemyShip> targets = new CopyOnWriteArrayList<EnemyShip>();
    private final OrthographicCamera camera;
    private final Viewport viewport;
    /**
     * Cached HUD strings, reformatted only when their value changes.
     */
    private String areaText = "";
    private String worldText = "";
    private String shipsLeftText = "";
    private String timeText = "";
    private String depthChargesText = "";
    private String reloadText = "";
    private String loadedText = "";
    private String pointsText = "";

    protected GameScreen(SubmarineGame game) {
        this.game = game;
        this.camera = new OrthographicCamera();
        // Every coordinate used below (HUD rows at 1440, the 2560 width, the 640 track) assumes
        // this world size.
        this.viewport = new StretchViewport(2560.0f, 1440.0f, this.camera);
    }

    /**
     * Runs once a second on the Timer's own thread, not in the frame loop. Its changes to
     * roundState and the HUD strings land between frames.
     */
    class GameTimerTask extends TimerTask {

        @Override
        public void run() {
            int timeLeft = getRoundState().getTimeLeft();
            timeLeft -= 1;
            getRoundState().setTimeLeft(timeLeft);
            getRoundState().setTimeShown(getRoundState().getTimeLeft());
            timeText = numberFormat.format(getRoundState().getTimeShown());

            // winCountdown stays at 4 until every ship is sunk; checkRoundEnd relies on that to
            // tell the outcomes apart.
            if (getRoundState().getShipsLeft() <= 0) {
                winCountdown--;
            }
            
            // Firing on the frame thread changes the loaded count too.
            synchronized (GameScreen.this) {
                advanceReload();
            }


            // Lane-change counters tick down once per second for every target in the list.
            for (EnemyShip ship : targets) {
                ship.countDownLaneChange();
            }
        }

        /**
         * Reload cycle. Example: load time 3, one charge loaded of a maximum of 3, ten in stock.
         * The countdown shows 2, 1, 0, then resets to 3 and loaded becomes 2, so one charge is
         * loaded every three seconds.
         */
        private void advanceReload() {
            if (canReload()) {
                countDownReload();
                if (isReloadDone()) {
                    restartReloadCountdown();
                    // The loaded count may not reach the total stock. With 2 charges and 2 loaded,
                    // the countdown restarts but nothing is added.
                    if (hasUnloadedCharges()) {
                        loadOneCharge();
                    }
                }
            }
        }

        private void loadOneCharge() {
            int loaded = getRoundState().getLoaded() + 1;
            getRoundState().setLoaded(loaded);
            loadedText = numberFormat.format(loaded);
        }

        private boolean hasUnloadedCharges() {
            return getRoundState().getDepthCharges() > getRoundState().getLoaded();
        }

        private void restartReloadCountdown() {
            getRoundState().setReloadTime(getServices().getShipStatus().getLoadTime());
            reloadText = numberFormat.format(getServices().getShipStatus().getLoadTime());
        }

        private void countDownReload() {
            int reloadTime = getRoundState().getReloadTime() - 1;
            getRoundState().setReloadTime(reloadTime);
            reloadText = numberFormat.format(reloadTime);
        }

        private boolean isReloadDone() {
            return getRoundState().getReloadTime() <= 0;
        }

        /**
         * True while the magazine has room and stock remains. Otherwise the countdown stays where
         * it is.
         */
        private boolean canReload() {
            return getRoundState().getLoaded() < getServices().getShipStatus().getMaxLoaded() && getRoundState().getDepthCharges() > 0;
        }
    }

    private void addScore(Stats roundState, EnemyShip target) {
        int total = roundState.getPoints() + target.getScore();
        roundState.setPoints(total);
        pointsText = numberFormat.format(total);
    }

    private static void playSubHitSound(SubmarineGame game) {
        game.getSoundManager().playSubExplosion();
    }

    /**
     * Plays the splash sound and places a splash beside the player's ship. Facing right, the splash
     * starts 62 units left of it; facing left, 42 units inside the right end. Vertically it sits 9
     * below getSpriteY.
     */
    private static void spawnSplash(SubmarineGame game, PatrolShip playerShip, List<Splash> splashes) {
        game.getSoundManager().playSplash();
        Splash splash = new Splash(new Sprite(GameAssets.INSTANCE.objects.splash));
        if (playerShip.getDirection() == Direction.Right) {
            splash.setSpriteX(playerShip.getSpriteX() - (2.0f * 31.0f));
        } else {
            splash.setSpriteX(playerShip.getSpriteX() + playerShip.getSpriteWidth() - (2.0f * 21.0f));
        }
        splash.setSpriteY(playerShip.getSpriteY() - (1.8f * 5.0f));
        splashes.add(splash);
    }

    /**
     * The bomb takes its vertical value from the current touch point. It starts 20 units left of
     * the player's ship when facing right, or at the ship's right end when facing left. Every
     * bomb comes with a splash.
     */
    private void spawnBomb(SubmarineGame game, PatrolShip playerShip, List<Boss> bombs, List<Splash> splashes) {
        Sprite bombSprite = new Sprite(GameAssets.INSTANCE.objects.depthCharge);
        Sprite bombMarker = new Sprite(GameAssets.INSTANCE.markers.depthMarker);
        Boss bomb = new Boss(bombSprite, bombMarker);
        bomb.setSpeed(1.0f * Gdx.graphics.getDeltaTime());
        // screen touch position in world coordinates
        Vector3 worldCoordinates = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0f), viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
        bomb.setTargetY((int) (worldCoordinates.y));
        if (playerShip.getDirection() == Direction.Right) {
            bomb.setSpriteX(playerShip.getSpriteX() - (2.0f * 10.0f));
        } else {
            bomb.setSpriteX(playerShip.getSpriteX() + playerShip.getSpriteWidth());
        }
        bomb.setSpriteY(playerShip.getSpriteY());
        bombs.add(bomb);
        spawnSplash(game, playerShip, splashes);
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
     * checkHit is applied to every target tested, including ones that then report no score.
     */
    private static boolean hitTarget(EnemyShip target, Boss bomb) {
        target.checkHit(bomb);
        return target.getScore() > 0;
    }

    private static void playChargeExplosionSound(SubmarineGame game) {
        game.getSoundManager().playExplosion();
    }

    private void createSpeedKnob() {
        speedKnob = GameHelpers.createSpeedKnob(roundState.getLowerBound());
    }

    private void createPlayerShip() {
        playerShip = GameHelpers.createPlayerShip(game, roundState.getUpperBound(), getServices(), speedKnob);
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
     * Drawing order sets layering: background, speed track and the subclass layer first, then HUD
     * text, speed knob, player's ship, targets, bombs, and splashes on top.
     */
    private void renderScene() {
        GlUtils.clearToNavy();
        game.batch.setProjectionMatrix(camera.combined);
        game.batch.begin();
        game.batch.disableBlending();
        Renderer.drawBackground(game.batch, game, roundState.getUpperBound(), roundState.getLowerBound());
        Renderer.drawSpeedTrack(game.batch, game, roundState.getLowerBound());
        drawLayer(game.batch);
        game.batch.enableBlending();
        drawHud(game.batch);
        Renderer.drawSprite(game.batch, speedKnob);
        Renderer.drawPlayerShip(game.batch, playerShip);
        Renderer.drawTargets(game.batch, getTargets());
        Renderer.drawBombs(game.batch, bombs);
        Renderer.drawSplashes(game.batch, splashes);
        Renderer.drawNothing(game, game.batch);
        game.batch.end();

    }

    /**
     * Two outcomes lead to showRoundResultScreen(false, ...), and both need winCountdown still at
     * 4, meaning ships remain: time ran out, or the stock is empty with no bomb in flight. The
     * other two call onRoundWon once all ships are sunk and either winCountdown has reached 0 or
     * time ran out. Example: the last ship sinks with 30 s left; winCountdown goes 3, 2, 1, 0 over
     * the next four ticks, then onRoundWon runs.
     */
    private void checkRoundEnd() {
        if (roundState.getTimeLeft() <= 0 && (winCountdown == 4)) {
            timer.cancel();
            game.getScreenController().showRoundResultScreen(false, roundState.getTimeLeft());
        } else if (roundState.getDepthCharges() <= 0 && bombs.size() <= 0 && (winCountdown == 4)) {
            timer.cancel();
            game.getScreenController().showRoundResultScreen(false, roundState.getTimeLeft());
        } else if (roundState.getShipsLeft() <= 0 && (winCountdown <= 0)) {
            timer.cancel();
            onRoundWon();
        } else if (roundState.getShipsLeft() <= 0 && (roundState.getTimeLeft() <= 0)) {
            timer.cancel();
            onRoundWon();
        }
    }

    /**
     * The player's ship, bombs and targets move first, then the speed knob, firing and hit tests,
     * and the ready flag last. Hits therefore use this frame's positions, and the HUD sees this
     * frame's charges.
     */
    private void updateFrame() {
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            timer.cancel();
            game.getScreenController().showMainMenu();
        }
        Vector3 worldCoordinates = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0f), viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
        touchX = (int) worldCoordinates.x;
        int touchY = (int) worldCoordinates.y;
        GameUtils.movePlayerShip(playerShip);
        GameUtils.updateBombs(bombs);
        GameUtils.updateTargets(getTargets());
        GameUtils.dragSpeedKnob(game, getServices(), playerShip, speedKnob, touchX, touchY);
        // Firing opens only after two ticks. Example: limit 60; the tick at start leaves 59, which
        // is not below 59; after the next tick, 58 is.
        if (roundState.getTimeLeft() < level.getTimeLimit() - 1) {
            tryFireBomb();
        }
        resolveHits();
        GameUtils.updateShotState(playerShip, roundState);
    }

    /**
     * Each exploding bomb tests targets in list order and stops at the first that reports a score,
     * so one bomb scores at most one ship per frame. Points are added on every such hit. Ships
     * left drops only when that ship's hits left reach 0.
     */
    private void resolveHits() {
        for (int i = 0; i < bombs.size(); i++) {
            if (isBombExploding(bombs.get(i))) {
                playChargeExplosionSound(game);
                for (int a = 0; a < targets.size(); a++) {
                    if (hitTarget(targets.get(a), bombs.get(i))) {
                        int shipsLeft = roundState.getShipsLeft();
                        if (targets.get(a).getHitsLeft() <= 0) {
                            shipsLeft--;
                            roundState.setShipsLeft(shipsLeft);
                            shipsLeftText = numberFormat.format(shipsLeft);
                        }
                        playSubHitSound(game);
                        addScore(roundState, targets.get(a));
                        break;
                    }
                }
            }
        }
    }

    /**
     * The water band runs from 144 to 1224. Points, stock, reload time and loaded count are seeded
     * from the store, and the magazine starts at its maximum. Must run after level and
     * shipsToSpawn are set and before the speed knob and player's ship are created, since both
     * read the bounds.
     */
    private void resetRoundState() {
        roundState = new Stats();
        roundState.setTimeLeft(level.getTimeLimit());
        roundState.setShipsLeft(getShipsToSpawn());
        roundState.setUpperBound(1224.0f);
        roundState.setLowerBound(144.0f);
        roundState.setPoints(services.getShipStatus().getPoints());
        roundState.setDepthCharges(services.getShipStatus().getDepthCharges());
        roundState.setReloadTime(services.getShipStatus().getLoadTime());
        roundState.setLoaded(services.getShipStatus().getMaxLoaded());
        roundState.setWorld(services.getProgress().getWorldLevel());
        roundState.setArea(services.getProgress().getAreaLevel());
        worldText = String.valueOf(roundState.getWorld());
        areaText = String.valueOf(roundState.getArea());
        shipsLeftText = numberFormat.format(getShipsToSpawn());
        depthChargesText = numberFormat.format(services.getShipStatus().getDepthCharges());
        reloadText = numberFormat.format(services.getShipStatus().getLoadTime());
        loadedText = numberFormat.format(services.getShipStatus().getMaxLoaded());
        pointsText = numberFormat.format(services.getShipStatus().getPoints());
        layoutLabels();
    }

    // measures the widest label of each HUD column
    private void layoutLabels() {
        // Each column is sized for the longer of its two labels, filled with sample values that
        // fix the space reserved: three digits of time, two of ships and charges, one of reload
        // and loaded, score up to 8,888,888, and a stage like 1-10. Longer means more characters,
        // not wider on screen.
        String timeString = game.getStringResources().getGameTexts().getTimeLeft() + ": 888";
        String readyString = game.getStringResources().getGameTexts().getLaunchReady() + ": " + game.getStringResources().getGameTexts().getYes();
        String columnOneLabel = timeString.length() <= readyString.length() ? readyString : timeString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, columnOneLabel);
        roundState.setColumnOneWidth(glyphLayout.width);
        String shipsString = game.getStringResources().getGameTexts().getSubmarines() + ": 88";
        String chargesString = game.getStringResources().getGameTexts().getDepthCharges() + ": 88";
        String columnTwoLabel = shipsString.length() <= chargesString.length() ? chargesString : shipsString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, columnTwoLabel);
        roundState.setColumnTwoWidth(glyphLayout.width);
        String reloadString = game.getStringResources().getGameTexts().getLoadTime() + ": 8";
        String loadedString = game.getStringResources().getGameTexts().getLoadedDepthCharges() + ": 8";
        String columnThreeLabel = reloadString.length() <= loadedString.length() ? loadedString : reloadString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, columnThreeLabel);
        roundState.setColumnThreeWidth(glyphLayout.width);
        String pointsString = game.getStringResources().getGameTexts().getCredits() + ": 8,888,888";
        String levelString = game.getStringResources().getGameTexts().getLevel() + ": 1-10";
        String columnFourLabel = pointsString.length() <= levelString.length() ? levelString : pointsString;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, columnFourLabel);
        roundState.setColumnFourWidth(glyphLayout.width);
    }

    @Override
    public void show() {
        try {
            GameAssets.INSTANCE.fonts.font.setColor(0.0f, 0.0f, 0.0f, 1.0f);

            targets.clear();
            splashes.clear();
            bombs.clear();
            winCountdown = 4;
            // Groups thousands, e.g. 1234567 becomes "1,234,567".
            numberFormat = new DecimalFormat("#,###");
            game.getPlatform().hideAd();
            GlUtils.enableContinuousRendering();
            GameHelpers.startRoundSounds(game);
            this.services = new ServiceLocator(game);
            this.laneTable = GameHelpers.createLaneTable();
            level = game.getLevelRegistry().getWorldLevels(getServices().getProgress().getWorldLevel()).getLevel(getServices().getProgress().getAreaLevel());
            setShipsToSpawn(level.getShipCount());
            resetRoundState();
            createSpeedKnob();
            createPlayerShip();
            startTimer();
        } catch (Exception e) {
            game.getPlatform().logException(e);
            game.getScreenController().showErrorScreen();
        }
    }

    @Override
    public void render(float delta) {
        try {
            updateFrame();
            GameHelpers.removeOneDeadCharge(bombs);
            GameHelpers.removeOneDeadTarget(targets);
            GameHelpers.removeOneDeadSplash(splashes);
            renderScene();
            checkRoundEnd();
            updateLogic();
        } catch (Exception e) {
            game.getPlatform().logException(e);
            game.getScreenController().showErrorScreen();
        }
    }

    public void setShipsToSpawn(int value) {
        this.shipsToSpawn = value;
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height, true);

    }

    public void addTarget(EnemyShip target) {
        targets.add(target);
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
        float sliceWidthSum = roundState.getColumnOneWidth() + roundState.getColumnTwoWidth() + roundState.getColumnThreeWidth() + roundState.getColumnFourWidth();

        float freeSpace = 2560.0f - sliceWidthSum;
        float gap = freeSpace / 3.0f;
        float sliceOneStart = 1.0f;
        float sliceTwoStart = roundState.getColumnOneWidth() + gap;
        float sliceThreeStart = sliceTwoStart + roundState.getColumnTwoWidth() + gap;
        float sliceFourStart = sliceThreeStart + roundState.getColumnThreeWidth() + gap;

        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, " ");
        float spaceWidth = glyphLayout.width;

        // display time remaining
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getTimeLeft());
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getTimeLeft(), sliceOneStart, 1439.0f);
        GameAssets.INSTANCE.fonts.font.draw(batch, timeText, glyphLayout.width + spaceWidth, 1439.0f);

        String readyText = game.getStringResources().getGameTexts().getNo();

        // The ready flag comes from GameUtils.updateShotState, refreshed each frame.
        if (roundState.isReady()) {
            readyText = game.getStringResources().getGameTexts().getYes();
        }

        // display whether a depth charge can be launched
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getLaunchReady());
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getLaunchReady(), sliceOneStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.font.draw(batch, readyText, glyphLayout.width + spaceWidth, 1440.0f - 30.0f * 1.8f);

        // display ships remaining
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getSubmarines());
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getSubmarines(), sliceTwoStart, 1440.0f);
        GameAssets.INSTANCE.fonts.font.draw(batch, shipsLeftText, sliceTwoStart + glyphLayout.width + spaceWidth, 1440.0f);

        // display depth charges remaining
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getDepthCharges());
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getDepthCharges(), sliceTwoStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.font.draw(batch, depthChargesText, sliceTwoStart + glyphLayout.width + spaceWidth, 1440.0f - 30.0f * 1.8f);

        // display reload countdown
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getLoadTime());
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getLoadTime(), sliceThreeStart, 1440.0f);
        GameAssets.INSTANCE.fonts.font.draw(batch, reloadText, sliceThreeStart + glyphLayout.width + spaceWidth, 1440.0f);

        // display loaded depth charges
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getLoadedDepthCharges());
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getLoadedDepthCharges(), sliceThreeStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.font.draw(batch, loadedText, sliceThreeStart + glyphLayout.width + spaceWidth, 1440.0f - 30.0f * 1.8f);

        // display score
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getCredits());
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getCredits(), sliceFourStart, 1440.0f);
        GameAssets.INSTANCE.fonts.font.draw(batch, pointsText, sliceFourStart + glyphLayout.width + spaceWidth, 1440.0f);

        // display world and area
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, game.getStringResources().getGameTexts().getLevel());
        // World and area are drawn in three pieces (world, "-", area), each placed after the
        // measured widths before it.
        float leftSideWidth = glyphLayout.width;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, "-");
        float separatorWidth = glyphLayout.width;
        glyphLayout.setText(GameAssets.INSTANCE.fonts.font, worldText);
        float worldWidth = glyphLayout.width;
        GameAssets.INSTANCE.fonts.font.draw(batch, game.getStringResources().getGameTexts().getLevel(), sliceFourStart, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.font.draw(batch, worldText, sliceFourStart + spaceWidth + leftSideWidth, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.font.draw(batch, "-", sliceFourStart + spaceWidth + leftSideWidth + worldWidth, 1440.0f - 30.0f * 1.8f);
        GameAssets.INSTANCE.fonts.font.draw(batch, areaText, sliceFourStart + spaceWidth + leftSideWidth + worldWidth + separatorWidth, 1440.0f - 1.8f * 30.0f);
    }

    @Override
    public void resume() {
        startTimer();
    }

    @Override
    public void hide() {
        try {
            // Writes the current points to the store and saves, stops the round sounds, then calls
            // the onHide hook.
            services.getShipStatus().setPoints(roundState.getPoints());
            services.getShipStatus().save();
            GameHelpers.stopRoundSounds(game);
            onHide();
        } catch (Exception e) {
            game.getPlatform().logException(e);
            game.getScreenController().showErrorScreen();
        }
    }

    public void onHide() {
    }

    public abstract void updateLogic();

    public abstract void onRoundWon();

    public Hashtable getLaneTable() {
        return laneTable;
    }

    public SubmarineGame getGame() {
        return game;
    }

    public Stats getRoundState() {
        return roundState;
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

    public int getShipsToSpawn() {
        return shipsToSpawn;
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
            // ignore touches on the speed knob, outside the water band, or while the ship is at the screen edge
            if (!(speedKnob.getBoundingRectangle().contains(touchX, touchY) || touchY < roundState.getLowerBound() || touchY > roundState.getUpperBound() - 25.0f || (playerShip.getSpriteX() < 2.0f && playerShip.getDirection() == Direction.Right) || (playerShip.getSpriteX() + playerShip.getSpriteWidth() > 2558.0f && playerShip.getDirection() == Direction.Left))) {
                if (roundState.getDepthCharges() > 0 && roundState.getLoaded() > 0) {
                    spawnBomb(game, playerShip, bombs, splashes);
                    int loaded = roundState.getLoaded() - 1;
                    int depthCharges = roundState.getDepthCharges() - 1;
                    roundState.setLoaded(loaded);
                    roundState.setDepthCharges(depthCharges);
                    depthChargesText = numberFormat.format(depthCharges);
                    loadedText = numberFormat.format(loaded);
                    fired = true;
                } else {
                    game.getSoundManager().playEmptyClip();
                }
            }
        }
        return fired;
    }
}
