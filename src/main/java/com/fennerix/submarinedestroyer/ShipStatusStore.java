package com.fennerix.submarinedestroyer;

/**
 * Stores ship status under the name "ShipStatus". Each getter shares one key string with its
 * setter, so renaming a key in only one place leaves the getter reading its default.
 */
public class ShipStatusStore {

	private com.badlogic.gdx.m prefs;

	private SubmarineGame game;

	public ShipStatusStore(final SubmarineGame game) {
		super();
		this.game = game;
	}

	/**
	 * Opened lazily on the first get or set.
	 */
	private void ensurePreferences() {
		if (prefs == null) {
			prefs = com.badlogic.gdx.g.a.a_("ShipStatus");
		}
	}

	public int getPoints() {
		ensurePreferences();
		return prefs.b("Points", 0);
	}

	public void setLoadTime(final int loadTime) {
		ensurePreferences();
		prefs.a("LoadTime", loadTime);
	}

	public void setDepthChargeCountUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("NumberOfDepthChargeUpgrade", value);
	}

	/**
	 * The default is taken from game.getAssets() at call time. This must not be read before
	 * SubmarineGame.a() has created the settings object, or the call throws NullPointerException.
	 */
	public int getLoadTime() {
		ensurePreferences();
		return prefs.b("LoadTime", game.getAssets().getScore());
	}

	public void setMaxLoaded(final int maxLoaded) {
		ensurePreferences();
		prefs.a("MaxLoaded", maxLoaded);
	}

	/**
	 * Each upgrade has two independent flags, a plain one and a Purchased one, under different
	 * keys; setting one never changes the other.
	 */
	public void setDepthChargeCountPurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("NumberOfDepthChargePurchasedUpgrade", value);
	}

	/**
	 * Same rule as getLoadTime: the default comes from the game's settings at call time.
	 */
	public int getMaxLoaded() {
		ensurePreferences();
		return prefs.b("MaxLoaded", game.getAssets().getCoins());
	}

	public void setLoadedDepthChargesUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("NumberOfLoadedDepthChargesUpgrade", value);
	}

	public void setDepthCharges(final int depthCharges) {
		ensurePreferences();
		prefs.a("DepthCharges", depthCharges);
	}

	public int getDepthCharges() {
		ensurePreferences();
		return prefs.b("DepthCharges", 0);
	}

	public void setLoadedDepthChargesPurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("NumberOfLoadedDepthChargesPurchasedUpgrade", value);
	}

	public void setPoints(final int points) {
		ensurePreferences();
		prefs.a("Points", points);
	}

	public void setDepthChargeLoadTimeUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("DepthChargeLoadTimeUpgrade", value);
	}

	public boolean isIncreaseSpeedUpgrade() {
		ensurePreferences();
		return prefs.b("IncreaseSpeedUpgrade", false);
	}

	public void setDepthChargeLoadTimePurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("DepthChargeLoadTimePurchasedUpgrade", value);
	}

	public boolean isIncreaseSpeedPurchasedUpgrade() {
		ensurePreferences();
		return prefs.b("IncreaseSpeedPurchasedUpgrade", false);
	}

	public void setIncreaseSpeedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("IncreaseSpeedUpgrade", value);
	}

	public boolean isDepthChargeLoadTimeUpgrade() {
		ensurePreferences();
		return prefs.b("DepthChargeLoadTimeUpgrade", false);
	}

	public void setIncreaseSpeedPurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.a("IncreaseSpeedPurchasedUpgrade", value);
	}

	public boolean isDepthChargeLoadTimePurchasedUpgrade() {
		ensurePreferences();
		return prefs.b("DepthChargeLoadTimePurchasedUpgrade", false);
	}

	public boolean isLoadedDepthChargesUpgrade() {
		ensurePreferences();
		return prefs.b("NumberOfLoadedDepthChargesUpgrade", false);
	}

	public boolean isLoadedDepthChargesPurchasedUpgrade() {
		ensurePreferences();
		return prefs.b("NumberOfLoadedDepthChargesPurchasedUpgrade", false);
	}

	public boolean isDepthChargeCountUpgrade() {
		ensurePreferences();
		return prefs.b("NumberOfDepthChargeUpgrade", false);
	}

	public boolean isDepthChargeCountPurchasedUpgrade() {
		ensurePreferences();
		return prefs.b("NumberOfDepthChargePurchasedUpgrade", false);
	}

	public void save() {
		prefs.a();
	}

}
