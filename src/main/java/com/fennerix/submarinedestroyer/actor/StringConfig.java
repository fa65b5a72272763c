package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class StringConfig {
    /**
     * All 24 fields start null and stay null until their setter is called.
     */
    private String yes;
    private String no;
    private String continueText;
    private String continueGame1;
    private String continueGame2;
    private String quitGame1;
    private String quitGame2;
    private String startNewGame1;
    private String startNewGame2;
    private String upgradeShip1;
    private String upgradeShip2;
    private String menu;
    private String purchase2;
    private String select1;
    private String select2;
    private String restore;
    private String purchase1;
    private String ok;
    private String upgradeInfo1;
    private String upgradeInfo2;
    private String feedback;
    private String iLikeIt;
    private String maybeLater;
    private String needsWork;

    public String getYes() {
        return yes;
    }

    public void setYes(String text1) {
        this.yes = text1;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String text2) {
        this.no = text2;
    }

    public String getContinue() {
        return continueText;
    }

    public void setContinue(String text3) {
        this.continueText = text3;
    }

    public String getContinueGame1() {
        return continueGame1;
    }

    public void setContinueGame1(String text4) {
        this.continueGame1 = text4;
    }

    public String getContinueGame2() {
        return continueGame2;
    }

    public void setContinueGame2(String text5) {
        this.continueGame2 = text5;
    }

    public String getQuitGame1() {
        return quitGame1;
    }

    public void setQuitGame1(String text6) {
        this.quitGame1 = text6;
    }

    public String getQuitGame2() {
        return quitGame2;
    }

    public void setQuitGame2(String text7) {
        this.quitGame2 = text7;
    }

    public String getStartNewGame1() {
        return startNewGame1;
    }

    public void setStartNewGame1(String text8) {
        this.startNewGame1 = text8;
    }

    public String getStartNewGame2() {
        return startNewGame2;
    }

    public void setStartNewGame2(String text9) {
        this.startNewGame2 = text9;
    }

    public String getUpgradeShip1() {
        return upgradeShip1;
    }

    public void setUpgradeShip1(String text10) {
        this.upgradeShip1 = text10;
    }

    public String getUpgradeShip2() {
        return upgradeShip2;
    }

    public void setUpgradeShip2(String text11) {
        this.upgradeShip2 = text11;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String text12) {
        this.menu = text12;
    }

    /**
     * rightIconLabel and setRestore share text16, and shortTop and setPurchase1 share text17.
     * shortBottom, affordTop and affordBottom use text13 to text15. Each getter still returns
     * what its own setter stored, so when editing, keep every getter and setter pair on the same
     * field.
     */
    public String getRestore() {
        return restore;
    }

    public void setRestore(String text16) {
        this.restore = text16;
    }

    public String getPurchase1() {
        return purchase1;
    }

    public void setPurchase1(String text17) {
        this.purchase1 = text17;
    }

    public String getPurchase2() {
        return purchase2;
    }

    public void setPurchase2(String text13) {
        this.purchase2 = text13;
    }

    public String getSelect1() {
        return select1;
    }

    public void setSelect1(String text14) {
        this.select1 = text14;
    }

    public String getSelect2() {
        return select2;
    }

    public void setSelect2(String text15) {
        this.select2 = text15;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String text18) {
        this.ok = text18;
    }

    public String getUpgradeInfo1() {
        return upgradeInfo1;
    }

    public void setUpgradeInfo1(String text19) {
        this.upgradeInfo1 = text19;
    }

    public String getUpgradeInfo2() {
        return upgradeInfo2;
    }

    public void setUpgradeInfo2(String text20) {
        this.upgradeInfo2 = text20;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String text21) {
        this.feedback = text21;
    }

    public String getILikeIt() {
        return iLikeIt;
    }

    public void setILikeIt(String text22) {
        this.iLikeIt = text22;
    }

    public String getMaybeLater() {
        return maybeLater;
    }

    public void setMaybeLater(String text23) {
        this.maybeLater = text23;
    }

    public String getNeedsWork() {
        return needsWork;
    }

    public void setNeedsWork(String text24) {
        this.needsWork = text24;
    }
}
