package com.fennerix.submarinedestroyer.render;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.fennerix.submarinedestroyer.GameAssets;

public class OutcomeSprites {
    public static Sprite createMarker(int dropPts, int level) {
        // Equality is tested first so the strict comparisons split the rest; for example 7 against
        // 5 gives above.
        if (dropPts == level) {
            return new Sprite(GameAssets.INSTANCE.markers.yellowMarker);
        } else if (dropPts > level) {
            return new Sprite(GameAssets.INSTANCE.markers.greenMarker);
        } else {
            return new Sprite(GameAssets.INSTANCE.markers.redMarker);
        }
    }
}
