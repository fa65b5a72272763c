/*
 * Checks the view intents the launcher starts from the feedback prompt and from the mission map's
 * corner icon, reading them from Robolectric's record of started activities. feedbackPrompt brings
 * a returning player to the prompt. Each test taps one choice, then checks the intent's action and
 * data and which screen follows.
 */
package com.fennerix.submarinedestroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.fennerix.submarinedestroyer.screens.LevelSelectScreen;
import com.fennerix.submarinedestroyer.screens.MainMenuScreen;
import com.fennerix.submarinedestroyer.screens.MissionScreen;

/** The view intents AndroidLauncher starts for the feedback prompt and the mission map's icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.QUALIFIERS)
public class IntentsTest {
	// World coordinates: the feedback prompt's "I like it" (left), "Needs work" (centre) and
	// "Maybe later" (right).
	private static final float LIKE_X = 506, NEEDS_WORK_X = 1280, LATER_X = 2054, ROW_Y = 244;

	/** A returning player opens the feedback prompt: world map, Menu, Feedback. */
	private static GameDriver feedbackPrompt() {
		GameDriver.storeCareer(1, 2);
		GameDriver driver = GameDriver.started();
		// These are the world map's Menu and then the main menu's Feedback button; the prompt is a
		// LevelSelectScreen.
		driver.tap(280, 720);
		driver.tap(1490, 172);
		assertTrue(driver.screen() instanceof LevelSelectScreen);
		return driver;
	}

	private static Intent started(GameDriver driver) {
		// Returns and removes the next recorded intent, or null when none was started.
		return shadowOf(driver.launcher).getNextStartedActivity();
	}

	@Test
	public void iLikeItOpensThisGamesStorePageThenTheMainMenu() {
		GameDriver driver = feedbackPrompt();
		driver.tap(LIKE_X, ROW_Y);
		Intent intent = started(driver);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + driver.launcher.getPackageName(), intent.getDataString());
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}

	@Test
	public void needsWorkOpensTheFeedbackPageAndMaybeLaterNothingThenTheMainMenu() {
		GameDriver driver = feedbackPrompt();
		driver.tap(NEEDS_WORK_X, ROW_Y);
		Intent intent = started(driver);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getData().getScheme().startsWith("http"));
		assertTrue(intent.getDataString().endsWith("/" + driver.launcher.getString(R.string.feedback_page)));
		assertTrue(driver.screen() instanceof MainMenuScreen);
		// Feedback on the main menu opens the prompt again.
		driver.tap(1490, 172);
		driver.tap(LATER_X, ROW_Y);
		assertNull(started(driver));
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}

	@Test
	public void missionMapCornerIconOpensTheMakersOtherGameInTheStore() {
		// With no stored career, the first start lands on the mission map.
		GameDriver driver = GameDriver.started();
		assertTrue(driver.screen() instanceof MissionScreen);
		driver.tap(100, 1340);
		Intent intent = started(driver);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		Uri page = intent.getData();
		String ownPackage = driver.launcher.getPackageName();
		assertEquals("market", page.getScheme());
		assertEquals("details", page.getHost());
		// The id must share this package's name up to and including its last dot (a.b.c gives
		// "a.b."), yet differ from it.
		assertTrue(page.getQueryParameter("id").startsWith(ownPackage.substring(0, ownPackage.lastIndexOf('.') + 1)));
		assertNotEquals(ownPackage, page.getQueryParameter("id"));
		assertTrue(driver.screen() instanceof MissionScreen);
	}
}
