/*
 * Carries counters, a flag, two float bounds and four column widths as independent fields. No
 * setter validates, clamps or derives anything, so each value reads back exactly as it was last
 * set. The int and float fields start at 0 and ready starts at false until a setter runs. Each
 * accessor touches only its own field, so calls may come in any order.
 */
package com.fennerix.submarinedestroyer.actor;

// Plain holder of numeric values and a flag.
public class Stats {
    private int timeLeft;
    private int timeShown;
    private int shipsLeft;
    private int points;
    private int depthCharges;
    private int loaded;
    /**
     * reloadTime is a plain int like the counters above; nothing here counts it down or ties it to
     * loaded or depthCharges.
     */
    private int reloadTime;
    private int world;
    /**
     * upperBound and lowerBound are stored separately and are never compared here, so they keep
     * whatever order the caller sets.
     */
    private float upperBound;
    private float lowerBound;
    private int area;
    private boolean ready;
    /**
     * The four column widths are separate floats with no total, ordering or minimum kept between
     * them.
     */
    private float columnOneWidth;
    private float columnTwoWidth;
    private float columnThreeWidth;
    private float columnFourWidth;

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public int getTimeShown() {
        return timeShown;
    }

    public void setTimeShown(int timeShown) {
        this.timeShown = timeShown;
    }

    public int getShipsLeft() {
        return shipsLeft;
    }

    public void setShipsLeft(int shipsLeft) {
        this.shipsLeft = shipsLeft;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getDepthCharges() {
        return depthCharges;
    }

    public void setDepthCharges(int depthCharges) {
        this.depthCharges = depthCharges;
    }

    public int getLoaded() {
        return loaded;
    }

    public void setLoaded(int loaded) {
        this.loaded = loaded;
    }

    public void setReloadTime(int reloadTime) {
        this.reloadTime = reloadTime;
    }

    /**
     * isReady returns false until setReady(true) has run, because a boolean field starts false.
     */
    public boolean isReady() {
        return ready;
    }

    public int getReloadTime() {
        return reloadTime;
    }

    public void setWorld(int world) {
        this.world = world;
    }

    /**
     * getWorld and getArea return separate ints; setting one leaves the other unchanged.
     */
    public int getWorld() {
        return world;
    }

    public float getUpperBound() {
        return upperBound;
    }

    public float getLowerBound() {
        return lowerBound;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public float getColumnOneWidth() {
        return columnOneWidth;
    }

    public float getColumnTwoWidth() {
        return columnTwoWidth;
    }

    public float getColumnThreeWidth() {
        return columnThreeWidth;
    }

    public float getColumnFourWidth() {
        return columnFourWidth;
    }

    public void setUpperBound(float upperBound) {
        this.upperBound = upperBound;
    }

    public void setLowerBound(float lowerBound) {
        this.lowerBound = lowerBound;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setColumnOneWidth(float columnOneWidth) {
        this.columnOneWidth = columnOneWidth;
    }

    public void setColumnTwoWidth(float columnTwoWidth) {
        this.columnTwoWidth = columnTwoWidth;
    }

    public void setColumnThreeWidth(float columnThreeWidth) {
        this.columnThreeWidth = columnThreeWidth;
    }

    /**
     * setColumnFourWidth, like every setter here, accepts zero or negative values unchanged.
     */
    public void setColumnFourWidth(float columnFourWidth) {
        this.columnFourWidth = columnFourWidth;
    }
}
