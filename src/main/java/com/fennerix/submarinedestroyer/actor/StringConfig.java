/*
 * Stores twenty-four strings, each with exactly one getter and one setter. No accessor checks,
 * trims or combines values, and every field stays null until its setter runs. Fields are
 * independent, so setting one never changes another, and the declaration order has no effect on
 * behaviour.
 */
package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class StringConfig {
    private String yes;
    private String no;
    /**
     * This field is reached through getContinue and setContinue, because continue is a Java
     * keyword and cannot name a field.
     */
    private String continueText;
    /**
     * Several texts come in numbered pairs: continueGame, quitGame, startNewGame, upgradeShip,
     * select, purchase and upgradeInfo. Each half is a separate field with its own accessors, and
     * nothing in this class joins the two halves.
     */
    private String continueGame1;
    private String continueGame2;
    private String quitGame1;
    private String quitGame2;
    private String startNewGame1;
    private String startNewGame2;
    private String upgradeShip1;
    private String upgradeShip2;
    private String menu;
    /**
     * purchase2 is declared before purchase1, but field order changes nothing, since each accessor
     * reads or writes only its own field.
     */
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

    public void setYes(String yes) {
        this.yes = yes;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * getContinue returns the continueText field; a caller looking for getContinueText will not
     * find it.
     */
    public String getContinue() {
        return continueText;
    }

    public void setContinue(String continueText) {
        this.continueText = continueText;
    }

    public String getContinueGame1() {
        return continueGame1;
    }

    public void setContinueGame1(String continueGame1) {
        this.continueGame1 = continueGame1;
    }

    public String getContinueGame2() {
        return continueGame2;
    }

    public void setContinueGame2(String continueGame2) {
        this.continueGame2 = continueGame2;
    }

    public String getQuitGame1() {
        return quitGame1;
    }

    public void setQuitGame1(String quitGame1) {
        this.quitGame1 = quitGame1;
    }

    public String getQuitGame2() {
        return quitGame2;
    }

    public void setQuitGame2(String quitGame2) {
        this.quitGame2 = quitGame2;
    }

    public String getStartNewGame1() {
        return startNewGame1;
    }

    public void setStartNewGame1(String startNewGame1) {
        this.startNewGame1 = startNewGame1;
    }

    public String getStartNewGame2() {
        return startNewGame2;
    }

    public void setStartNewGame2(String startNewGame2) {
        this.startNewGame2 = startNewGame2;
    }

    public String getUpgradeShip1() {
        return upgradeShip1;
    }

    public void setUpgradeShip1(String upgradeShip1) {
        this.upgradeShip1 = upgradeShip1;
    }

    public String getUpgradeShip2() {
        return upgradeShip2;
    }

    public void setUpgradeShip2(String upgradeShip2) {
        this.upgradeShip2 = upgradeShip2;
    }

    /**
     * menu, restore and ok are single strings with no numbered partner.
     */
    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getRestore() {
        return restore;
    }

    public void setRestore(String restore) {
        this.restore = restore;
    }

    public String getPurchase1() {
        return purchase1;
    }

    public void setPurchase1(String purchase1) {
        this.purchase1 = purchase1;
    }

    public String getPurchase2() {
        return purchase2;
    }

    public void setPurchase2(String purchase2) {
        this.purchase2 = purchase2;
    }

    public String getSelect1() {
        return select1;
    }

    public void setSelect1(String select1) {
        this.select1 = select1;
    }

    public String getSelect2() {
        return select2;
    }

    public void setSelect2(String select2) {
        this.select2 = select2;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getUpgradeInfo1() {
        return upgradeInfo1;
    }

    public void setUpgradeInfo1(String upgradeInfo1) {
        this.upgradeInfo1 = upgradeInfo1;
    }

    public String getUpgradeInfo2() {
        return upgradeInfo2;
    }

    public void setUpgradeInfo2(String upgradeInfo2) {
        this.upgradeInfo2 = upgradeInfo2;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getILikeIt() {
        return iLikeIt;
    }

    public void setILikeIt(String iLikeIt) {
        this.iLikeIt = iLikeIt;
    }

    public String getMaybeLater() {
        return maybeLater;
    }

    public void setMaybeLater(String maybeLater) {
        this.maybeLater = maybeLater;
    }

    public String getNeedsWork() {
        return needsWork;
    }

    /**
     * setNeedsWork stores the reference unchanged, so passing null makes getNeedsWork return null
     * again.
     */
    public void setNeedsWork(String needsWork) {
        this.needsWork = needsWork;
    }
}
