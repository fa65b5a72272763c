/*
 * Stores ten strings named for the digits zero to nine, through setters only. With no getters in
 * the class, the values cannot be read back through it. Each setter replaces just its own field.
 */
package com.fennerix.submarinedestroyer.actor;

// Holds a set of text strings.
public class TextSet {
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

    /**
     * Each setter overwrites its field, so calling it twice keeps only the last value.
     */
    public void setZero(String zero) {
        this.zero = zero;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public void setSeven(String seven) {
        this.seven = seven;
    }

    public void setEight(String eight) {
        this.eight = eight;
    }

    public void setNine(String nine) {
        this.nine = nine;
    }
}
