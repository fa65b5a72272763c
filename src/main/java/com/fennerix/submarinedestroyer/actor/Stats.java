package com.fennerix.submarinedestroyer.actor;

// Plain holder of numeric values and a flag.
public class Stats {
    /**
     * All fields start at zero or false and change only through their setters, which store values
     * as given with no range checks. Negative values pass through unchanged.
     */
    private int timeLeft;
    private int timeShown;
    private int shipsLeft;
    private int points;
    private int depthCharges;
    private int loaded;
    private int reloadTime;
    private int world;
    private float upperBound;
    private float lowerBound;
    /**
     * intK and floatK are separate fields: setArea leaves floatK unchanged and setLowerBound leaves
     * intK unchanged.
     */
    private int area;
    private boolean ready;
    private float columnOneWidth;
    private float columnTwoWidth;
    private float columnThreeWidth;
    private float columnFourWidth;

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int statA) {
        this.timeLeft = statA;
    }

    public int getTimeShown() {
        return timeShown;
    }

    public void setTimeShown(int statB) {
        this.timeShown = statB;
    }

    public int getShipsLeft() {
        return shipsLeft;
    }

    public void setShipsLeft(int statC) {
        this.shipsLeft = statC;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int statD) {
        this.points = statD;
    }

    public int getDepthCharges() {
        return depthCharges;
    }

    public void setDepthCharges(int statE) {
        this.depthCharges = statE;
    }

    public int getLoaded() {
        return loaded;
    }

    public void setLoaded(int statF) {
        this.loaded = statF;
    }

    public void setReloadTime(int statG) {
        this.reloadTime = statG;
    }

    public boolean isReady() {
        return ready;
    }

    public int getReloadTime() {
        return reloadTime;
    }

    public void setWorld(int statH) {
        this.world = statH;
    }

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

    public void setArea(int intK) {
        this.area = intK;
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

    public void setUpperBound(float floatI) {
        this.upperBound = floatI;
    }

    public void setLowerBound(float floatK) {
        this.lowerBound = floatK;
    }

    public void setReady(boolean flagL) {
        this.ready = flagL;
    }

    public void setColumnOneWidth(float floatM) {
        this.columnOneWidth = floatM;
    }

    public void setColumnTwoWidth(float floatN) {
        this.columnTwoWidth = floatN;
    }

    public void setColumnThreeWidth(float floatO) {
        this.columnThreeWidth = floatO;
    }

    public void setColumnFourWidth(float floatP) {
        this.columnFourWidth = floatP;
    }
}
