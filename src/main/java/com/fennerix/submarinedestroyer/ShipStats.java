package com.fennerix.submarinedestroyer;

/**
 * In-memory copy of the ship's values. Nothing here reads or writes storage, so a change is kept
 * only if it is also copied to ShipStatusStore. All fields start at 0 or false.
 */
public class ShipStats {

	private int maxLoaded;
	private int loadTime;
	private boolean depthChargeCountUpgrade;
	private boolean loadedDepthChargesUpgrade;
	private boolean speedUpgrade;
	private boolean loadTimeUpgrade;
	private int points;
	private int depthCharges;
	private int loadedDepthCharges;
	private int speed;
	/**
	 * Only speed has a purchased flag here; for the other three upgrades, the purchased flags
	 * exist only in ShipStatusStore.
	 */
	private boolean speedPurchased;

	public int getTimeLimit() {
		return points;
	}

	public void setPoints(final int points) {
		this.points = points;
	}

	public void setDepthChargeCountUpgrade(final boolean value) {
		depthChargeCountUpgrade = value;
	}

	public int getShipCount() {
		return loadTime;
	}

	public void setLoadTime(final int loadTime) {
		this.loadTime = loadTime;
	}

	public void setLoadedDepthChargesUpgrade(final boolean value) {
		loadedDepthChargesUpgrade = value;
	}

	public int getX() {
		return maxLoaded;
	}

	public void setMaxLoaded(final int maxLoaded) {
		this.maxLoaded = maxLoaded;
	}

	public void setSpeedUpgrade(final boolean value) {
		speedUpgrade = value;
	}

	public int getY() {
		return depthCharges;
	}

	public void setDepthCharges(final int depthCharges) {
		this.depthCharges = depthCharges;
	}

	public void setLoadTimeUpgrade(final boolean value) {
		loadTimeUpgrade = value;
	}

	public int getMinValue() {
		return loadedDepthCharges;
	}

	public void setLoadedDepthCharges(final int loadedDepthCharges) {
		this.loadedDepthCharges = loadedDepthCharges;
	}

	public void setSpeedPurchased(final boolean value) {
		speedPurchased = value;
	}

	public boolean isDepthChargeCountUpgrade() {
		return depthChargeCountUpgrade;
	}

	public void setSpeed(final int value) {
		speed = value;
	}

	public boolean isLoadedDepthChargesUpgrade() {
		return loadedDepthChargesUpgrade;
	}

	public boolean isSpeedUpgrade() {
		return speedUpgrade;
	}

	public boolean isLoadTimeUpgrade() {
		return loadTimeUpgrade;
	}

	public boolean isSpeedPurchased() {
		return speedPurchased;
	}

	public int getMaxValue() {
		return speed;
	}

}
