/*
 * Declares the calls the game core makes into the host platform, which answers them without the
 * core knowing how. The purchase flags return Boolean objects, so an implementation may return
 * null, and a caller that unboxes one into a boolean would then throw.
 */
package com.fennerix.submarinedestroyer;

/**
 * What the game core asks of the platform it runs on: store links, feedback, the banner ad's
 * corner, store purchases and their flags, and error logging. AndroidLauncher answers it.
 */
public interface PlatformInfo {

	void rateSubmarineDestroyer ();

	void rateSpaceTruckin ();

	void openFeedback ();

	/** Store purchase flags: ship speed, depth-charge count, loaded charges, load time. */
	Boolean isSpeedPurchased ();

	Boolean isDepthChargeCountPurchased ();

	Boolean isLoadedDepthChargesPurchased ();

	Boolean isLoadTimePurchased ();

	Boolean isAppUpgradeAvailable ();

	String getApplicationKey ();

	/**
	 * The input processors call this with any exception caught in a touch handler, before most of
	 * them switch to an error screen.
	 */
	void logException (Exception e);

	void hideAd ();

	void showAdTopRight ();

	void showAdBottomRight ();

	void showAdBottomLeft ();

	void showAdTopLeft ();

	/** Store purchases: ship speed, depth-charge count, loaded charges, restore, load time. */
	void purchaseSpeed ();

	void purchaseDepthChargeCount ();

	void purchaseLoadedDepthCharges ();

	void restorePurchases ();

	void purchaseLoadTime ();

	void disableAds ();
}
