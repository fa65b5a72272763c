/*
 * Persists the player's ship state in the "ShipStatus" preferences: a points total, a depth-charge
 * count, a load time and a loaded maximum. It also keeps, for each of four upgrades, a pair of
 * booleans, one plain and one whose key contains Purchased. Every accessor first calls
 * ensurePreferences(), so the store is fetched on first use rather than at construction. Setters
 * only stage changes, and save() flushes them. Two integer getters take their defaults from the
 * game's settings instead of a constant.
 */
package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class ShipStatusStore {

	/**
	 * Null until the first accessor calls ensurePreferences(), so constructing this object never
	 * touches Gdx.app.
	 */
	private Preferences prefs;

	/**
	 * Used only by getLoadTime and getMaxLoaded, which read their defaults from the game's
	 * settings.
	 */
	private SubmarineGame game;

	public ShipStatusStore(final SubmarineGame game) {
		super();
		this.game = game;
	}

	private void ensurePreferences() {
		if (prefs == null) {
			prefs = Gdx.app.getPreferences("ShipStatus");
		}
	}

	public int getPoints() {
		ensurePreferences();
		return prefs.getInteger("Points", 0);
	}

	public void setLoadTime(final int loadTime) {
		ensurePreferences();
		prefs.putInteger("LoadTime", loadTime);
	}

	/**
	 * Key strings differ from method names: DepthChargeCount maps to "NumberOfDepthChargeUpgrade".
	 * Saved values live under these exact keys, so renaming a key makes older saves read as the
	 * default.
	 */
	public void setDepthChargeCountUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("NumberOfDepthChargeUpgrade", value);
	}

	/**
	 * The default is taken from game.getSettings() at call time. This must not be read before
	 * SubmarineGame.create() has created the settings object, or the call throws NullPointerException.
	 */
	public int getLoadTime() {
		ensurePreferences();
		return prefs.getInteger("LoadTime", game.getSettings().getStartLoadTime());
	}

	public void setMaxLoaded(final int maxLoaded) {
		ensurePreferences();
		prefs.putInteger("MaxLoaded", maxLoaded);
	}

	public void setDepthChargeCountPurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("NumberOfDepthChargePurchasedUpgrade", value);
	}

	/**
	 * Falls back to getStartMaxLoaded() when nothing is stored, so the create() ordering noted on
	 * getLoadTime applies here too.
	 */
	public int getMaxLoaded() {
		ensurePreferences();
		return prefs.getInteger("MaxLoaded", game.getSettings().getStartMaxLoaded());
	}

	public void setLoadedDepthChargesUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("NumberOfLoadedDepthChargesUpgrade", value);
	}

	public void setDepthCharges(final int depthCharges) {
		ensurePreferences();
		prefs.putInteger("DepthCharges", depthCharges);
	}

	public int getDepthCharges() {
		ensurePreferences();
		return prefs.getInteger("DepthCharges", 0);
	}

	public void setLoadedDepthChargesPurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("NumberOfLoadedDepthChargesPurchasedUpgrade", value);
	}

	public void setPoints(final int points) {
		ensurePreferences();
		prefs.putInteger("Points", points);
	}

	public void setDepthChargeLoadTimeUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("DepthChargeLoadTimeUpgrade", value);
	}

	/**
	 * Each upgrade has two flags under separate keys, one plain and one with Purchased in its
	 * name. Both default to false and are read and written independently of each other.
	 */
	public boolean isIncreaseSpeedUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("IncreaseSpeedUpgrade", false);
	}

	public void setDepthChargeLoadTimePurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("DepthChargeLoadTimePurchasedUpgrade", value);
	}

	public boolean isIncreaseSpeedPurchasedUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("IncreaseSpeedPurchasedUpgrade", false);
	}

	public void setIncreaseSpeedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("IncreaseSpeedUpgrade", value);
	}

	public boolean isDepthChargeLoadTimeUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("DepthChargeLoadTimeUpgrade", false);
	}

	public void setIncreaseSpeedPurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("IncreaseSpeedPurchasedUpgrade", value);
	}

	public boolean isDepthChargeLoadTimePurchasedUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("DepthChargeLoadTimePurchasedUpgrade", false);
	}

	public boolean isLoadedDepthChargesUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("NumberOfLoadedDepthChargesUpgrade", false);
	}

	public boolean isLoadedDepthChargesPurchasedUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("NumberOfLoadedDepthChargesPurchasedUpgrade", false);
	}

	public boolean isDepthChargeCountUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("NumberOfDepthChargeUpgrade", false);
	}

	public boolean isDepthChargeCountPurchasedUpgrade() {
		ensurePreferences();
		return prefs.getBoolean("NumberOfDepthChargePurchasedUpgrade", false);
	}

	/**
	 * Without this flush, values staged by the setters are not written to storage.
	 */
	public void save() {
		ensurePreferences();
		prefs.flush();
	}

}
