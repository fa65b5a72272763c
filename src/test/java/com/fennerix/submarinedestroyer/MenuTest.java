/*
 * Plays the main menu's Start New Game and Quit Game, the back key's quit confirm and the error
 * screen. It reuses CareerFlowTest's start, click, shows and assertProgress, with their recording
 * font and sound. The new-game test stores a fully upgraded ship. It checks that No leaves every
 * ShipStatus entry as it was, and that Yes restores the starting values, sets all eight upgrade
 * flags false and resets the career to region 1, level 1.
 */
package com.fennerix.submarinedestroyer;

import static com.fennerix.submarinedestroyer.CareerFlowTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import android.content.SharedPreferences;

import static com.fennerix.submarinedestroyer.GameDriver.WORLD_MENU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.fennerix.submarinedestroyer.screens.*;

/** The main menu's new career and quit, the quit confirm on the back key, and the error screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.QUALIFIERS)
public class MenuTest {
	/**
	 * World coordinates; YES, NO and OK sit on the confirm and error dialogs.
	 */
	static final float[] START_NEW_GAME = {1650, 1268}, QUIT_GAME = {330, 172}, YES = {1556, 480}, NO = {1004, 480},
			OK = {1280, 480};
	/**
	 * Each of the four upgrades has a flag and a purchased flag.
	 */
	static final String[] FLAGS = {"IncreaseSpeedUpgrade", "IncreaseSpeedPurchasedUpgrade", "NumberOfDepthChargeUpgrade",
			"NumberOfDepthChargePurchasedUpgrade", "NumberOfLoadedDepthChargesUpgrade",
			"NumberOfLoadedDepthChargesPurchasedUpgrade", "DepthChargeLoadTimeUpgrade", "DepthChargeLoadTimePurchasedUpgrade"};

	@Test
	public void startNewGameAsksFirstAndYesResetsTheCareerToAnEnsignInEurope() throws Exception {
		// a returning player with points, the upgraded ship values and all eight upgrades
		SharedPreferences.Editor ship = GameDriver.prefs("ShipStatus").edit().putInt("Points", 7000)
				.putInt("DepthCharges", 30).putInt("MaxLoaded", 5).putInt("LoadTime", 2);
		for (String flag : FLAGS) ship.putBoolean(flag, true);
		ship.commit();
		GameDriver d = start(4, 6);
		d.tap(WORLD_MENU);
		click(d, START_NEW_GAME, "newGameButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.screen() instanceof StatsScreen);
		// Copied into a HashMap so that the check after No compares against the entries as they
		// were at this point.
		Map<String, ?> before = new HashMap<>(GameDriver.prefs("ShipStatus").getAll());
		click(d, NO, "noButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.screen() instanceof MainMenuScreen);
		assertEquals(before, GameDriver.prefs("ShipStatus").getAll());
		assertProgress(4, 6);
		d.tap(START_NEW_GAME);
		click(d, YES, "yesButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		SharedPreferences after = GameDriver.prefs("ShipStatus");
		assertEquals(0, after.getInt("Points", -1));
		assertEquals(20, after.getInt("DepthCharges", 0));
		assertEquals(3, after.getInt("MaxLoaded", 0));
		assertEquals(3, after.getInt("LoadTime", 0));
		// The default of true means a flag must be stored as false to pass; a removed key fails
		// too.
		for (String flag : FLAGS) assertFalse(flag, after.getBoolean(flag, true));
		assertProgress(1, 1);
		// The reset career starts as an ensign with the first rank text.
		shows(d, LevelCompleteScreen.class, GameAssets.INSTANCE.ranks.ensign, R.string.rank_ensign, R.string.screen_rank_1);
		d.tap(RANK_CONTINUE);
		assertTrue(d.screen() instanceof MissionScreen);
		// Region 1's mission map shows the Europe texture.
		assertSame(GameAssets.INSTANCE.europeMap, mapOf(d));
	}

	@Test
	public void quitGameExits() throws Exception {
		GameDriver d = start(1, 2);
		d.tap(WORLD_MENU);
		click(d, QUIT_GAME, "quitButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.launcher.isFinishing());
	}

	@Test
	public void backOnTheMenusAsksToQuitWhereNoGoesBackToTheWorldMapAndYesExits() throws Exception {
		GameDriver d = start(1, 2);
		d.back();
		assertTrue(d.screen() instanceof QuitScreen);
		click(d, NO, "noButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.screen() instanceof WorldMapScreen);
		d.tap(WORLD_MENU);
		d.back();
		assertTrue(d.screen() instanceof QuitScreen);
		// Back on the confirm dismisses it to the world map, as No does.
		d.back();
		assertTrue(d.screen() instanceof WorldMapScreen);
		d.tap(MAP);
		d.back();
		shows(d, QuitScreen.class, R.string.screen_quit);
		assertFalse(d.launcher.isFinishing());
		click(d, YES, "yesButton", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.launcher.isFinishing());
	}

	@Test
	public void anExceptionAScreenCatchesShowsTheErrorScreenWhoseOkExits() throws Exception {
		// a damaged store: a region past the last one has no map, so the mission map fails to lay out
		GameDriver d = start(8, 1);
		d.tap(MAP);
		shows(d, ErrorScreen.class, R.string.screen_error);
		click(d, OK, "button", GameAssets.INSTANCE.buttons.largeButtonPressed);
		assertTrue(d.launcher.isFinishing());
	}

	@Test
	public void backOnTheErrorScreenExits() throws Exception {
		GameDriver d = start(8, 1);
		d.tap(MAP);
		// Back on the error screen finishes the activity, just as OK does.
		d.back();
		assertTrue(d.launcher.isFinishing());
	}
}
