package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class TextConfig {
    /**
     * All fields start null. text11 and text12 have setters but no getters in this class.
     */
    private String credits;
    private String level;
    private String timeLeft;
    private String yes;
    private String no;
    private String launchReady;
    private String depthCharges;
    private String loadedDepthCharges;
    private String submarines;
    private String loadTime;
    private String fast;
    private String slow;

    public String getCredits() {
        return credits;
    }

    public void setCredits(String text1) {
        this.credits = text1;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String text2) {
        this.level = text2;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(String text3) {
        this.timeLeft = text3;
    }

    public String getYes() {
        return yes;
    }

    public void setYes(String text4) {
        this.yes = text4;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String text5) {
        this.no = text5;
    }

    public String getLaunchReady() {
        return launchReady;
    }

    public void setLaunchReady(String text6) {
        this.launchReady = text6;
    }

    public String getDepthCharges() {
        return depthCharges;
    }

    public void setDepthCharges(String text7) {
        this.depthCharges = text7;
    }

    public String getLoadedDepthCharges() {
        return loadedDepthCharges;
    }

    public void setLoadedDepthCharges(String text8) {
        this.loadedDepthCharges = text8;
    }

    public String getSubmarines() {
        return submarines;
    }

    public void setSubmarines(String text9) {
        this.submarines = text9;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String text10) {
        this.loadTime = text10;
    }

    public void setFast(String text11) {
        this.fast = text11;
    }

    public void setSlow(String text12) {
        this.slow = text12;
    }
}
