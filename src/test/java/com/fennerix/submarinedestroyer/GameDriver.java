/*
 * Wraps a Robolectric-built AndroidLauncher so tests can play it. frames advances the paused main
 * looper in 16 ms steps, touch maps world coordinates to pixels on the decor view and dispatches
 * MotionEvents, and back sends the back key's down and up. Static helpers store the GameStatus and
 * ShipStatus preferences, which must happen before started() because the loading screen reads
 * them. They also read private fields by reflection to reach the game core and its current screen.
 */
package com.fennerix.submarinedestroyer;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import com.badlogic.gdx.Game;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs AndroidLauncher under Robolectric as a player would: frames on the main looper, touches on
 * the game's view given in the game's 2560 x 1440 world, and the back key. Tests run with a
 * 1280 x 720 px landscape screen, so one world unit is half a pixel.
 */
public class GameDriver {
	/**
	 * mdpi makes one dp one pixel, so the screen is 1280 x 720 pixels.
	 */
	public static final String QUALIFIERS = "w1280dp-h720dp-land-mdpi";
	/** Buttons many jobs pass: the world map's Menu, the main menu's Upgrade Ship and Continue Game. */
	public static final float[] WORLD_MENU = {280, 720}, UPGRADE_SHIP = {910, 172}, CONTINUE_GAME = {2230, 1268};

	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher launcher;

	public GameDriver() {
		// setup() runs create, start and resume, so the game is running when the constructor
		// returns.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
	}

	/** Starts the game and lets the loading screen finish. */
	public static GameDriver started() {
		GameDriver driver = new GameDriver();
		// 200 frames, 3.2 s of looper time, cover the loading screen; LaunchTest still sees it
		// after 10 frames.
		driver.frames(200);
		return driver;
	}

	/** Stores a career as a returning player has it, before the game starts. */
	public static void storeCareer(int worldLevel, int areaLevel) {
		// commit writes synchronously, so the values are in place when a game starts right after.
		prefs("GameStatus").edit().putInt("worldLevel", worldLevel).putInt("areaLevel", areaLevel).commit();
	}

	/** Stores a returning player's ship: these points and depth charges, 3 loaded, 3 s load time. */
	public static void storeShip(int points, int depthCharges) {
		prefs("ShipStatus").edit().putInt("Points", points).putInt("DepthCharges", depthCharges)
				.putInt("MaxLoaded", 3).putInt("LoadTime", 3).commit();
	}

	public static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void frames(int count) {
		// idleFor advances the looper's clock and runs whatever is due; frames(3), for example, is
		// 48 ms. It does not move wall time, so java.util.Timer tasks run no faster.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
	}

	public void seconds(float seconds) {
		// For example, 1.5 s gives round(93.75), which is 94 frames.
		frames(Math.round(seconds * 1000 / 16f));
	}

	private View decor() {
		return launcher.getWindow().getDecorView();
	}

	private void touch(int action, float worldX, float worldY) {
		View view = decor();
		// For example, world (1280, 720) on a 1280 x 720 view gives pixel (640, 359.5), with y
		// flipped because the view counts from the top.
		float x = worldX * view.getWidth() / 2560f;
		float y = view.getHeight() - 1 - worldY * view.getHeight() / 1440f;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses, lets a frame run, releases and lets the next frames run. */
	public void tap(float worldX, float worldY) {
		touch(MotionEvent.ACTION_DOWN, worldX, worldY);
		frames(2);
		touch(MotionEvent.ACTION_UP, worldX, worldY);
		frames(3);
	}

	public void tap(float[] at) {
		tap(at[0], at[1]);
	}

	public void press(float worldX, float worldY) {
		touch(MotionEvent.ACTION_DOWN, worldX, worldY);
		frames(2);
	}

	public void back() {
		// Down, two frames, up and then three frames mirror tap, so a screen that acts on the
		// release sees both.
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(3);
	}

	/** Firing opens after two ticks of the round's clock, a java.util.Timer on wall time. */
	public void awaitFiring(GameScreen round) throws InterruptedException {
		while (round.getRoundState().getTimeLeft() >= round.getLevel().getTimeLimit() - 1) Thread.sleep(20);
		frames(1);
	}

	public SubmarineGame game() {
		// gameCore is private in AndroidLauncher, so it is read by reflection.
		return (SubmarineGame) field(launcher, AndroidLauncher.class, "gameCore");
	}

	/** The screen the game shows now. */
	public Object screen() {
		// libGDX Game keeps the current screen in its own field, so the field is looked up on Game
		// rather than on SubmarineGame.
		return field(game(), Game.class, "screen");
	}

	public static Object field(Object owner, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			// A reflection failure becomes an AssertionError, so a renamed field fails the calling
			// test.
			throw new AssertionError(e);
		}
	}
}
