/*
 * create() is the only entry point. It calls six private builders, each filling one holder through
 * its setters with strings looked up from the given Resources, then places the six holders into a
 * new StringResources. No state is kept between calls, so every call returns fresh objects. Each
 * string reflects the locale that Resources is configured for at call time.
 */
package com.fennerix.submarinedestroyer;

import android.content.res.Resources;

import com.fennerix.submarinedestroyer.actor.Labels;
import com.fennerix.submarinedestroyer.actor.NamePair;
import com.fennerix.submarinedestroyer.actor.StringResources;
import com.fennerix.submarinedestroyer.actor.ScreenTexts;
import com.fennerix.submarinedestroyer.actor.StringConfig;
import com.fennerix.submarinedestroyer.actor.TextConfig;
import com.fennerix.submarinedestroyer.actor.TextSet;

/**
 * Reads every localised UI string from Android resources once and groups them into holder objects,
 * so SubmarineGame receives plain strings in a StringResources rather than reading Android resources
 * itself.
 */
public class StringResourceFactory {

	/**
	 * resources must be non-null, since the first builder dereferences it at once. A lookup for a
	 * string that does not exist makes Resources.getString throw Resources.NotFoundException.
	 * Nothing here catches it, so create() then throws and returns no partial result.
	 */
	public static StringResources create(final Resources resources) {

		// The builders only read from resources and share no state, so their order here does not
		// affect the result.
		Labels rankNames = buildRankTexts(resources);
		TextSet numberTexts = buildNumberTexts(resources);
		StringConfig buttonTexts = buildButtonTexts(resources);
		ScreenTexts screenTexts = buildScreenTexts(resources);
		TextConfig gameTexts = buildGameTexts(resources);
		NamePair splashTexts = buildSplashTexts(resources);

		// Each holder reaches the result only through its own setter. A new text group needs both
		// a builder call above and a setter call here, otherwise it is built and then dropped.
		StringResources result = new StringResources();
		result.setButtonTexts(buttonTexts);
		result.setNumberTexts(numberTexts);
		result.setRankNames(rankNames);
		result.setScreenTexts(screenTexts);
		result.setGameTexts(gameTexts);
		result.setSplashTexts(splashTexts);

		return result;
	}

	private static NamePair buildSplashTexts(final Resources resources) {
		// Two separate words rather than one phrase, so each comes from a resource of its own.
		NamePair splashTexts = new NamePair();
		splashTexts.setSubmarineWord(resources.getString(R.string.splash_submarine_word));
		splashTexts.setDestroyerWord(resources.getString(R.string.splash_destroyer_word));
		return splashTexts;
	}

	private static TextConfig buildGameTexts(final Resources resources) {
		// Twelve in-game strings, from the credits and level labels through to fast and slow.
		TextConfig gameTexts = new TextConfig();
		gameTexts.setCredits(resources.getString(R.string.game_credits));
		gameTexts.setLevel(resources.getString(R.string.game_level));
		gameTexts.setTimeLeft(resources.getString(R.string.game_time_left));
		// Yes and No are also built in buildButtonTexts, but from different resources. In-game
		// wording and button labels can therefore differ per locale, and editing one leaves the
		// other unchanged.
		gameTexts.setYes(resources.getString(R.string.game_yes));
		gameTexts.setNo(resources.getString(R.string.game_no));
		gameTexts.setLaunchReady(resources.getString(R.string.game_launch_ready));
		gameTexts.setDepthCharges(resources.getString(R.string.game_depth_charges));
		gameTexts.setLoadedDepthCharges(resources.getString(R.string.game_loaded_depth_charges));
		gameTexts.setSubmarines(resources.getString(R.string.game_submarines));
		gameTexts.setLoadTime(resources.getString(R.string.game_load_time));
		gameTexts.setFast(resources.getString(R.string.game_fast));
		gameTexts.setSlow(resources.getString(R.string.game_slow));
		return gameTexts;
	}

