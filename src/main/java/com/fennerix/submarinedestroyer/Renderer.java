/*
 * Draw helpers that GameScreen.renderScene calls between batch begin and end, each drawing into
 * the given batch in the 2560 by 1440 world. The list helpers draw in list order, so later
 * elements overlap earlier ones.
 */
package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.actor.Boss;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.actor.Splash;

import java.util.List;

public class Renderer {
    private static GlyphLayout glyphLayout = new GlyphLayout();

    public static void drawSprite(SpriteBatch batch, Sprite sprite) {
        sprite.draw(batch);
    }

    public static void drawPlayerShip(SpriteBatch batch, PatrolShip playerShip) {
        playerShip.draw(batch);
    }

    /**
     * The track spans x 640 to 1920. Its height is 100 times lowerBound/800, centred on
     * lowerBound/2. GameScreen passes the lower bound 144: ratio 0.18, height 18, from y 63 to
     * 81.
     */
    public static void drawSpeedTrack(SpriteBatch batch, SubmarineGame game, float lowerBound) {
        float ratio = lowerBound / 800.0f;
        batch.draw(GameAssets.INSTANCE.objects.indicator, 640.0f, lowerBound / 2.0f - ratio * 50.0f, 1280.0f, ratio * 50.0f * 2.0f);
    }

    /**
     * Each image runs from its bound up to the top at 1440. With 144 and 1224, the sea background
     * covers 1296 units and the sky 216.
     */
    public static void drawBackground(SpriteBatch batch, SubmarineGame game, float upperBound, float lowerBound) {
        // Both images reach the top edge, so the sea also covers the sky band. The sky is drawn
        // second so it covers the sea above upperBound, and the sea shows only between the two
        // bounds.
        float seaHeight = 1440.0f - lowerBound;
        float skyHeight = 1440.0f - upperBound;
        batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0.0f, lowerBound, 2560.0f, seaHeight);
        batch.draw(GameAssets.INSTANCE.backgrounds.gameSky, 0.0f, upperBound, 2560.0f, skyHeight);
    }

    /**
     * Targets draw in list order, and the index loop re-reads the size on each pass.
     */
    public static void drawTargets(SpriteBatch batch, List<EnemyShip> targets) {
        for (int i = 0; i < targets.size(); i++) {
            targets.get(i).draw(batch);
        }
    }

    /**
     * The method has no body, so its call at the end of renderScene adds nothing to the frame.
     */
    public static void drawNothing(SubmarineGame game, SpriteBatch batch) {
    }

    public static void drawBombs(SpriteBatch batch, List<Boss> bombs) {
        for (int i = 0; i < bombs.size(); i++) {
            bombs.get(i).draw(batch);
        }
    }

    public static void drawSplashes(SpriteBatch batch, List<Splash> splashes) {
        for (int i = 0; i < splashes.size(); i++) {
            splashes.get(i).draw(batch);
        }
    }
}
