/*
 * Stores six independent strings, each written and read through its own setter and getter pair.
 * Nothing is computed, and no field depends on another. Every field stays null until its setter
 * runs, and calls may come in any order.
 */
package com.fennerix.submarinedestroyer.actor;

// Holds a set of short text labels.
public class Labels {
    /**
     * Each setter keeps the reference exactly as given, so a null argument reads back as null from
     * the matching getter, with no default put in its place.
     */
    private String ensign;
    private String lieutenantJunior;
    private String lieutenant;
    private String lieutenantCommander;
    private String commander;
    private String captain;

    public String getEnsign() {
        return ensign;
    }

    public void setEnsign(String ensign) {
        this.ensign = ensign;
    }

    public String getLieutenantJunior() {
        return lieutenantJunior;
    }

    public void setLieutenantJunior(String lieutenantJunior) {
        this.lieutenantJunior = lieutenantJunior;
    }

    public String getLieutenant() {
        return lieutenant;
    }

    public void setLieutenant(String lieutenant) {
        this.lieutenant = lieutenant;
    }

    public String getLieutenantCommander() {
        return lieutenantCommander;
    }

    public void setLieutenantCommander(String lieutenantCommander) {
        this.lieutenantCommander = lieutenantCommander;
    }

    public String getCommander() {
        return commander;
    }

    public void setCommander(String commander) {
        this.commander = commander;
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }
}
