/*
 * Plays the career screens between rounds through real touches on the launched activity, then
 * checks which screen follows, what it draws and what progress is saved. start stores a career,
 * lets GameDriver boot the game, and then swaps in three replacements: the game's font, its sprite
 * batch and its empty-clip sound, each a subclass that records into the shared drawn list or the
 * clicks counter. click presses a named button sprite, checks its pressed image and the click
 * sound, and then releases on the decor view. shows clears drawn, runs one frame and looks for the
 * expected strings or regions. drawn and clicks are static and shared, so each helper reads its
 * own starting value before it acts.
 */
package com.fennerix.submarinedestroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.os.SystemClock;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import android.view.MotionEvent;
import android.view.View;

import static com.fennerix.submarinedestroyer.GameDriver.CONTINUE_GAME;
import static com.fennerix.submarinedestroyer.GameDriver.WORLD_MENU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.fennerix.submarinedestroyer.actor.Direction;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.screens.*;

/**
 * The career between the rounds, from AndroidLauncher by touches: the world map, the main menu's
 * Continue Game, the mission and briefing maps, the result screen after a round, the rank screen
 * and the victory. Buttons are found where each screen lays them out (2560 x 1440 world).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.QUALIFIERS)
public class CareerFlowTest {
	/**
	 * Button positions in the 2560 x 1440 world, with y counted up from the bottom. MAP is the
	 * centre of the screen and is tapped both on the world map's board and on a mission map.
	 */
	static final float[] MAP = {1280, 720}, MAP_MENU = {285, 720}, RANK_CONTINUE = {400, 235}, RESULT_CONTINUE = {2160, 235};
	/** What the game drew: texts with its fonts, regions with its batch; and its clicks. */
	static final List<Object> drawn = new ArrayList<>();
	/**
	 * Counts plays of the empty-clip sound, which a button press plays as its click. It is static
	 * so the anonymous Sound made in start can reach it.
	 */
	static int clicks;

	/** A returning player's game on the world map; the stand-ins draw and sound nothing, so the test listens in. */
	static GameDriver start(int world, int area) throws Exception {
		// The career is stored before started() so the loading screen reads it and opens the world
		// map, as it does for a returning player in LaunchTest.
		GameDriver.storeCareer(world, area);
		GameDriver driver = GameDriver.started();
		// The font is built from the real font file so its metrics load. Only the draw overload
		// for a string at x, y is overridden, so text drawn through any other overload is not
		// recorded.
		BitmapFont font = new BitmapFont(Gdx.files.internal("data/xxhdpi/Font.fnt")) {
			@Override public void draw(SpriteBatch batch, String text, float x, float y) { drawn.add(text); }
		};
		// Both entries of the FontSet get the recording font, so every text lands in drawn
		// whichever of the two a screen uses.
		GameAssets.INSTANCE.fonts = GameAssets.INSTANCE.new FontSet(font, font);
		// The batch is replaced after loading, so only regions drawn with draw(region, x, y) from
		// here on are recorded.
		driver.game().batch = new SpriteBatch() {
			@Override public void draw(TextureRegion region, float x, float y) { drawn.add(region); }
		};
		// emptyClip is private in SoundManager, so it is replaced by reflection with a Sound whose
		// play only counts.
		java.lang.reflect.Field clip = SoundManager.class.getDeclaredField("emptyClip");
		clip.setAccessible(true);
		clip.set(driver.game().getSoundManager(), new Sound() {
			@Override public void play(float volume) { clicks++; }
		});
		return driver;
	}

	/** Presses the screen's button sprite at xy: it shows the pressed image and clicks; the release there acts. */
	static void click(GameDriver d, float[] xy, String button, TextureRegion pressed) {
		// The screen is captured before the press so the button is read from the screen that owns
		// it, even if the release later swaps screens.
		Object screen = d.screen();
		int before = clicks;
		d.press(xy[0], xy[1]);
		// Reads the button field declared on the screen's own class, then libGDX Sprite's private
		// region. The press alone must already have switched the sprite to its pressed image.
		assertSame(pressed, GameDriver.field(GameDriver.field(screen, screen.getClass(), button), Sprite.class, "region"));
		assertEquals(before + 1, clicks);
		// The release is built here with the same world-to-pixel mapping GameDriver uses, flipping
		// y because the view counts from the top. For example, world (400, 235) on a 1280 x 720
		// view becomes x 200, y 720 - 1 - 117.5 = 601.5.
		View view = d.launcher.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, xy[0] * view.getWidth() / 2560f,
				view.getHeight() - 1 - xy[1] * view.getHeight() / 1440f, 0);
		view.dispatchTouchEvent(up);
		up.recycle();
		// Three frames let the release be handled and the next screen be set, the same as at the
		// end of tap.
		d.frames(3);
	}


	/** The screen shown now is of the given class and draws these strings (and regions). */
	static void shows(GameDriver d, Class<?> screen, Object... things) {
		assertSame(screen, d.screen().getClass());
		// drawn is cleared after the class check and before one frame, so it holds exactly what
		// that frame rendered.
		drawn.clear();
		d.frames(1);
		for (Object thing : things) {
			// An Integer is taken as a string resource id and looked up on the launcher. Anything
			// else, such as a TextureRegion, is compared as it is with equals.
			assertTrue(thing + " in " + drawn, drawn.contains(thing instanceof Integer ? d.launcher.getString((Integer) thing) : thing));
		}
	}

	/**
	 * The default of 0 matches no real level, so a missing key fails the check.
	 */
	static void assertProgress(int world, int area) {
		assertEquals(world, GameDriver.prefs("GameStatus").getInt("worldLevel", 0));
		assertEquals(area, GameDriver.prefs("GameStatus").getInt("areaLevel", 0));
	}

	/** The map texture a mission map shows. */
	static Object mapOf(GameDriver d) {
		// Reads the screen's private map Sprite, then its region's texture, so callers compare
		// Texture instances rather than regions.
		Object region = GameDriver.field(GameDriver.field(d.screen(), d.screen().getClass(), "map"), Sprite.class, "region");
		return GameDriver.field(region, TextureRegion.class, "texture");
	}

	@Test
	public void continueGameAndTheWorldMapOpenTheCurrentRegionsMissionMap() throws Exception {
		GameDriver d = start(3, 4);
		click(d, WORLD_MENU, "menuButton", GameAssets.INSTANCE.buttons.smallButtonPressed);
		assertTrue(d.screen() instanceof MainMenuScreen);
		click(d, CONTINUE_GAME, "continueGameButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.screen() instanceof MissionScreen);
		// Region 3 shows the South America map.
		assertSame(GameAssets.INSTANCE.southAmericaMap, mapOf(d));
		click(d, MAP_MENU, "menuButton", GameAssets.INSTANCE.buttons.smallButtonPressed);
		assertTrue(d.screen() instanceof MainMenuScreen);
		// back, then the quit confirm's No, leads to the world map, whose board continues too
		d.back();
		// This is the quit confirm's No button, the same point as MenuTest.NO.
		d.tap(1004, 480);
		d.tap(MAP);
		assertTrue(d.screen() instanceof MissionScreen);
		// The second MAP tap, on the mission map, starts the round itself, and the round keeps the
		// stored area 4.
		d.tap(MAP);
		assertTrue(d.screen() instanceof SpawnScreen);
		assertEquals(4, ((GameScreen) d.screen()).getRoundState().getArea());
		assertProgress(3, 4);
	}

	@Test
	public void atLevelTenTheRankScreenLeadsToTheBriefingMapAndTheLastRound() throws Exception {
		// At level ten the world map's board opens the rank screen, not the mission map.
		GameDriver d = start(2, 10);
		d.tap(MAP);
		shows(d, LevelCompleteScreen.class, GameAssets.INSTANCE.ranks.lieutenantJunior, R.string.rank_lieutenant_junior,
				R.string.screen_radio_room);
		click(d, RANK_CONTINUE, "continueButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.screen() instanceof BriefingScreen);
		click(d, MAP_MENU, "menuButton", GameAssets.INSTANCE.buttons.smallButtonPressed);
		assertTrue(d.screen() instanceof MainMenuScreen);
		// Continue Game at level ten leads back to the rank screen, so the briefing map is reached
		// again only through its Continue.
		d.tap(CONTINUE_GAME);
		assertTrue(d.screen() instanceof LevelCompleteScreen);
		d.tap(RANK_CONTINUE);
		d.tap(MAP);
		assertTrue(d.screen() instanceof ContactScreen);
		assertProgress(2, 10);
	}

	@Test
	public void onceTheLastRegionIsWonBothWaysShowTheVictoryWhoseTapOpensTheMainMenu() throws Exception {
		// Region 7 comes after the sixth region's level ten, whose win RoundTest saves as world 7,
		// so this career is already won.
		GameDriver d = start(7, 1);
		d.tap(MAP);
		// The victory is a SplashScreen carrying the victory text.
		shows(d, SplashScreen.class, R.string.screen_victory);
		d.tap(MAP);
		assertTrue(d.screen() instanceof MainMenuScreen);
		d.tap(CONTINUE_GAME);
		assertTrue(d.screen() instanceof SplashScreen);
	}

	@Test
	public void aWonLevelTenShowsThePointsAndContinuePromotesToTheNextRegion() throws Exception {
		GameDriver d = start(1, 10);
		d.tap(MAP);
		d.tap(RANK_CONTINUE);
		d.tap(MAP);
		// Plays the level-ten round to a win.
		sinkAll(d, (GameScreen) d.screen());
		// The points are read back after the round and formatted with grouping; for example, 12345
		// becomes "12,345" in an English default locale.
		String points = new java.text.DecimalFormat("#,###").format(GameDriver.prefs("ShipStatus").getInt("Points", 0));
		shows(d, GameOverScreen.class, R.string.screen_mission_success_1,
				d.launcher.getString(R.string.screen_mission_success_2) + " " + points);
		click(d, RESULT_CONTINUE, "continueButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		// After the first region is won, the rank screen shows lieutenant junior with the second
		// rank text.
		shows(d, LevelCompleteScreen.class, GameAssets.INSTANCE.ranks.lieutenantJunior, R.string.rank_lieutenant_junior,
				R.string.screen_rank_2);
		d.tap(RANK_CONTINUE);
		assertTrue(d.screen() instanceof MissionScreen);
		// Promotion moves the career to region 2, level 1, whose mission map shows the Asia
		// texture.
		assertSame(GameAssets.INSTANCE.asiaMap, mapOf(d));
		assertProgress(2, 1);
	}

	@Test
	public void lossesInARegionsFirstLevelShowTheirReasonAndContinueReturnsToTheMissionMap() throws Exception {
		GameDriver d = start(2, 1);
		d.tap(MAP);
		d.tap(MAP);
		GameScreen round = (GameScreen) d.screen();
		d.awaitFiring(round);
		// stands for the 19 charges dropped over a minute of reloading
		round.getRoundState().setDepthCharges(1);
		d.tap(1280, 1150);
		// 600 frames, 9.6 s of looper time, let the last charge burst so that the empty stock ends
		// the round.
		d.frames(600);
		shows(d, GameOverScreen.class, R.string.screen_mission_failed_1, R.string.screen_mission_failed_2);
		d.tap(RESULT_CONTINUE);
		assertTrue(d.screen() instanceof MissionScreen);
		d.tap(MAP);
		// Running the clock out gives the time-out reason, failed_3, in place of the empty-stock
		// reason, failed_2.
		runOut(d);
		shows(d, GameOverScreen.class, R.string.screen_mission_failed_1, R.string.screen_mission_failed_3);
		d.tap(RESULT_CONTINUE);
		assertTrue(d.screen() instanceof MissionScreen);
		assertProgress(2, 1);
	}

	@Test
	public void aLostLevelTenShowsTheFlagshipEscapedAndContinueReturnsToTheRankScreen() throws Exception {
		GameDriver d = start(1, 10);
		d.tap(MAP);
		d.tap(RANK_CONTINUE);
		d.tap(MAP);
		runOut(d);
		// Losing at level ten gives the flagship-escaped reason, and Continue returns to the rank
		// screen instead of the mission map.
		shows(d, GameOverScreen.class, R.string.screen_mission_failed_1, R.string.screen_mission_failed_4);
		d.tap(RESULT_CONTINUE);
		shows(d, LevelCompleteScreen.class, R.string.screen_radio_room);
		assertProgress(1, 10);
	}

	/** A minute of real time: the time left is lowered through the round's own Stats. */
	private static void runOut(GameDriver d) throws InterruptedException {
		// Setting the time left to 1 leaves a single tick of the wall-clock timer.
		GameScreen round = (GameScreen) d.screen();
		// Looper frames do not move that timer, so the loop sleeps in real time until it reaches
		// 0. The five frames that follow let the game react and change screens.
		round.getRoundState().setTimeLeft(1);
		while (round.getRoundState().getTimeLeft() > 0) Thread.sleep(20);
		d.frames(5);
	}

	/** Drops each charge at a sub's depth when the sub will be over the drop point as it bursts. */
	private static void sinkAll(GameDriver d, GameScreen round) throws InterruptedException {
		// The loop is capped at 20000 frames, so a round with no aim found still ends through
		// runOut below.
		d.awaitFiring(round);
		PatrolShip ship = (PatrolShip) GameDriver.field(round, GameScreen.class, "playerShip");
		for (int frame = 0; frame < 20000 && round.getRoundState().getShipsLeft() > 0; frame++) {
			// Only the first target is followed, and its x before the frame gives its step for
			// this frame.
			EnemyShip sub = round.getTargets().isEmpty() ? null : round.getTargets().get(0);
			float x = sub == null ? 0 : sub.getSpriteX();
			d.frames(1);
			// With nothing loaded, the thread sleeps 100 ms so the wall-clock reload can catch up.
			if (round.getRoundState().getLoaded() == 0) Thread.sleep(100);
			if (sub == null || !sub.visible || sub.getHitsLeft() <= 0 || round.getRoundState().getLoaded() == 0) continue;
			// depth is the sub's centre line, where the charge must burst.
			float step = sub.getSpriteX() - x, depth = sub.getSpriteY() + sub.getSpriteHeight() / 2;
			// Frames a charge needs to sink from 20 above the ship's y down to depth, at 45 units
			// a second, which is 0.72 a frame. For example, ship y 1200 and depth 900 give 320 /
			// 0.72, about 444 frames.
			float fall = (ship.getSpriteY() - depth + 20) / (45 * 0.016f);
			// The drop point is 20 behind the ship's x when it heads right, and its right edge
			// when it heads left.
			float drop = ship.getSpriteX() + (ship.getDirection() == Direction.Right ? -20 : ship.getSpriteWidth());
			// Steps of 20 or more are skipped because they mean the sub wrapped around or
			// respawned. It fires when the sub's predicted centre, fall frames from now, is within
			// 30 of drop + 20.
			if (step != 0 && Math.abs(step) < 20 && Math.abs(sub.getSpriteX() + step * fall + sub.getSpriteWidth() / 2 - drop - 20) < 30) {
				// The tap's y sets the burst depth, and x only has to land on the water.
				d.tap(1280, depth);
				// Waits out the fall so the next aim starts from the state after the burst.
				d.frames(Math.round(fall));
			}
		}
		// With no ships left, the clock is run down so the round ends now; the test still expects
		// the mission-success screen.
		runOut(d);
	}
}
