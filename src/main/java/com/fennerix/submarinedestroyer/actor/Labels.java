package com.fennerix.submarinedestroyer.actor;

// Holds a set of short text labels.
public class Labels {
    /**
     * Each label starts null and holds exactly what its setter stored, including null or empty
     * strings.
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

    public void setEnsign(String label1) {
        this.ensign = label1;
    }

    public String getLieutenantJunior() {
        return lieutenantJunior;
    }

    public void setLieutenantJunior(String label2) {
        this.lieutenantJunior = label2;
    }

    public String getLieutenant() {
        return lieutenant;
    }

    public void setLieutenant(String label3) {
        this.lieutenant = label3;
    }

    public String getLieutenantCommander() {
        return lieutenantCommander;
    }

    public void setLieutenantCommander(String label4) {
        this.lieutenantCommander = label4;
    }

    public String getCommander() {
        return commander;
    }

    public void setCommander(String label5) {
        this.commander = label5;
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String label6) {
        this.captain = label6;
    }
}
