package com.fennerix.submarinedestroyer.actor;

// Holds a pair of strings.
public class NamePair {
    /**
     * Both strings start null and are stored as given.
     */
    private String first;
    private String second;

    public void setSubmarineWord(String first) {
        this.first = first;
    }

    public void setDestroyerWord(String second) {
        this.second = second;
    }
}
