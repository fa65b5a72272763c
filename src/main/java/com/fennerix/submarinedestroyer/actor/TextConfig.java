package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class TextConfig {
    /**
     * All fields start null. text11 and text12 have setters but no getters in this class.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private String text7;
    private String text8;
    private String text9;
    private String text10;
    private String text11;
    private String text12;

    public String getScoreLabel() {
        return text1;
    }

    public void setCredits(String text1) {
        this.text1 = text1;
    }

    public String getStageLabel() {
        return text2;
    }

    public void setLevel(String text2) {
        this.text2 = text2;
    }

    public String getLevelLabel() {
        return text3;
    }

    public void setTimeLeft(String text3) {
        this.text3 = text3;
    }

    public String getTimeUnit() {
        return text4;
    }

    public void setYes(String text4) {
        this.text4 = text4;
    }

    public String getNoTimeText() {
        return text5;
    }

    public void setNo(String text5) {
        this.text5 = text5;
    }

    public String getTimeLabel() {
        return text6;
    }

    public void setLaunchReady(String text6) {
        this.text6 = text6;
    }

    public String getHitsLabel() {
        return text7;
    }

    public void setDepthCharges(String text7) {
        this.text7 = text7;
    }

    public String getTotalLabel() {
        return text8;
    }

    public void setLoadedDepthCharges(String text8) {
        this.text8 = text8;
    }

    public String getMissesLabel() {
        return text9;
    }

    public void setSubmarines(String text9) {
        this.text9 = text9;
    }

    public String getBonusLabel() {
        return text10;
    }

    public void setLoadTime(String text10) {
        this.text10 = text10;
    }

    public void setFast(String text11) {
        this.text11 = text11;
    }

    public void setSlow(String text12) {
        this.text12 = text12;
    }
}
