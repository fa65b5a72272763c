package com.fennerix.submarinedestroyer.render;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.fennerix.submarinedestroyer.GameAssets;

public class OutcomeSprites {
    public static Sprite createMarker(int progress, int markerIndex) {
        // Equality is tested first so the strict comparisons split the rest; for example 7 against
        // 5 gives green.
        if (progress == markerIndex) {
            return new Sprite(GameAssets.INSTANCE.markers.yellowMarker);
        } else if (progress > markerIndex) {
            return new Sprite(GameAssets.INSTANCE.markers.greenMarker);
        } else {
            return new Sprite(GameAssets.INSTANCE.markers.redMarker);
        }
    }
}
