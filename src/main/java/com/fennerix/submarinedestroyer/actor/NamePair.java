/*
 * Stores two strings through setters only; with no getter in this class, the values cannot be read
 * back through it.
 */
package com.fennerix.submarinedestroyer.actor;

// Holds a pair of strings.
public class NamePair {
    private String submarineWord;
    private String destroyerWord;

    public void setSubmarineWord(String submarineWord) {
        this.submarineWord = submarineWord;
    }

    public void setDestroyerWord(String destroyerWord) {
        this.destroyerWord = destroyerWord;
    }
}