	private static ScreenTexts buildScreenTexts(final Resources resources) {
		// Longer messages are split into numbered pieces such as Confirm1/2, MissionFailed1 to 4
		// and UpgradeInfo1 to 16, each read from a resource with the same numeric suffix. Adding a
		// piece needs a new resource, a new ScreenTexts setter and a line here.
		ScreenTexts screenTexts = new ScreenTexts();
		screenTexts.setConfirm1(resources.getString(R.string.screen_confirm_1));
		screenTexts.setConfirm2(resources.getString(R.string.screen_confirm_2));
		screenTexts.setRank1(resources.getString(R.string.screen_rank_1));
		screenTexts.setRank2(resources.getString(R.string.screen_rank_2));
		screenTexts.setVictory(resources.getString(R.string.screen_victory));
		screenTexts.setRadioRoom(resources.getString(R.string.screen_radio_room));
		screenTexts.setMissionSuccess1(resources.getString(R.string.screen_mission_success_1));
		screenTexts.setMissionSuccess2(resources.getString(R.string.screen_mission_success_2));
		screenTexts.setMissionFailed1(resources.getString(R.string.screen_mission_failed_1));
		screenTexts.setMissionFailed2(resources.getString(R.string.screen_mission_failed_2));
		screenTexts.setMissionFailed3(resources.getString(R.string.screen_mission_failed_3));
		screenTexts.setMissionFailed4(resources.getString(R.string.screen_mission_failed_4));
		screenTexts.setQuit(resources.getString(R.string.screen_quit));
		// Each of the four upgrades gets a two-piece text. These match the four upgrade flag pairs
		// in ShipStatusStore only by naming; no code links them.
		screenTexts.setUpgradeShipSpeed1(resources.getString(R.string.screen_upgrade_ship_speed_1));
		screenTexts.setUpgradeShipSpeed2(resources.getString(R.string.screen_upgrade_ship_speed_2));
		screenTexts.setUpgradeLoaded1(resources.getString(R.string.screen_upgrade_loaded_1));
		screenTexts.setUpgradeLoaded2(resources.getString(R.string.screen_upgrade_loaded_2));
		screenTexts.setUpgradeLoadTime1(resources.getString(R.string.screen_upgrade_load_time_1));
		screenTexts.setUpgradeLoadTime2(resources.getString(R.string.screen_upgrade_load_time_2));
		screenTexts.setUpgradeDepthCharges1(resources.getString(R.string.screen_upgrade_depth_charges_1));
		screenTexts.setUpgradeDepthCharges2(resources.getString(R.string.screen_upgrade_depth_charges_2));
		// Five not-enough pieces and then three enough pieces. The two groups have different
		// lengths, so code that walks one group cannot reuse the other's count.
		screenTexts.setUpgradeNotEnough1(resources.getString(R.string.screen_upgrade_not_enough_1));
		screenTexts.setUpgradeNotEnough2(resources.getString(R.string.screen_upgrade_not_enough_2));
		screenTexts.setUpgradeNotEnough3(resources.getString(R.string.screen_upgrade_not_enough_3));
		screenTexts.setUpgradeNotEnough4(resources.getString(R.string.screen_upgrade_not_enough_4));
		screenTexts.setUpgradeNotEnough5(resources.getString(R.string.screen_upgrade_not_enough_5));
		screenTexts.setUpgradeEnough1(resources.getString(R.string.screen_upgrade_enough_1));
		screenTexts.setUpgradeEnough2(resources.getString(R.string.screen_upgrade_enough_2));
		screenTexts.setUpgradeEnough3(resources.getString(R.string.screen_upgrade_enough_3));
		// AllUpgrades is one whole string, unlike the numbered upgrade groups above it.
		screenTexts.setUpgradeAllUpgrades(resources.getString(R.string.screen_upgrade_all_upgrades));
		screenTexts.setAppUpgrade1(resources.getString(R.string.screen_app_upgrade_1));
		screenTexts.setAppUpgrade2(resources.getString(R.string.screen_app_upgrade_2));
		// Error stands alone as one string among the numbered groups around it.
		screenTexts.setError(resources.getString(R.string.screen_error));
		screenTexts.setUpgradeInfo1(resources.getString(R.string.screen_upgrade_info_1));
		screenTexts.setUpgradeInfo2(resources.getString(R.string.screen_upgrade_info_2));
		screenTexts.setUpgradeInfo3(resources.getString(R.string.screen_upgrade_info_3));
		screenTexts.setUpgradeInfo4(resources.getString(R.string.screen_upgrade_info_4));
		screenTexts.setUpgradeInfo5(resources.getString(R.string.screen_upgrade_info_5));
		screenTexts.setUpgradeInfo6(resources.getString(R.string.screen_upgrade_info_6));
		screenTexts.setUpgradeInfo7(resources.getString(R.string.screen_upgrade_info_7));
		screenTexts.setUpgradeInfo8(resources.getString(R.string.screen_upgrade_info_8));
		screenTexts.setUpgradeInfo9(resources.getString(R.string.screen_upgrade_info_9));
		screenTexts.setUpgradeInfo10(resources.getString(R.string.screen_upgrade_info_10));
		screenTexts.setUpgradeInfo11(resources.getString(R.string.screen_upgrade_info_11));
		screenTexts.setUpgradeInfo12(resources.getString(R.string.screen_upgrade_info_12));
		screenTexts.setUpgradeInfo13(resources.getString(R.string.screen_upgrade_info_13));
		screenTexts.setUpgradeInfo14(resources.getString(R.string.screen_upgrade_info_14));
		screenTexts.setUpgradeInfo15(resources.getString(R.string.screen_upgrade_info_15));
		screenTexts.setUpgradeInfo16(resources.getString(R.string.screen_upgrade_info_16));
		// Three feedback pieces; the feedback-related button labels are read separately in
		// buildButtonTexts.
		screenTexts.setFeedback1(resources.getString(R.string.screen_feedback_1));
		screenTexts.setFeedback2(resources.getString(R.string.screen_feedback_2));
		screenTexts.setFeedback3(resources.getString(R.string.screen_feedback_3));

		return screenTexts;
	}

