/*
 * Stores twelve independent strings in separate fields. Each setter replaces only its own field
 * with the value as given, with no check or default. No method here formats, joins or derives text
 * from another field.
 */
package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class TextConfig {
    /**
     * All fields start null. fast and slow have setters but no getters in this class.
     */
    private String credits;
    private String level;
    /**
     * timeLeft here is a String, unlike the int field of the same name in Stats, and the two
     * classes share no state.
     */
    private String timeLeft;
    private String yes;
    private String no;
    private String launchReady;
    private String depthCharges;
    /**
     * depthCharges and loadedDepthCharges are separate fields, so setting one leaves the other
     * unchanged.
     */
    private String loadedDepthCharges;
    private String submarines;
    private String loadTime;
    private String fast;
    private String slow;

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    public String getYes() {
        return yes;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getLaunchReady() {
        return launchReady;
    }

    public void setLaunchReady(String launchReady) {
        this.launchReady = launchReady;
    }

    public String getDepthCharges() {
        return depthCharges;
    }

    public void setDepthCharges(String depthCharges) {
        this.depthCharges = depthCharges;
    }

    public String getLoadedDepthCharges() {
        return loadedDepthCharges;
    }

    public void setLoadedDepthCharges(String loadedDepthCharges) {
        this.loadedDepthCharges = loadedDepthCharges;
    }

    public String getSubmarines() {
        return submarines;
    }

    public void setSubmarines(String submarines) {
        this.submarines = submarines;
    }

    public String getLoadTime() {
        return loadTime;
    }

    /**
     * setLoadTime stores only the text; it does not read or change any numeric reload value.
     */
    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public void setFast(String fast) {
        this.fast = fast;
    }

    public void setSlow(String slow) {
        this.slow = slow;
    }
}
