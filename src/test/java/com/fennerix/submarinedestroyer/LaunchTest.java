/*
 * Checks what follows loading: a first start with empty preferences saves region 1, level 1 and 20
 * depth charges and opens the mission map, while a stored career opens the world map.
 */
package com.fennerix.submarinedestroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.fennerix.submarinedestroyer.screens.WorldMapScreen;
import com.fennerix.submarinedestroyer.screens.MissionScreen;
import com.fennerix.submarinedestroyer.screens.ResultScreen;

/** The start: AndroidLauncher loads the data and assets on the loading screen, then moves on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.QUALIFIERS)
public class LaunchTest {
	@Test
	public void firstStartSavesRegionOneLevelOneAndOpensTheMissionMap() {
		GameDriver driver = new GameDriver();
		// After 10 frames (160 ms), the loading screen, a ResultScreen, is still shown.
		driver.frames(10);
		assertTrue(driver.screen() instanceof ResultScreen);
		System.out.println("start: " + driver.screen().getClass().getSimpleName());
		// These frames bring the total to 200, the same count GameDriver.started uses.
		driver.frames(190);
		System.out.println("first start: " + driver.screen().getClass().getSimpleName());
		assertTrue(driver.screen() instanceof MissionScreen);
		assertEquals(1, GameDriver.prefs("GameStatus").getInt("worldLevel", 0));
		assertEquals(1, GameDriver.prefs("GameStatus").getInt("areaLevel", 0));
		assertEquals(20, GameDriver.prefs("ShipStatus").getInt("DepthCharges", 0));
	}

	@Test
	public void returningPlayerStartsOnTheWorldMap() {
		GameDriver.storeCareer(3, 4);
		GameDriver driver = GameDriver.started();
		System.out.println("returning player: " + driver.screen().getClass().getSimpleName());
		assertTrue(driver.screen() instanceof WorldMapScreen);
	}
}
