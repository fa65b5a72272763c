package com.fennerix.submarinedestroyer.actor;

// Screen density tiers.
public enum ScreenDensity {
    /**
     * Ordered highest to lowest. DensityResolver's cut-offs are 1600, 1080, 720 and 540.
     */
    XXHDPI,
    XHDPI,
    HDPI,
    MDPI,
    LDPI
}
