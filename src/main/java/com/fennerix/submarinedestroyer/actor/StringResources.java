package com.fennerix.submarinedestroyer.actor;

// Groups the text holders (strings, text sets, labels, screen texts, text
// config and name pair) together.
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

    public StringConfig getButtonTexts() {
        return buttonTexts;
    }

    public void setButtonTexts(StringConfig strings) {
        this.buttonTexts = strings;
    }

    public void setGameTexts(TextConfig textConfig) {
        this.gameTexts = textConfig;
    }

    public void setNumberTexts(TextSet textSet) {
        this.numberTexts = textSet;
    }

    public void setRankNames(Labels labels) {
        this.rankNames = labels;
    }

    public void setScreenTexts(ScreenTexts screenTexts) {
        this.screenTexts = screenTexts;
    }

    public void setSplashTexts(NamePair namePair) {
        this.splashTexts = namePair;
    }

    /**
     * Returns the Labels stored by setRankTexts, not the value given to setNumberTexts.
     */
    public Labels getRankNames() {
        return this.rankNames;
    }

    /**
     * Returns the ScreenTexts stored by setScreenTexts, not the Labels.
     */
    public ScreenTexts getScreenTexts() {
        return this.screenTexts;
    }

    public TextConfig getGameTexts() {
        return gameTexts;
    }
}
