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

    public StringConfig getStrings() {
        return strings;
    }

    public void setStrings(StringConfig strings) {
        this.strings = strings;
    }

    public void setTextConfig(TextConfig textConfig) {
        this.textConfig = textConfig;
    }

    public void setTextSet(TextSet textSet) {
        this.textSet = textSet;
    }

    public void setLabels(Labels labels) {
        this.labels = labels;
    }

    public void setScreenTexts(ScreenTexts screenTexts) {
        this.screenTexts = screenTexts;
    }

    public void setNamePair(NamePair namePair) {
        this.namePair = namePair;
    }

    /**
     * Returns the Labels stored by setLabels, not the value given to setTextSet.
     */
    public Labels getTextSet() {
        return this.labels;
    }

    /**
     * Returns the ScreenTexts stored by setScreenTexts, not the Labels.
     */
    public ScreenTexts getLabels() {
        return this.screenTexts;
    }

    public TextConfig getTextConfig() {
        return textConfig;
    }
}
