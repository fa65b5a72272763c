package com.fennerix.submarinedestroyer.actor;

// Determines the screen density tier (XXHDPI, XHDPI, HDPI, MDPI, LDPI) for a
// fixed screen height of 1440.
public class DensityResolver {
    public static ScreenDensity resolveDensity() {
        ScreenDensity d;
        // With h fixed at 1440, the 1080-to-below-1600 branch is always taken, so XHDPI is
        // returned.
        float h = 1440f;
        if(h >= 1600) {
            d = ScreenDensity.XXHDPI;
        } else if(h >= 1080 && h < 1600) {
            d = ScreenDensity.XHDPI;
        } else if(h >= 720 && h < 1080) {
            d = ScreenDensity.HDPI;
        } else if(h >= 540 && h < 720) {
            d = ScreenDensity.MDPI;
        } else {
            d = ScreenDensity.LDPI;
        }
        return d;
    }
}
