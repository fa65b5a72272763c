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
     * intK and floatK are separate fields: setIntK leaves floatK unchanged and setFloatK leaves
     * intK unchanged.
     */
    private int intK;
    private boolean flagL;
    private float floatM;
    private float floatN;
    private float floatO;
    private float floatP;

    public int getStatA() {
        return statA;
    }

    public void setStatA(int statA) {
        this.statA = statA;
    }

    public int getStatB() {
        return statB;
    }

    public void setStatB(int statB) {
        this.statB = statB;
    }

    public int getStatC() {
        return statC;
    }

    public void setStatC(int statC) {
        this.statC = statC;
    }

    public int getStatD() {
        return statD;
    }

    public void setStatD(int statD) {
        this.statD = statD;
    }

    public int getStatE() {
        return statE;
    }

    public void setStatE(int statE) {
        this.statE = statE;
    }

    public int getStatF() {
        return statF;
    }

    public void setStatF(int statF) {
        this.statF = statF;
    }

    public void setStatG(int statG) {
        this.statG = statG;
    }

    public boolean isFlagL() {
        return flagL;
    }

    public int getStatG() {
        return statG;
    }

    public void setStatH(int statH) {
        this.statH = statH;
    }

    public int getStatH() {
        return statH;
    }

    public float getFloatI() {
        return floatI;
    }

    public float getFloatK() {
        return floatK;
    }

    public int getIntK() {
        return intK;
    }

    public void setIntK(int intK) {
        this.intK = intK;
    }

    public float getFloatM() {
        return floatM;
    }

    public float getFloatN() {
        return floatN;
    }

    public float getFloatO() {
        return floatO;
    }

    public float getFloatP() {
        return floatP;
    }

    public void setFloatI(float floatI) {
        this.floatI = floatI;
    }

    public void setFloatK(float floatK) {
        this.floatK = floatK;
    }

    public void setFlagL(boolean flagL) {
        this.flagL = flagL;
    }

    public void setFloatM(float floatM) {
        this.floatM = floatM;
    }

    public void setFloatN(float floatN) {
        this.floatN = floatN;
    }

    public void setFloatO(float floatO) {
        this.floatO = floatO;
    }

    public void setFloatP(float floatP) {
        this.floatP = floatP;
    }
}
