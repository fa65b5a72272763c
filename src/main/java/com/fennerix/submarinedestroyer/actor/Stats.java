package com.fennerix.submarinedestroyer.actor;

// Plain holder of numeric values and a flag.
public class Stats {
    /**
     * All fields start at zero or false and change only through their setters, which store values
     * as given with no range checks. Negative values pass through unchanged.
     */
    private int statA;
    private int statB;
    private int statC;
    private int statD;
    private int statE;
    private int statF;
    private int statG;
    private int statH;
    private float floatI;
    private float floatK;
    /**
     * intK and floatK are separate fields: setArea leaves floatK unchanged and setLowerBound leaves
     * intK unchanged.
     */
    private int intK;
    private boolean flagL;
    private float floatM;
    private float floatN;
    private float floatO;
    private float floatP;

    public int getTimeLeft() {
        return statA;
    }

    public void setTimeLeft(int statA) {
        this.statA = statA;
    }

    // The result screen is handed the time left under these names.
    public int getStars() { return getTimeLeft(); }
    public int getStarCount() { return getTimeLeft(); }

    public int getTimeShown() {
        return statB;
    }

    public void setTimeShown(int statB) {
        this.statB = statB;
    }

    public int getShipsLeft() {
        return statC;
    }

    public void setShipsLeft(int statC) {
        this.statC = statC;
    }

    public int getPoints() {
        return statD;
    }

    public void setPoints(int statD) {
        this.statD = statD;
    }

    public int getDepthCharges() {
        return statE;
    }

    public void setDepthCharges(int statE) {
        this.statE = statE;
    }

    public int getLoaded() {
        return statF;
    }

    public void setLoaded(int statF) {
        this.statF = statF;
    }

    public void setReloadTime(int statG) {
        this.statG = statG;
    }

    public boolean isReady() {
        return flagL;
    }

    public int getReloadTime() {
        return statG;
    }

    public void setWorld(int statH) {
        this.statH = statH;
    }

    public int getWorld() {
        return statH;
    }

    public float getUpperBound() {
        return floatI;
    }

    public float getLowerBound() {
        return floatK;
    }

    public int getArea() {
        return intK;
    }

    public void setArea(int intK) {
        this.intK = intK;
    }

    public float getColumnOneWidth() {
        return floatM;
    }

    public float getColumnTwoWidth() {
        return floatN;
    }

    public float getColumnThreeWidth() {
        return floatO;
    }

    public float getColumnFourWidth() {
        return floatP;
    }

    public void setUpperBound(float floatI) {
        this.floatI = floatI;
    }

    public void setLowerBound(float floatK) {
        this.floatK = floatK;
    }

    public void setReady(boolean flagL) {
        this.flagL = flagL;
    }

    public void setColumnOneWidth(float floatM) {
        this.floatM = floatM;
    }

    public void setColumnTwoWidth(float floatN) {
        this.floatN = floatN;
    }

    public void setColumnThreeWidth(float floatO) {
        this.floatO = floatO;
    }

    public void setColumnFourWidth(float floatP) {
        this.floatP = floatP;
    }
}
