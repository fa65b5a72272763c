package com.fennerix.submarinedestroyer;

/**
 * What the game core asks of the platform it runs on: store links, feedback, the banner ad's
 * corner, store purchases and their flags, and error logging. AndroidLauncher answers it. The
 * default methods are the names the game calls, each handing on to the call it stands for.
 */
public interface PlatformInfo {

	void rateSubmarineDestroyer ();

	void rateSpaceTruckin ();

	void openFeedback ();

	/** Store purchase flags: ship speed, depth-charge count, loaded charges, load time. */
	Boolean isSoundEnabled ();

	Boolean isMusicEnabled ();

	Boolean isVibrationEnabled ();

	Boolean isTutorialEnabled ();

	Boolean isPremium ();

	String getApplicationKey ();

	void logException (Exception e);

	void hideAd ();

	void showAdTopRight ();

	void showAdBottomRight ();

	void showAdBottomLeft ();

	void showAdTopLeft ();

	/** Store purchases: ship speed, depth-charge count, loaded charges, restore, load time. */
	void pauseGame ();

	void resumeGame ();

	void restartGame ();

	void showMainMenu ();

	void hideMainMenu ();

	void disableAds ();

	// errors
	default void logError (Exception e) {logException (e);}

	default void reportError (Exception e) {logException (e);}

	default void handleException (Exception e) {logException (e);}

	default void report (Exception e) {logException (e);}

	// billing key and store purchases
	default String getStoreKeySuffix () {return getApplicationKey ();}

	default Boolean hasNewUnlock () {return isSoundEnabled ();}

	default Boolean hasNewTotal () {return isMusicEnabled ();}

	default Boolean hasNewCount () {return isVibrationEnabled ();}

	default Boolean hasNewScore () {return isTutorialEnabled ();}

	default void submitStats () {disableAds ();}

	default void playLowerLeftFailure () {pauseGame ();}

	default void playUpperLeftFailure () {restartGame ();}

	default void playUpperRightFailure () {hideMainMenu ();}

	default void playLowerRightFailure () {resumeGame ();}

	default void playFailureSound () {showMainMenu ();}

	// app-upgrade prompt, rating, feedback and the other app's page
	default Boolean hasPendingScreen () {return isPremium ();}

	default void onPlayChosen () {rateSubmarineDestroyer ();}

	default void onCreditsClosed () {rateSubmarineDestroyer ();}

	default void onOptionsChosen () {openFeedback ();}

	default void openSettings () {rateSpaceTruckin ();}

	// banner ad
	default void onGameCreate () {hideAd ();}

	default void init () {hideAd ();}

	default void onMenuShown () {showAdTopLeft ();}

	default void onAlternateMapShown () {showAdBottomLeft ();}

	default void onFinalMapShown () {showAdBottomRight ();}

	default void onLevelCompleteShown () {showAdBottomRight ();}

	default void onSplashReady () {showAdBottomRight ();}

	default void onGameOverShown () {showAdTopRight ();}

	default void onLayoutStart () {showAdTopRight ();}

	default void onLayoutEnd () {showAdTopRight ();}
}