	private static StringConfig buildButtonTexts(final Resources resources) {
		// Twenty-four button labels. Split buttons such as ContinueGame, Purchase and Select take
		// their halves from resources suffixed 1 and 2.
		StringConfig buttonTexts = new StringConfig();
		buttonTexts.setYes(resources.getString(R.string.button_yes));
		buttonTexts.setNo(resources.getString(R.string.button_no));
		// Continue and ContinueGame are distinct resources: the first is a single label, the
		// second is split into two pieces.
		buttonTexts.setContinue(resources.getString(R.string.button_continue));
		buttonTexts.setContinueGame1(resources.getString(R.string.button_continue_game_1));
		buttonTexts.setContinueGame2(resources.getString(R.string.button_continue_game_2));
		buttonTexts.setQuitGame1(resources.getString(R.string.button_quit_game_1));
		buttonTexts.setQuitGame2(resources.getString(R.string.button_quit_game_2));
		buttonTexts.setStartNewGame1(resources.getString(R.string.button_start_new_game_1));
		buttonTexts.setStartNewGame2(resources.getString(R.string.button_start_new_game_2));
		buttonTexts.setUpgradeShip1(resources.getString(R.string.button_upgrade_ship_1));
		buttonTexts.setUpgradeShip2(resources.getString(R.string.button_upgrade_ship_2));
		buttonTexts.setMenu(resources.getString(R.string.button_menu));
		buttonTexts.setRestore(resources.getString(R.string.button_restore));
		buttonTexts.setPurchase1(resources.getString(R.string.button_purchase_1));
		buttonTexts.setPurchase2(resources.getString(R.string.button_purchase_2));
		buttonTexts.setSelect1(resources.getString(R.string.button_select_1));
		buttonTexts.setSelect2(resources.getString(R.string.button_select_2));
		buttonTexts.setOk(resources.getString(R.string.button_ok));
		buttonTexts.setUpgradeInfo1(resources.getString(R.string.button_upgrade_info_1));
		buttonTexts.setUpgradeInfo2(resources.getString(R.string.button_upgrade_info_2));
		buttonTexts.setFeedback(resources.getString(R.string.button_feedback));
		buttonTexts.setILikeIt(resources.getString(R.string.button_i_like_it));
		buttonTexts.setMaybeLater(resources.getString(R.string.button_maybe_later));
		buttonTexts.setNeedsWork(resources.getString(R.string.button_needs_work));
		return buttonTexts;
	}

	private static TextSet buildNumberTexts(final Resources resources) {
		// Ten digit words, zero to nine, each with its own setter. Nothing here maps a number to
		// its word, so callers must pick the matching field themselves.
		TextSet numberTexts = new TextSet();
		numberTexts.setZero(resources.getString(R.string.number_zero));
		numberTexts.setOne(resources.getString(R.string.number_one));
		numberTexts.setTwo(resources.getString(R.string.number_two));
		numberTexts.setThree(resources.getString(R.string.number_three));
		numberTexts.setFour(resources.getString(R.string.number_four));
		numberTexts.setFive(resources.getString(R.string.number_five));
		numberTexts.setSix(resources.getString(R.string.number_six));
		numberTexts.setSeven(resources.getString(R.string.number_seven));
		numberTexts.setEight(resources.getString(R.string.number_eight));
		numberTexts.setNine(resources.getString(R.string.number_nine));
		return numberTexts;
	}

	private static Labels buildRankTexts(final Resources resources) {
		// Six rank names, ensign through captain, one setter each. Nothing here links a rank to a
		// level or a score.
		Labels rankNames = new Labels();
		rankNames.setEnsign(resources.getString(R.string.rank_ensign));
		rankNames.setLieutenantJunior(resources.getString(R.string.rank_lieutenant_junior));
		rankNames.setLieutenant(resources.getString(R.string.rank_lieutenant));
		rankNames.setLieutenantCommander(resources.getString(R.string.rank_lieutenant_commander));
		rankNames.setCommander(resources.getString(R.string.rank_commander));
		rankNames.setCaptain(resources.getString(R.string.rank_captain));
		return rankNames;
	}
}
