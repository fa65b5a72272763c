package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class TextSet {
    /**
     * Every field starts null. The class has only setters, so stored strings are not read back
     * through it.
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

    public void setZero(String text1) {
        this.text1 = text1;
    }

    public void setOne(String text2) {
        this.text2 = text2;
    }

    public void setTwo(String text3) {
        this.text3 = text3;
    }

    public void setThree(String text4) {
        this.text4 = text4;
    }

    public void setFour(String text5) {
        this.text5 = text5;
    }

    public void setFive(String text6) {
        this.text6 = text6;
    }

    public void setSix(String text7) {
        this.text7 = text7;
    }

    public void setSeven(String text8) {
        this.text8 = text8;
    }

    public void setEight(String text9) {
        this.text9 = text9;
    }

    public void setNine(String text10) {
        this.text10 = text10;
    }
}
