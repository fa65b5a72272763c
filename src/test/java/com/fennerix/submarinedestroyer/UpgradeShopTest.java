/*
 * Robolectric tests of the upgrade shop. shopWith seeds a career and a ship with a chosen number
 * of points and walks world map, Menu, Upgrade Ship; each test then taps slot centres and checks
 * the ShipStatus preferences, private UpgradeScreen fields, PurchaseSystem's last request and, in
 * the last test, the next round's stats. The same slot tap either buys with points or asks the
 * store, depending on whether the slot is owned and the points reach PRICE.
 */
package com.fennerix.submarinedestroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.pay.PurchaseSystem;

import static com.fennerix.submarinedestroyer.GameDriver.CONTINUE_GAME;
import static com.fennerix.submarinedestroyer.GameDriver.UPGRADE_SHIP;
import static com.fennerix.submarinedestroyer.GameDriver.WORLD_MENU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.fennerix.submarinedestroyer.actor.MovingActor;
import com.fennerix.submarinedestroyer.actor.Stats;
import com.fennerix.submarinedestroyer.screens.IntroScreen;
import com.fennerix.submarinedestroyer.screens.WorldMapScreen;
import com.fennerix.submarinedestroyer.screens.MainMenuScreen;
import com.fennerix.submarinedestroyer.screens.MissionScreen;
import com.fennerix.submarinedestroyer.screens.SpawnScreen;
import com.fennerix.submarinedestroyer.screens.UpgradeScreen;

