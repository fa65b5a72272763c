/*
 * Robolectric tests that seed a saved career through GameDriver, start the launcher and tap world
 * coordinates, then read PurchaseSystem's request record, the ShipStatus preferences, the AdView's
 * layout rules and the analytics Tracker's last hit. banner turns the AdView's RelativeLayout
 * rules into a corner string, and shop walks a returning career from the world map to the
 * UpgradeScreen. Each test follows one route and checks what it leaves behind on those four
 * outputs.
 */
package com.fennerix.submarinedestroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import android.view.View;
import android.widget.RelativeLayout;

import static com.fennerix.submarinedestroyer.GameDriver.CONTINUE_GAME;
import static com.fennerix.submarinedestroyer.GameDriver.UPGRADE_SHIP;
import static com.fennerix.submarinedestroyer.GameDriver.WORLD_MENU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.pay.PurchaseSystem;
import com.fennerix.submarinedestroyer.screens.ErrorScreen;
import com.fennerix.submarinedestroyer.screens.WorldMapScreen;
import com.fennerix.submarinedestroyer.screens.MainMenuScreen;
import com.fennerix.submarinedestroyer.screens.MissionScreen;
import com.fennerix.submarinedestroyer.screens.ResultScreen;
import com.fennerix.submarinedestroyer.screens.SpawnScreen;
import com.fennerix.submarinedestroyer.screens.UpgradeScreen;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

