package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class StringConfig {
    /**
     * All 24 fields start null and stay null until their setter is called.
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
    private String text13;
    private String text14;
    private String text15;
    private String text16;
    private String text17;
    private String text18;
    private String text19;
    private String text20;
    private String text21;
    private String text22;
    private String text23;
    private String text24;

    public String getPlayLabel() {
        return text1;
    }

    public void setYes(String text1) {
        this.text1 = text1;
    }

    public String getMenuLabel() {
        return text2;
    }

    public void setNo(String text2) {
        this.text2 = text2;
    }

    public String getContinueLabel() {
        return text3;
    }

    public void setContinue(String text3) {
        this.text3 = text3;
    }

    public String getMusicText() {
        return text4;
    }

    public void setContinueGame1(String text4) {
        this.text4 = text4;
    }

    public String getMusicSubText() {
        return text5;
    }

    public void setContinueGame2(String text5) {
        this.text5 = text5;
    }

    public String getHelpText() {
        return text6;
    }

    public void setQuitGame1(String text6) {
        this.text6 = text6;
    }

    public String getHelpSubText() {
        return text7;
    }

    public void setQuitGame2(String text7) {
        this.text7 = text7;
    }

    public String getSoundText() {
        return text8;
    }

    public void setStartNewGame1(String text8) {
        this.text8 = text8;
    }

    public String getSoundSubText() {
        return text9;
    }

    public void setStartNewGame2(String text9) {
        this.text9 = text9;
    }

    public String getExitText() {
        return text10;
    }

    public void setUpgradeShip1(String text10) {
        this.text10 = text10;
    }

    public String getExitSubText() {
        return text11;
    }

    public void setUpgradeShip2(String text11) {
        this.text11 = text11;
    }

    public String getSelectorText() {
        return text12;
    }

    public void setMenu(String text12) {
        this.text12 = text12;
    }

    /**
     * rightIconLabel and setRestore share text16, and shortTop and setPurchase1 share text17.
     * shortBottom, affordTop and affordBottom use text13 to text15. Each getter still returns
     * what its own setter stored, so when editing, keep every getter and setter pair on the same
     * field.
     */
    public String rightIconLabel() {
        return text16;
    }

    public void setRestore(String text16) {
        this.text16 = text16;
    }

    public String shortTop() {
        return text17;
    }

    public void setPurchase1(String text17) {
        this.text17 = text17;
    }

    public String shortBottom() {
        return text13;
    }

    public void setPurchase2(String text13) {
        this.text13 = text13;
    }

    public String affordTop() {
        return text14;
    }

    public void setSelect1(String text14) {
        this.text14 = text14;
    }

    public String affordBottom() {
        return text15;
    }

    public void setSelect2(String text15) {
        this.text15 = text15;
    }

    public String getErrorButton() {
        return text18;
    }

    public void setOk(String text18) {
        this.text18 = text18;
    }

    public String centerTop() {
        return text19;
    }

    public void setUpgradeInfo1(String text19) {
        this.text19 = text19;
    }

    public String centerBottom() {
        return text20;
    }

    public void setUpgradeInfo2(String text20) {
        this.text20 = text20;
    }

    public String getBackText() {
        return text21;
    }

    public void setFeedback(String text21) {
        this.text21 = text21;
    }

    public String getLeftOption() {
        return text22;
    }

    public void setILikeIt(String text22) {
        this.text22 = text22;
    }

    public String getMiddleOption() {
        return text23;
    }

    public void setMaybeLater(String text23) {
        this.text23 = text23;
    }

    public String getRightOption() {
        return text24;
    }

    public void setNeedsWork(String text24) {
        this.text24 = text24;
    }

    // Other names screens use for the same captions: Yes, No, Continue and Menu.
    public String getPrimaryText() { return text1; }
    public String getSecondaryText() { return text2; }
    public String getPauseText() { return text3; }
    public String leftIconLabel() { return text12; }
}
