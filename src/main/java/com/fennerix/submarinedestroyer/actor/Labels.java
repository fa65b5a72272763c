package com.fennerix.submarinedestroyer.actor;

// Holds a set of short text labels.
public class Labels {
    /**
     * Each label starts null and holds exactly what its setter stored, including null or empty
     * strings.
     */
    private String label1;
    private String label2;
    private String label3;
    private String label4;
    private String label5;
    private String label6;

    public String getFirstLabel() {
        return label1;
    }

    public void setEnsign(String label1) {
        this.label1 = label1;
    }

    public String getSecondLabel() {
        return label2;
    }

    public void setLieutenantJunior(String label2) {
        this.label2 = label2;
    }

    public String getThirdLabel() {
        return label3;
    }

    public void setLieutenant(String label3) {
        this.label3 = label3;
    }

    public String getFourthLabel() {
        return label4;
    }

    public void setLieutenantCommander(String label4) {
        this.label4 = label4;
    }

    public String getFifthLabel() {
        return label5;
    }

    public void setCommander(String label5) {
        this.label5 = label5;
    }

    public String getSixthLabel() {
        return label6;
    }

    public void setCaptain(String label6) {
        this.label6 = label6;
    }
}
