package com.fennerix.submarinedestroyer.actor;

// Groups the text holders (strings, text sets, labels, screen texts, text
// config and name pair) together.
public class Resources2 {
    /**
     * Every holder starts null until its setter is called.
     */
    private StringConfig strings;
    private TextSet textSet;
    private Labels labels;
    private ScreenTexts screenTexts;
    private TextConfig textConfig;
    private NamePair namePair;

    public StringConfig getButtonTexts() {
        return strings;
    }

    public void setButtonTexts(StringConfig strings) {
        this.strings = strings;
    }

    public void setGameTexts(TextConfig textConfig) {
        this.textConfig = textConfig;
    }

    public void setNumberTexts(TextSet textSet) {
        this.textSet = textSet;
    }

    public void setRankTexts(Labels labels) {
        this.labels = labels;
    }

    public void setScreenTexts(ScreenTexts screenTexts) {
        this.screenTexts = screenTexts;
    }

    public void setSplashTexts(NamePair namePair) {
        this.namePair = namePair;
    }

    /**
     * Returns the Labels stored by setRankTexts, not the value given to setNumberTexts.
     */
    public Labels getRankNames() {
        return this.labels;
    }

    /**
     * Returns the ScreenTexts stored by setScreenTexts, not the Labels.
     */
    public ScreenTexts getTexts() {
        return this.screenTexts;
    }

    public TextConfig getGameTexts() {
        return textConfig;
    }

    // Screens reach the button captions and the screen texts under these names too.
    public StringConfig getButtons() { return strings; }
    public StringConfig getButtonLabels() { return strings; }
    public StringConfig labels() { return strings; }
    public ScreenTexts getMessages() { return screenTexts; }
    public ScreenTexts upgradeTexts() { return screenTexts; }
}
