/*
 * Container that a loader fills through the setters and that screens read through the getters.
 * Each holder is a separate object stored by reference, so changes made to a holder after it is
 * set are seen by every reader.
 */
package com.fennerix.submarinedestroyer.actor;

// Groups the text holders (button texts, number texts, rank names, screen
// texts, game texts and splash texts) together.
public class StringResources {
    /**
     * Every holder starts null until its setter is called.
     */
    private StringConfig buttonTexts;
    private TextSet numberTexts;
    private Labels rankNames;
    private ScreenTexts screenTexts;
    private TextConfig gameTexts;
    private NamePair splashTexts;

    /**
     * Returns whatever setButtonTexts last stored, and null before that.
     */
    public StringConfig getButtonTexts() {
        return buttonTexts;
    }

    public void setButtonTexts(StringConfig buttonTexts) {
        this.buttonTexts = buttonTexts;
    }

    public void setGameTexts(TextConfig gameTexts) {
        this.gameTexts = gameTexts;
    }

    public void setNumberTexts(TextSet numberTexts) {
        this.numberTexts = numberTexts;
    }

    public void setRankNames(Labels rankNames) {
        this.rankNames = rankNames;
    }

    public void setScreenTexts(ScreenTexts screenTexts) {
        this.screenTexts = screenTexts;
    }

    public void setSplashTexts(NamePair splashTexts) {
        this.splashTexts = splashTexts;
    }

    public Labels getRankNames() {
        return this.rankNames;
    }

    /**
     * Gives back the ScreenTexts object itself, so setters called on it later change what every
     * screen reading it sees.
     */
    public ScreenTexts getScreenTexts() {
        return this.screenTexts;
    }

    public TextConfig getGameTexts() {
        return gameTexts;
    }
}
