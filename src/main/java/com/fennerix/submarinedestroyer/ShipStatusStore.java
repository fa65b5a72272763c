package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Stores ship status under the name "ShipStatus". Each getter shares one key string with its
 * setter, so renaming a key in only one place leaves the getter reading its default.
 */
public class ShipStatusStore {

	private Preferences prefs;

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

	public void setDepthChargeCountUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("NumberOfDepthChargeUpgrade", value);
	}

	/**
	 * The default is taken from game.getAssets() at call time. This must not be read before
	 * SubmarineGame.create() has created the settings object, or the call throws NullPointerException.
	 */
	public int getLoadTime() {
		ensurePreferences();
		return prefs.getInteger("LoadTime", game.getAssets().getScore());
	}

	public void setMaxLoaded(final int maxLoaded) {
		ensurePreferences();
		prefs.putInteger("MaxLoaded", maxLoaded);
	}

	/**
	 * Each upgrade has two independent flags, a plain one and a Purchased one, under different
	 * keys; setting one never changes the other.
	 */
	public void setDepthChargeCountPurchasedUpgrade(final boolean value) {
		ensurePreferences();
		prefs.putBoolean("NumberOfDepthChargePurchasedUpgrade", value);
	}

	/**
	 * Same rule as getLoadTime: the default comes from the game's settings at call time.
	 */
	public int getMaxLoaded() {
		ensurePreferences();
		return prefs.getInteger("MaxLoaded", game.getAssets().getCoins());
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

	public void save() {
		ensurePreferences();
		prefs.flush();
	}

	// Points are the balance ("coins", "score").
	public int coins() { return getPoints(); }
	public void setCoins(final int coins) { setPoints(coins); }
	public int getScore() { return getPoints(); }
	public void setScore(final int score) { setPoints(score); }

	// Ship values: depth charges ("total", "ammo"), max loaded ("count"), load time ("health").
	public void setTotal(final int total) { setDepthCharges(total); }
	public void setAmmo(final int ammo) { setDepthCharges(ammo); }
	public void setCount(final int count) { setMaxLoaded(count); }
	public void setHealth(final int health) { setLoadTime(health); }

	// First-start setup: depth charges read 0 only before the start values are copied in.
	public int getSetupFlag() { return getDepthCharges(); }
	public void setSetupFlag(final int value) { setPoints(value); }
	public void setPrimaryOption(final int value) { setDepthCharges(value); }
	public void setSecondaryOption(final int value) { setMaxLoaded(value); }
	public void setTertiaryOption(final int value) { setLoadTime(value); }
	public void saveSettings() { save(); }

	// Speed upgrade, bought with points or in the store.
	public boolean isHardMode() { return isIncreaseSpeedUpgrade(); }
	public boolean isExpertMode() { return isIncreaseSpeedPurchasedUpgrade(); }

	// Store purchases, one flag each: depth-charge count, loaded charges, speed, load time.
	public boolean isTotalChanged() { return isDepthChargeCountPurchasedUpgrade(); }
	public void setTotalChanged(final boolean value) { setDepthChargeCountPurchasedUpgrade(value); }
	public boolean isCountChanged() { return isLoadedDepthChargesPurchasedUpgrade(); }
	public void setCountChanged(final boolean value) { setLoadedDepthChargesPurchasedUpgrade(value); }
	public boolean isUnlockChanged() { return isIncreaseSpeedPurchasedUpgrade(); }
	public void setUnlockChanged(final boolean value) { setIncreaseSpeedPurchasedUpgrade(value); }
	public boolean isScoreChanged() { return isDepthChargeLoadTimePurchasedUpgrade(); }
	public void setScoreChanged(final boolean value) { setDepthChargeLoadTimePurchasedUpgrade(value); }

	// New game: the eight upgrade flags, points and store, are cleared.
	public void setFirstUnlocked(final boolean value) { setIncreaseSpeedUpgrade(value); }
	public void setSecondUnlocked(final boolean value) { setIncreaseSpeedPurchasedUpgrade(value); }
	public void setThirdUnlocked(final boolean value) { setLoadedDepthChargesUpgrade(value); }
	public void setFourthUnlocked(final boolean value) { setLoadedDepthChargesPurchasedUpgrade(value); }
	public void setFifthUnlocked(final boolean value) { setDepthChargeLoadTimeUpgrade(value); }
	public void setSixthUnlocked(final boolean value) { setDepthChargeLoadTimePurchasedUpgrade(value); }
	public void setSeventhUnlocked(final boolean value) { setDepthChargeCountUpgrade(value); }
	public void setEighthUnlocked(final boolean value) { setDepthChargeCountPurchasedUpgrade(value); }

	// Shop slots: "Purchased" is the upgrade bought with points, "Checked" the store purchase.
	public boolean isLowerLeftPurchased() { return isIncreaseSpeedUpgrade(); }
	public boolean isLowerLeftChecked() { return isIncreaseSpeedPurchasedUpgrade(); }
	public void setLowerLeftPurchased(final boolean value) { setIncreaseSpeedUpgrade(value); }
	public boolean isUpperLeftPurchased() { return isLoadedDepthChargesUpgrade(); }
	public boolean isUpperLeftChecked() { return isLoadedDepthChargesPurchasedUpgrade(); }
	public void setUpperLeftPurchased(final boolean value) { setLoadedDepthChargesUpgrade(value); }
	public void setUpperLeftPrice(final int maxLoaded) { setMaxLoaded(maxLoaded); }
	public boolean isUpperRightPurchased() { return isDepthChargeLoadTimeUpgrade(); }
	public boolean isUpperRightChecked() { return isDepthChargeLoadTimePurchasedUpgrade(); }
	public void setUpperRightPurchased(final boolean value) { setDepthChargeLoadTimeUpgrade(value); }
	public void setUpperRightPrice(final int loadTime) { setLoadTime(loadTime); }
	public boolean isLowerRightPurchased() { return isDepthChargeCountUpgrade(); }
	public boolean isLowerRightChecked() { return isDepthChargeCountPurchasedUpgrade(); }
	public void setLowerRightPurchased(final boolean value) { setDepthChargeCountUpgrade(value); }
	public void setLowerRightPrice(final int depthCharges) { setDepthCharges(depthCharges); }

}
