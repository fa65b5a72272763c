package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class TextSet {
    /**
     * Every field starts null. The class has only setters, so stored strings are not read back
     * through it.
     */
    private String zero;
    private String one;
    private String two;
    private String three;
    private String four;
    private String five;
    private String six;
    private String seven;
    private String eight;
    private String nine;

    public void setZero(String text1) {
        this.zero = text1;
    }

    public void setOne(String text2) {
        this.one = text2;
    }

    public void setTwo(String text3) {
        this.two = text3;
    }

    public void setThree(String text4) {
        this.three = text4;
    }

    public void setFour(String text5) {
        this.four = text5;
    }

    public void setFive(String text6) {
        this.five = text6;
    }

    public void setSix(String text7) {
        this.six = text7;
    }

    public void setSeven(String text8) {
        this.seven = text8;
    }

    public void setEight(String text9) {
        this.eight = text9;
    }

    public void setNine(String text10) {
        this.nine = text10;
    }
}