/**
 * App-store purchases and restore through the billing stand-in (which answers unpaid), the banner
 * ad's corner and analytics, all from AndroidLauncher. The stand-in's request record is static and
 * carries over between tests, so the tests compare it before and after.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.QUALIFIERS)
public class StoreAndAdsTest {
	// World coordinates: world map Menu; main menu Upgrade Ship, Continue Game, Feedback; the shop's
	// Menu and Restore icons; the feedback prompt's "I like it". A purchase request short of points
	// is UpgradeShopTest's.
	private static final float[] FEEDBACK = {1490, 172}, SHOP_MENU = {1130, 288}, RESTORE = {1460, 288}, I_LIKE_IT = {506, 244};


	/** Where the banner is: "hidden", or its corner in the activity's layout. */
	private static String banner(GameDriver driver) {
		// The ad view is fetched by its field name in AndroidLauncher, so that name must stay in
		// step with this string.
		AdView ad = (AdView) GameDriver.field(driver.launcher, AndroidLauncher.class, "adView");
		// An invisible view and a detached view both count as hidden, so these tests cannot tell
		// which way the launcher hid it.
		if (ad.getVisibility() != View.VISIBLE || ad.getParent() == null) return "hidden";
		// The rule lookups below need RelativeLayout.LayoutParams; this assert makes any other
		// parent fail here instead of with a ClassCastException.
		assertTrue(ad.getParent() instanceof RelativeLayout);
		// getRules holds one entry per verb, nonzero when set; with ALIGN_PARENT_TOP and
		// ALIGN_PARENT_RIGHT set the result is "top-right", and an axis with neither rule gives
		// "?".
		int[] rules = ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules();
		return (rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? "top" : rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? "bottom" : "?")
				+ "-" + (rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? "left" : rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0 ? "right" : "?");
	}

	/** A returning player with no points opens the shop: world map, Menu, Upgrade Ship. */
	private static GameDriver shop() {
		GameDriver.storeCareer(1, 2);
		GameDriver driver = GameDriver.started();
		driver.tap(WORLD_MENU);
		driver.tap(UPGRADE_SHIP);
		// Asserting the screen here makes a missed tap fail in the helper rather than later in the
		// test.
		assertTrue(driver.screen() instanceof UpgradeScreen);
		return driver;
	}

	@Test
	public void restoreAsksTheStoreAndChangesNothingWhenItReportsNothing() {
		GameDriver driver = shop();
		// The whole ShipStatus map is captured, so any key a restore writes shows up in the
		// comparison at the end.
		Map<String, ?> ship = GameDriver.prefs("ShipStatus").getAll();
		// Counting from the current value rather than from zero keeps the test valid in any test
		// order.
		int restores = PurchaseSystem.restoreRequests();
		driver.tap(RESTORE);
		assertEquals(restores + 1, PurchaseSystem.restoreRequests());
		assertTrue(driver.screen() instanceof UpgradeScreen);
		// Leaving the shop is a screen change, which the purchase test shows is when reported
		// purchases reach ShipStatus, so the map check comes after it.
		driver.tap(SHOP_MENU);
		assertTrue(driver.screen() instanceof MainMenuScreen);
		assertEquals(ship, GameDriver.prefs("ShipStatus").getAll());
		// top-left is the main menu's corner, as the banner test also shows.
		assertEquals("top-left", banner(driver));
	}

	@Test
	public void reportedPurchaseIsSavedAtTheNextScreenChangeAndEndsTheAdsForGood() {
		GameDriver.storeCareer(1, 2);
		GameDriver driver = GameDriver.started();
		// The world map takes the top-right corner.
		assertEquals("top-right", banner(driver));
		// The store now reports this item owned; the game flag follows at once, but ShipStatus is
		// only written at the next screen change.
		PurchaseSystem.markOwnedForTest("reduce_depth_charge_load_time");
		assertTrue(driver.game().getLoadTimePurchased());
		assertFalse(GameDriver.prefs("ShipStatus").getBoolean("DepthChargeLoadTimePurchasedUpgrade", false));
		driver.tap(WORLD_MENU);
		assertTrue(GameDriver.prefs("ShipStatus").getBoolean("DepthChargeLoadTimePurchasedUpgrade", false));
		// The start ship's load time of 3 drops to 2 with the stored purchase.
		assertEquals(2, GameDriver.prefs("ShipStatus").getInt("LoadTime", 0));
		assertEquals("hidden", banner(driver));
		driver.tap(UPGRADE_SHIP);
		assertEquals("hidden", banner(driver));
		// Ending the first activity makes the next started() a fresh launch that sees only stored
		// state.
		driver.controller.pause().stop().destroy();
		// the next launch: the stored purchase keeps the banner away
		GameDriver again = GameDriver.started();
		assertTrue(again.screen() instanceof WorldMapScreen);
		// The world map would otherwise ask for top-right, so "hidden" here comes from the stored
		// purchase.
		assertEquals("hidden", banner(again));
	}

	@Test
	public void bannerTakesTheCornerEachScreenAsksForAndHidesWhileLoadingAndInARound() {
		GameDriver.storeCareer(2, 3);
		GameDriver driver = new GameDriver();
		// Five frames in, the game is still on its ResultScreen and no banner shows; by frame 200
		// the world map holds top-right.
		driver.frames(5);
		assertTrue(driver.screen() instanceof ResultScreen);
		assertEquals("hidden", banner(driver));
		driver.frames(195);
		assertEquals("top-right", banner(driver));
		driver.tap(WORLD_MENU);
		assertEquals("top-left", banner(driver));
		driver.tap(CONTINUE_GAME);
		assertTrue(driver.screen() instanceof MissionScreen);
		assertEquals("bottom-left", banner(driver));
		// A tap at the centre starts the round, and the banner hides for its SpawnScreen.
		driver.tap(1280, 720);
		assertTrue(driver.screen() instanceof SpawnScreen);
		assertEquals("hidden", banner(driver));
		// Back leaves the round and the banner returns to top-left.
		driver.back();
		assertEquals("top-left", banner(driver));
	}

	@Test
	public void launcherReportsItsScreenOnResumeAndTheExceptionsTheGameReports() {
		GameDriver.storeCareer(1, 2);
		GameDriver driver = GameDriver.started();
		// A null target reads tracker as a static field, so one tracker serves every launch.
		Tracker tracker = (Tracker) GameDriver.field(null, AndroidLauncher.class, "tracker");
		// "&t" is the Analytics hit-type parameter; resuming sends a screenview hit named after
		// the activity.
		assertEquals("MainActivity", tracker.screenName());
		assertEquals("screenview", tracker.lastHit().get("&t"));
		// a phone with no store app: the rating link fails, the feedback prompt reports it
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		driver.tap(WORLD_MENU);
		driver.tap(FEEDBACK);
		driver.tap(I_LIKE_IT);
		assertEquals("exception", tracker.lastHit().get("&t"));
		// "&exd" carries the exception description, which starts with the exception's class name;
		// the failure also moves the game to its ErrorScreen.
		assertTrue(tracker.lastHit().get("&exd").startsWith("ActivityNotFoundException"));
		assertTrue(driver.screen() instanceof ErrorScreen);
	}
}
