package com.fennerix.submarinedestroyer;

/**
 * In-memory copy of the ship's values. Nothing here reads or writes storage, so a change is kept
 * only if it is also copied to ShipStatusStore. All fields start at 0 or false.
 */
public class ShipStats {

	private int markerX;
	private int shipCount;
	private boolean laneOneUsed;
	private boolean laneTwoUsed;
	private boolean laneThreeUsed;
	private boolean laneFourUsed;
	private int timeLimit;
	private int markerY;
	private int minSpeed;
	private int maxSpeed;
	/**
	 * Only speed has a purchased flag here; for the other three upgrades, the purchased flags
	 * exist only in ShipStatusStore.
	 */
	private boolean laneFiveUsed;

	public int getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(final int points) {
		this.timeLimit = points;
	}

	public void setLaneOneUsed(final boolean value) {
		laneOneUsed = value;
	}

	public int getShipCount() {
		return shipCount;
	}

	public void setShipCount(final int loadTime) {
		this.shipCount = loadTime;
	}

	public void setLaneTwoUsed(final boolean value) {
		laneTwoUsed = value;
	}

	public int getMarkerX() {
		return markerX;
	}

	public void setMarkerX(final int maxLoaded) {
		this.markerX = maxLoaded;
	}

	public void setLaneThreeUsed(final boolean value) {
		laneThreeUsed = value;
	}

	public int getMarkerY() {
		return markerY;
	}

	public void setMarkerY(final int depthCharges) {
		this.markerY = depthCharges;
	}

	public void setLaneFourUsed(final boolean value) {
		laneFourUsed = value;
	}

	public int getMinSpeed() {
		return minSpeed;
	}

	public void setMinSpeed(final int loadedDepthCharges) {
		this.minSpeed = loadedDepthCharges;
	}

	public void setLaneFiveUsed(final boolean value) {
		laneFiveUsed = value;
	}

	public boolean isLaneOneUsed() {
		return laneOneUsed;
	}

	public void setMaxSpeed(final int value) {
		maxSpeed = value;
	}

	public boolean isLaneTwoUsed() {
		return laneTwoUsed;
	}

	public boolean isLaneThreeUsed() {
		return laneThreeUsed;
	}

	public boolean isLaneFourUsed() {
		return laneFourUsed;
	}

	public boolean isLaneFiveUsed() {
		return laneFiveUsed;
	}

	public int getMaxSpeed() {
		return maxSpeed;
	}

}
