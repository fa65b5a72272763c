/*
 * Plays whole rounds by touch and checks their outcomes and rules: scoring, hits and sinking,
 * reloading, firing limits, the speed control and the clock. startRound stores a ship and career,
 * boots the game and taps through to a round, keeping it in round and driver. volley watches frame
 * by frame for a sub whose path crosses the ship's drop point as a charge sinks to its depth, then
 * taps; burst plays frames until the charges are gone. The clock and reload run on wall time, so
 * tests sleep for them or set values through getRoundState to skip long waits.
 */
package com.fennerix.submarinedestroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.fennerix.submarinedestroyer.actor.Direction;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.actor.Rank;
import com.fennerix.submarinedestroyer.screens.ContactScreen;
import com.fennerix.submarinedestroyer.screens.GameOverScreen;
import com.fennerix.submarinedestroyer.screens.MainMenuScreen;
import com.fennerix.submarinedestroyer.screens.SpawnScreen;
import com.fennerix.submarinedestroyer.screens.SplashScreen;

/**
 * The rounds, played from AndroidLauncher by touches: the outcomes each round can reach. The
 * round clock runs on wall time, so the tests sleep for its ticks; the subs sink in frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.QUALIFIERS)
public class RoundTest {
	/**
	 * Set by startRound in each test.
	 */
	GameDriver driver;
	GameScreen round;
	/** Speed of the sub last aimed at, as its movement shows (2 x speed units a second). */
	int aimedSpeed;

	@Test
	public void winningALevelOfOneToNineSavesTheNextLevelAndThePoints() throws Exception {
		GameDriver.storeShip(1000, 20);
		startRound(1, 1);
		assertTrue(round instanceof SpawnScreen);
		driver.awaitFiring(round);
		int expected = 1000;
		// Each volley of one charge sinks a sub here, and three subs end the level.
		for (int ship = 0; ship < 3; ship++) {
			EnemyShip sub = volley(1);
			burst();
			assertEquals(0, sub.getHitsLeft());
			// lane One scores the whole speed times 10
			expected += aimedSpeed * 10;
			assertEquals(expected, round.getRoundState().getPoints());
		}
		assertEquals(0, round.getRoundState().getShipsLeft());
		// A won round shows GameOverScreen with won set and saves the next area, 2, in the same
		// region.
		assertTrue(awaitEnd() instanceof GameOverScreen);
		assertEquals(2, GameDriver.prefs("GameStatus").getInt("areaLevel", 0));
		assertEquals(1, GameDriver.prefs("GameStatus").getInt("worldLevel", 0));
		assertEquals(expected, GameDriver.prefs("ShipStatus").getInt("Points", 0));
		assertEquals(true, GameDriver.field(driver.screen(), GameOverScreen.class, "won"));
	}

	@Test
	public void winningALevelTenRoundSavesTheNextRegion() throws Exception {
		startRound(1, 10);
		assertTrue(round instanceof ContactScreen);
		driver.awaitFiring(round);
		EnemyShip sub = null;
		for (int hit = 1; hit <= 3; hit++) {
			EnemyShip aimed = volley(1);
			// Level ten has a single sub, so every volley must aim at the same one.
			assertTrue(sub == null || sub == aimed);
			sub = aimed;
			burst();
			// a region-1 sub takes three hits and sinks only on the last
			assertEquals(3 - hit, sub.getHitsLeft());
			// The sub counts as left until its third hit.
			assertEquals(hit < 3 ? 1 : 0, round.getRoundState().getShipsLeft());
			assertEquals(hit < 3, round.getTargets().contains(sub));
		}
		assertTrue(awaitEnd() instanceof GameOverScreen);
		assertEquals(2, GameDriver.prefs("GameStatus").getInt("worldLevel", 0));
		assertEquals(1, GameDriver.prefs("GameStatus").getInt("areaLevel", 0));
		assertEquals(round.getRoundState().getPoints(), GameDriver.prefs("ShipStatus").getInt("Points", -1));
		assertEquals(true, GameDriver.field(driver.screen(), GameOverScreen.class, "won"));
	}

	@Test
	public void winningTheLastRegionsLevelTenShowsTheVictory() throws Exception {
		// a returning player who bought the depth-charge upgrade: three subs of eight hits need 24
		GameDriver.storeShip(0, 30);
		GameDriver.prefs("ShipStatus").edit().putBoolean("NumberOfDepthChargeUpgrade", true).commit();
		startRound(6, 10);
		driver.awaitFiring(round);
		// At most 15 volleys of three charges, 45 in all, against the 24 hits needed.
		for (int volley = 0; volley < 15 && round.getRoundState().getShipsLeft() > 0; volley++) {
			// The reload clock (tested below) would need 60 s of real time here: the magazine is
			// refilled through the round's own Stats instead.
			round.getRoundState().setLoaded(3);
			volley(3);
			burst();
		}
		// The last region's win shows the victory and saves world 7.
		assertTrue(awaitEnd() instanceof SplashScreen);
		assertEquals(round.getRoundState().getPoints(), GameDriver.prefs("ShipStatus").getInt("Points", -1));
		assertEquals(7, GameDriver.prefs("GameStatus").getInt("worldLevel", 0));
		assertEquals(1, GameDriver.prefs("GameStatus").getInt("areaLevel", 0));
	}

	@Test
	public void runningOutOfTimeLosesTheRound() throws Exception {
		startRound(1, 1);
		// a minute of real time: the time left is lowered through the round's own Stats
		round.getRoundState().setTimeLeft(2);
		assertTrue(awaitEnd() instanceof GameOverScreen);
		assertEquals(false, GameDriver.field(driver.screen(), GameOverScreen.class, "won"));
		// A time-out saves no new area and leaves timeLeft at 0.
		assertEquals(0, GameDriver.field(driver.screen(), GameOverScreen.class, "timeLeft"));
		assertEquals(1, GameDriver.prefs("GameStatus").getInt("areaLevel", 0));
	}

	@Test
	public void anEmptyStockWithNoChargeFallingLosesTheRound() throws Exception {
		startRound(1, 1);
		driver.awaitFiring(round);
		// As if 17 of the 20 had been dropped (51 s of reloading): the stock is lowered through
		// the round's Stats to the three in the magazine.
		round.getRoundState().setDepthCharges(3);
		// Three drops at x 100, 150 and 200 use up the stock while the charges are still sinking.
		for (int i = 0; i < 3; i++) tapWater(100 + i * 50, 1190);
		assertEquals(0, round.getRoundState().getDepthCharges());
		assertEquals(3, charges().size());
		// The round stays on screen while charges are falling, even with the stock at 0.
		assertEquals(round, driver.screen());
		assertTrue(awaitEnd() instanceof GameOverScreen);
		assertEquals(false, GameDriver.field(driver.screen(), GameOverScreen.class, "won"));
		// Time was left, so the loss came from the stock, not the clock.
		assertTrue((Integer) GameDriver.field(driver.screen(), GameOverScreen.class, "timeLeft") > 0);
		assertEquals(1, GameDriver.prefs("GameStatus").getInt("areaLevel", 0));
	}

	@Test
	public void theBackKeyLeavesTheRoundForTheMainMenu() throws Exception {
		startRound(1, 1);
		driver.awaitFiring(round);
		volley(1);
		burst();
		int points = round.getRoundState().getPoints();
		// Points earned before back are saved with it.
		assertTrue(points > 0);
		driver.back();
		assertTrue(driver.screen() instanceof MainMenuScreen);
		assertEquals(points, GameDriver.prefs("ShipStatus").getInt("Points", 0));
		int timeLeft = round.getRoundState().getTimeLeft();
		// 1.3 s is more than one tick, so an unchanged time left shows the clock has stopped.
		Thread.sleep(1300);
		assertEquals(timeLeft, round.getRoundState().getTimeLeft());
	}

	@Test
	public void theRoundsClockStopsWhileTheAppIsPaused() throws Exception {
		startRound(1, 1);
		driver.awaitFiring(round);
		// Pausing the activity stops the clock for 2.3 s, more than two ticks; after resume, 1.3 s
		// lowers it again.
		driver.controller.pause();
		int timeLeft = round.getRoundState().getTimeLeft();
		Thread.sleep(2300);
		assertEquals(timeLeft, round.getRoundState().getTimeLeft());
		driver.controller.resume();
		Thread.sleep(1300);
		assertTrue(round.getRoundState().getTimeLeft() < timeLeft);
	}

	// ---- the rules the outcomes rest on ----

	@Test
	public void firingIsRefusedAtTheEdgeOnTheControlAndWithNothingLoaded() throws Exception {
		startRound(1, 1);
		int[] clicks = emptyClipCounter();
		// before the clock's second tick nothing is fired
		tapWater(1280, 1100);
		assertTrue(charges().isEmpty());
		driver.awaitFiring(round);
		PatrolShip ship = ship();
		Sprite control = (Sprite) GameDriver.field(round, GameScreen.class, "speedKnob");
		// the control follows the touch along the bar (640 to 1920) and sets the ship's speed
		driver.tap(1800, 72);
		// The knob sits 50 left of the touch. The expected speeds fit 40 + (knob x - 640) / 16:
		// 1750 gives 109.375, the bar's start at 640 gives 40, and a knob stopped at 1820 gives
		// 113.75.
		assertEquals(1750, control.getX(), 2);
		// A frame moves 2 x speed x 0.016 units; 109.375 gives 3.5.
		assertEquals(2 * 109.375f * 0.016f, step(ship), 0.01f);
		driver.tap(100, 72);
		assertEquals(640, control.getX(), 0);
		assertEquals(2 * 40f * 0.016f, step(ship), 0.01f);
		driver.tap(2400, 72);
		assertEquals(2 * 113.75f * 0.016f, step(ship), 0.01f);
		// on the control: nothing fired
		tapWater(1870, 72);
		assertTrue(charges().isEmpty());
		// the ship turns at the right edge; firing is refused while it is there
		for (int i = 0; i < 1000 && ship.getDirection() == Direction.Right; i++) driver.frames(1);
		assertEquals(Direction.Left, ship.getDirection());
		assertFalse(round.getRoundState().isReady());
		tapWater(1280, 1100);
		assertTrue(charges().isEmpty());
		// and at the left edge
		for (int i = 0; i < 1000 && ship.getDirection() == Direction.Left; i++) driver.frames(1);
		assertEquals(Direction.Right, ship.getDirection());
		// After turning at the left edge, the ship's x is below 0.
		assertTrue(ship.getSpriteX() < 0);
		tapWater(1280, 1100);
		assertTrue(charges().isEmpty());
		assertEquals(3, round.getRoundState().getLoaded());
		assertEquals(20, round.getRoundState().getDepthCharges());
		// Taps refused at the edges or on the control play no empty-clip sound.
		assertEquals(0, clicks[0]);
		// away from the edge three charges drop, then the magazine is empty
		driver.frames(100);
		assertTrue(round.getRoundState().isReady());
		for (int i = 0; i < 3; i++) tapWater(1280, 1100);
		assertEquals(3, charges().size());
		assertEquals(0, round.getRoundState().getLoaded());
		assertEquals(17, round.getRoundState().getDepthCharges());
		assertFalse(round.getRoundState().isReady());
		// A tap with the magazine empty drops nothing and plays the empty-clip sound once.
		tapWater(1280, 1100);
		assertEquals(3, charges().size());
		assertEquals(17, round.getRoundState().getDepthCharges());
		assertEquals(1, clicks[0]);
		// charges and their splashes leave the lists once their explosions and tweens end
		burst();
		assertTrue(charges().isEmpty());
		assertTrue(((List<?>) GameDriver.field(round, GameScreen.class, "splashes")).isEmpty());
	}

	@Test
	public void chargesReloadOnePerLoadTimeUpToTheMagazineWithinTheStock() throws Exception {
		startRound(1, 1);
		driver.awaitFiring(round);
		// a full magazine holds the countdown
		assertEquals(3, round.getRoundState().getLoaded());
		// A full magazine keeps the countdown at the 3 s load time.
		assertEquals(3, round.getRoundState().getReloadTime());
		tapWater(1280, 1190);
		tapWater(1280, 1190);
		// Later checks are measured from the wall time of the second drop.
		long fired = System.currentTimeMillis();
		assertEquals(1, round.getRoundState().getLoaded());
		sleepFrom(fired, 1500);
		assertEquals(1, round.getRoundState().getLoaded());
		// 3.3 s after the drop, one charge has been loaded.
		sleepFrom(fired, 3300);
		assertEquals(2, round.getRoundState().getLoaded());
		// two left in stock, both loaded: the countdown runs, nothing more is loaded
		round.getRoundState().setDepthCharges(2);
		sleepFrom(fired, 6500);
		assertEquals(2, round.getRoundState().getLoaded());
	}

	@Test
	public void aHitScoresTheSpeedTimesTenTimesTheLane() throws Exception {
		GameDriver.storeShip(500, 20);
		// level 7 of region 1: lanes One to Three (lane One in the win above)
		startRound(1, 7);
		driver.awaitFiring(round);
		// three at once, one to a lane (a spawn picking a taken lane waits for a later frame)
		driver.frames(100);
		assertEquals(3, round.getTargets().size());
		// Each of the three subs is in a different lane.
		assertEquals(3, round.getTargets().stream().map(EnemyShip::getStartLane).distinct().count());
		int points = 500;
		for (Rank lane : new Rank[] {Rank.Three, Rank.Two}) {
			EnemyShip sub = volley(1, lane);
			burst();
			assertEquals(0, sub.getHitsLeft());
			// the level's speed range: 27 to 47
			assertTrue(aimedSpeed >= 27 && aimedSpeed <= 47);
			// The lane's ordinal plus one multiplies the score; speed 30 in lane Three scores 30 x
			// 10 x 3 = 900.
			points += aimedSpeed * 10 * (lane.ordinal() + 1);
			assertEquals(points, round.getRoundState().getPoints());
		}
	}

	@Test
	public void chargesBurstingOnAWreckNeitherSinkNorScoreIt() throws Exception {
		startRound(1, 1);
		driver.awaitFiring(round);
		// making sure of a hit: the three loaded charges on one sub, the last two burst on its wreck
		EnemyShip sub = volley(1);
		float depth = sub.getSpriteY() + sub.getSpriteHeight() / 2;
		// Two more charges at the same depth, which burst on the sunk sub.
		tapWater(1280, depth);
		tapWater(1280, depth);
		int points = aimedSpeed * 10;
		burst();
		assertEquals(2, round.getRoundState().getShipsLeft());
		assertEquals(points, round.getRoundState().getPoints());
		assertEquals(0, sub.getHitsLeft());
		// the next sub sunk leaves the third still to sink: the round goes on
		while (round.getRoundState().getLoaded() == 0) Thread.sleep(20);
		volley(1);
		burst();
		assertEquals(1, round.getRoundState().getShipsLeft());
		assertEquals(round, driver.screen());
	}

	// ---- playing ----

	/** From the world map: its board, then the region map (levels 1-9) or Continue and the briefing map. */
	void startRound(int world, int area) {
		// Stores a ship only when none is saved, so a test's own storeShip is kept.
		if (!GameDriver.prefs("ShipStatus").contains("DepthCharges")) GameDriver.storeShip(0, 20);
		GameDriver.storeCareer(world, area);
		driver = GameDriver.started();
		// The world map's board comes first. At level ten, the rank screen's Continue follows. The
		// tap at (1600, 720) on the mission or briefing map then opens the round.
		driver.tap(1280, 720);
		if (area == 10) driver.tap(400, 235);
		driver.tap(1600, 720);
		round = (GameScreen) driver.screen();
	}

	/** A returning player's ship: points and stock of charges, three loaded every three seconds. */
	/** Sleeps and plays frames until the round has left the screen. */
	Object awaitEnd() throws InterruptedException {
		// At most 60 rounds of 200 ms sleep plus 30 frames, which is about 12 s of wall time and
		// 28.8 s of looper time.
		for (int i = 0; i < 60 && driver.screen() == round; i++) {
			Thread.sleep(200);
			driver.frames(30);
		}
		return driver.screen();
	}

	void sleepFrom(long start, long millis) throws InterruptedException {
		// Sleeps until an absolute time from start, so delays in the helpers between calls do not
		// add up; if that time has passed, it does not sleep.
		Thread.sleep(Math.max(0, start + millis - System.currentTimeMillis()));
		driver.frames(1);
	}

	void tapWater(float x, float y) {
		driver.tap(x, y);
	}

	PatrolShip ship() {
		return (PatrolShip) GameDriver.field(round, GameScreen.class, "playerShip");
	}

	List<?> charges() {
		return (List<?>) GameDriver.field(round, GameScreen.class, "bombs");
	}

	float step(PatrolShip ship) {
		float x = ship.getSpriteX();
		driver.frames(1);
		// One frame's movement; a speed of 40 gives 1.28 units.
		return Math.abs(ship.getSpriteX() - x);
	}

	/** Plays frames until the charges have burst and left the list. */
	void burst() {
		// Up to 5000 frames for the charges to go, then 60 more for splashes and tweens to finish.
		for (int i = 0; i < 5000 && !charges().isEmpty(); i++) driver.frames(1);
		driver.frames(60);
	}

	/**
	 * Plays frames until a charge dropped from the ship now would burst on a sub (in the given
	 * lane, if one is given) as it passes at its depth: a charge sinks 45 units a second, subs
	 * move 2 x speed. Then taps the water at the sub's depth, up to count times while the aim
	 * holds. Returns the sub aimed at.
	 */
	EnemyShip volley(int count, Rank lane) {
		PatrolShip ship = ship();
		Map<EnemyShip, float[]> seen = new IdentityHashMap<>();
		for (int frame = 1; frame < 30000; frame++) {
			// now and then the player changes the ship's speed with the control on the bar
			if (frame % 1500 == 0) driver.tap(700 + frame / 1500 % 4 * 350, 72);
			float shipX = ship.getSpriteX();
			driver.frames(1);
			for (EnemyShip sub : round.getTargets().toArray(new EnemyShip[0])) {
				// The step is stored as NaN so the comparison below fails until two steps have
				// been measured.
				float[] last = seen.put(sub, new float[] {sub.getSpriteX(), sub.getSpriteY(), Float.NaN});
				if (last == null) continue;
				// The step is stored so the next frame can compare against it. A sub must
				// therefore be seen on three frames with two equal steps and an unchanged y before
				// it is aimed at.
				float step = seen.get(sub)[2] = sub.getSpriteX() - last[0];
				// steady in its lane and speed for two frames (a sub crossing the edge comes back
				// in with a new speed)
				if (lane != null && sub.getStartLane() != lane || sub.getSpriteY() != last[1] || !(Math.abs(step - last[2]) < 0.001f)
						|| !aligned(sub, step, ship.getSpriteX() - shipX)) continue;
				float depth = sub.getSpriteY() + sub.getSpriteHeight() / 2;
				// Fires up to count charges, never more than the sub's hits left, while any are
				// loaded.
				for (int shot = 0; shot < Math.min(count, sub.getHitsLeft()) && round.getRoundState().getLoaded() > 0; shot++) {
					float before = sub.getSpriteX();
					// Aims at the sub's centre, clamped to 100..2460 to stay off the screen's
					// edges.
					tapWater(Math.max(100, Math.min(2460, sub.getSpriteX() + sub.getSpriteWidth() / 2)), depth);
					// A tap runs 5 frames, so the sub's x change over 5 gives its step per frame;
					// firing stops once the aim no longer holds.
					if (!aligned(sub, (sub.getSpriteX() - before) / 5, 0)) break;
				}
				return sub;
			}
		}
		throw new AssertionError("no sub came under the ship");
	}

	EnemyShip volley(int count) {
		return volley(count, null);
	}

	private boolean aligned(EnemyShip sub, float subStep, float shipStep) {
		PatrolShip ship = ship();
		// Converts the step to a speed; a step of 1.28 is 1.28 / 0.032 = 40.
		float speed = Math.abs(subStep) / (2 * 0.016f);
		// Rejects a sunk or hidden sub, a speed outside 1..200, or a ship that jumped more than 20
		// in a frame.
		if (!sub.visible || sub.getHitsLeft() <= 0 || speed < 1 || speed > 200 || Math.abs(shipStep) > 20) return false;
		float depth = sub.getSpriteY() + sub.getSpriteHeight() / 2;
		// Frames for the charge to sink from 20 above the ship to the sub's centre, at 0.72 units
		// a frame, plus one. With ship y 1200 and depth 900, ceil(320 / 0.72) + 1 = 446.
		int frames = (int) Math.ceil((ship.getSpriteY() + 20 - (int) depth) / (45 * 0.016f)) + 1;
		// The drop point is taken one ship step ahead, on the stern side for the ship's heading.
		float drop = ship.getSpriteX() + shipStep + (ship.getDirection() == Direction.Right ? -20 : ship.getSpriteWidth());
		if (drop < 50 || drop > 2400) return false;
		float subEnd = sub.getSpriteX() + subStep * frames;
		// A sub that would have left the screen before the burst is not aimed at.
		if (subEnd < -sub.getSpriteWidth() || subEnd > 2560) return false;
		// Set before the final test, so after a volley it holds the speed from the last check of
		// the sub fired at.
		aimedSpeed = Math.round(speed);
		// A hit is expected when the sub's centre will be within a third of its width of drop +
		// 20.
		return Math.abs(subEnd + sub.getSpriteWidth() / 2 - drop - 20) < sub.getSpriteWidth() / 3;
	}

	/** Counts the empty-clip sound: the sound stand-in plays nothing, so the test listens in. */
	int[] emptyClipCounter() throws Exception {
		// A one-element array lets the anonymous Sound count while the caller reads the total.
		int[] count = new int[1];
		java.lang.reflect.Field clip = SoundManager.class.getDeclaredField("emptyClip");
		clip.setAccessible(true);
		// Replaces this game's empty-clip sound.
		clip.set(driver.game().getSoundManager(), new Sound() {
			@Override
			public void play(float volume) {
				count[0]++;
			}
		});
		return count;
	}
}