/**
 * The upgrade shop, reached from the world map's Menu and the main menu's "Upgrade Ship". Centres
 * in world units: corners 500x200 beside the 500x200 Upgrade Info panel at (1030, 764) and below
 * it at the icons' y 198; icons 280x180 under the panel (UpgradeScreen layout*).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.QUALIFIERS)
public class UpgradeShopTest {
	// slots: ship speed, loaded charges, load time, depth charges
	private static final float[] SPEED = {700, 864}, LOADED = {700, 298}, LOAD_TIME = {1860, 298}, CHARGES = {1860, 864};
	/**
	 * MENU is the same point as SHOP_MENU in StoreAndAdsTest.
	 */
	private static final float[] INFO = {1280, 864}, MENU = {1130, 288};
	/**
	 * The expected strings below write 5,000 out in full, so changing the price means editing them
	 * too.
	 */
	private static final int PRICE = 5000; // AppSettings.txt UpgradePrice

	/** A returning player on region 1, level 2 with the start ship and these points. */
	private static GameDriver shopWith(int points) {
		GameDriver.storeCareer(1, 2);
		// The 20 is the stored depth-charge count, which the charges upgrade raises to 30.
		GameDriver.storeShip(points, 20);
		GameDriver driver = GameDriver.started();
		// Each step is asserted so a misplaced tap fails where it happens.
		assertTrue(driver.screen() instanceof WorldMapScreen);
		driver.tap(WORLD_MENU);
		assertTrue(driver.screen() instanceof MainMenuScreen);
		driver.tap(UPGRADE_SHIP);
		assertTrue(driver.screen() instanceof UpgradeScreen);
		return driver;
	}


	private static SharedPreferences ship() {
		return GameDriver.prefs("ShipStatus");
	}

	/**
	 * Reads a private UpgradeScreen field from whatever screen is current, so callers must still
	 * be in the shop.
	 */
	private static Object shopField(GameDriver driver, String name) {
		return GameDriver.field(driver.screen(), UpgradeScreen.class, name);
	}

	@Test
	public void aTapWithEnoughPointsBuysTheUpgradeAndATapOnAnOwnedOneDoesNothing() {
		GameDriver driver = shopWith(PRICE);
		assertEquals("You have 5,000 points.", shopField(driver, "topText"));

		driver.tap(CHARGES);
		// 5,000 points minus the 5,000 price leaves 0.
		assertEquals(0, ship().getInt("Points", -1));
		assertTrue(ship().getBoolean("NumberOfDepthChargeUpgrade", false));
		// Points purchases and store purchases use separate keys, and buying with points sets only
		// the first.
		assertFalse(ship().getBoolean("NumberOfDepthChargePurchasedUpgrade", false));
		assertEquals(30, ship().getInt("DepthCharges", 0));
		assertTrue(driver.screen() instanceof UpgradeScreen);
		Object button = shopField(driver, "lowerRightButton");
		// Sprite's region holds the button's texture; after the purchase it is the very
		// upgradeSelectedButton object from GameAssets.
		assertSame(GameAssets.INSTANCE.buttons.upgradeSelectedButton,
				GameDriver.field(button, Sprite.class, "region"));
		// the header now tells the shortfall
		assertEquals("You have 0 points.", shopField(driver, "topText"));
		// The shortfall is PRICE minus the points: 5,000 minus 0.
		assertEquals("You need 5,000 more points for an upgrade.", shopField(driver, "bottomText"));

		// owned: no store request, no leaving, although the points are short now
		String asked = PurchaseSystem.lastPurchaseRequest();
		// An owned slot is checked before the points, since with 0 points an unowned slot would go
		// to the store and the main menu.
		driver.tap(CHARGES);
		assertTrue(driver.screen() instanceof UpgradeScreen);
		assertEquals(asked, PurchaseSystem.lastPurchaseRequest());
		assertEquals(0, ship().getInt("Points", -1));
	}

	@Test
	public void aTapShortOfPointsAsksTheStoreForThatUpgradeAndGoesToTheMainMenu() {
		GameDriver driver = shopWith(PRICE - 1);
		float[][] slots = {SPEED, LOADED, LOAD_TIME, CHARGES};
		// The product ids are listed in the same order as the slots above.
		String[] items = {"increase_ship_speed", "increase_number_of_loaded_depth_charges",
				"reduce_depth_charge_load_time", "increase_number_of_depth_charges"};
		for (int i = 0; i < slots.length; i++) {
			// With 4,999 points, one short of PRICE, every slot goes to the store.
			driver.tap(slots[i]);
			assertTrue(items[i], driver.screen() instanceof MainMenuScreen);
			assertEquals(items[i], PurchaseSystem.lastPurchaseRequest());
			// A store request leaves for the main menu, so the loop returns to the shop before the
			// next slot.
			driver.tap(UPGRADE_SHIP);
		}
		// answered unpaid: nothing is recorded or stored
		assertFalse(driver.game().getIncreaseSpeedPurchased() || driver.game().getLoadedDepthChargesPurchased()
				|| driver.game().getLoadTimePurchased() || driver.game().getDepthChargeCountPurchased());
		// Points stay at 4,999 because nothing was bought with them.
		assertEquals(PRICE - 1, ship().getInt("Points", -1));
		for (String flag : new String[] {"IncreaseSpeedUpgrade", "NumberOfLoadedDepthChargesUpgrade",
				"DepthChargeLoadTimeUpgrade", "NumberOfDepthChargeUpgrade"}) {
			assertFalse(flag, ship().getBoolean(flag, false));
		}
		// The start ship's values stay: 20 charges, 3 loaded, load time 3.
		assertEquals(20, ship().getInt("DepthCharges", 0));
		assertEquals(3, ship().getInt("MaxLoaded", 0));
		assertEquals(3, ship().getInt("LoadTime", 0));
	}

	@Test
	public void upgradeInfoOpensTheInfoScreenATapReturnsAndMenuGoesToTheMainMenu() {
		GameDriver driver = shopWith(0);
		driver.tap(INFO);
		assertTrue(driver.screen() instanceof IntroScreen);
		// A tap at (200, 1300) closes the info screen back to the shop.
		driver.tap(200, 1300);
		assertTrue(driver.screen() instanceof UpgradeScreen);
		driver.tap(MENU);
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}

	@Test
	public void upgradesBoughtWithPointsTakeEffectInTheNextRound() {
		// 4 x 5,000 + 1 = 20,001 points buys all four slots and leaves 1.
		GameDriver driver = shopWith(4 * PRICE + 1);
		for (float[] slot : new float[][] {SPEED, LOADED, LOAD_TIME, CHARGES}) {
			driver.tap(slot);
		}
		assertEquals(1, ship().getInt("Points", -1));
		assertEquals(true, shopField(driver, "allOwned"));

		driver.tap(MENU);
		driver.tap(CONTINUE_GAME);
		assertTrue(driver.screen() instanceof MissionScreen);
		driver.tap(1280, 720);
		Object round = driver.screen();
		assertTrue(round instanceof SpawnScreen);
		Stats stats = ((GameScreen) round).getRoundState();
		// The upgrades change the start ship's 20 charges, 3 loaded and load time 3 to 30, 5 and
		// 2.
		assertEquals(30, stats.getDepthCharges());
		assertEquals(5, stats.getLoaded());
		assertEquals(2, stats.getReloadTime());
		// ship at the slider's centre (x 1230): upgraded base 2 x 40 + range 160 / bar 1280 x 590
		Object ship = GameDriver.field(round, GameScreen.class, "playerShip");
		// Worked: 2 x 40 = 80, plus 160 / 1280 x 590 = 73.75, gives 153.75.
		assertEquals(153.75f, (float) GameDriver.field(ship, MovingActor.class, "speed"), 0.001f);
		driver.back(); // leave the round: stops its clock
	}
}
