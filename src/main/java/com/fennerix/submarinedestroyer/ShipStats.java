/*
 * Plain mutable holder of two marker coordinates, a ship count, a time limit, a minimum and a
 * maximum speed, and five lane flags. Each getter returns what its setter last stored, with no
 * range checks. Negative counts or a minSpeed above maxSpeed therefore pass through unchanged.
 */
package com.fennerix.submarinedestroyer;

/**
 * In-memory copy of one line of a level file. Nothing here reads or writes storage. All fields
 * start at 0 or false.
 */
public class ShipStats {

	private int markerX;
	private int shipCount;
	/**
	 * Lanes are five separate booleans rather than an array, so code that has a lane number must
	 * map it to the matching isLane…Used or setLane…Used pair itself.
	 */
	private boolean laneOneUsed;
	private boolean laneTwoUsed;
	private boolean laneThreeUsed;
	private boolean laneFourUsed;
	private int timeLimit;
	private int markerY;
	/**
	 * Both speeds are stored exactly as given; keeping minSpeed at or below maxSpeed is left to
	 * the caller.
	 */
	private int minSpeed;
	private int maxSpeed;
	private boolean laneFiveUsed;

	public int getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(final int timeLimit) {
		this.timeLimit = timeLimit;
	}

	public void setLaneOneUsed(final boolean value) {
		laneOneUsed = value;
	}

	public int getShipCount() {
		return shipCount;
	}

	public void setShipCount(final int shipCount) {
		this.shipCount = shipCount;
	}

	public void setLaneTwoUsed(final boolean value) {
		laneTwoUsed = value;
	}

	public int getMarkerX() {
		return markerX;
	}

	public void setMarkerX(final int markerX) {
		this.markerX = markerX;
	}

	public void setLaneThreeUsed(final boolean value) {
		laneThreeUsed = value;
	}

	public int getMarkerY() {
		return markerY;
	}

	public void setMarkerY(final int markerY) {
		this.markerY = markerY;
	}

	public void setLaneFourUsed(final boolean value) {
		laneFourUsed = value;
	}

	public int getMinSpeed() {
		return minSpeed;
	}

	public void setMinSpeed(final int minSpeed) {
		this.minSpeed = minSpeed;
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
