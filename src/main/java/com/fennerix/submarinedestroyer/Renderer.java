package com.fennerix.submarinedestroyer;

import com.fennerix.submarinedestroyer.actor.Boss;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.actor.Splash;

import java.util.List;

/**
 * Static draw helpers. GameScreen calls them inside its batch calls, in layer order.
 */
public class Renderer {
    private static com.badlogic.gdx.graphics.g2d.e font = new com.badlogic.gdx.graphics.g2d.e();

    public static void drawSprite(com.badlogic.gdx.graphics.g2d.l batch, com.badlogic.gdx.graphics.g2d.k sprite) {
        sprite.a(batch);
    }

    public static void drawSubmarine(com.badlogic.gdx.graphics.g2d.l batch, PatrolShip submarine) {
        submarine.draw(batch);
    }

    /**
     * The bar spans x 640 to 1920. Its height is 100 times screenHeight/800, centred on
     * screenHeight/2. GameScreen passes the lower bound 144: ratio 0.18, height 18, from y 63 to
     * 81.
     */
    public static void drawTimerBar(com.badlogic.gdx.graphics.g2d.l batch, SubmarineGame game, float screenHeight) {
        float ratio = screenHeight / 800.0f;
        batch.a(GameAssets.INSTANCE.objects.bar, 640.0f, screenHeight / 2.0f - ratio * 50.0f, 1280.0f, ratio * 50.0f * 2.0f);
    }

    /**
     * Each image runs from its level up to the top at 1440. With 144 and 1224, the back covers
     * 1296 units and the front 216.
     */
    public static void drawBackground(com.badlogic.gdx.graphics.g2d.l batch, SubmarineGame game, float seaLevel, float skyLevel) {
        float duskLevel = 1440.0f - skyLevel;
        float dawnLevel = 1440.0f - seaLevel;
        batch.a(GameAssets.INSTANCE.backgrounds.back, 0.0f, skyLevel, 2560.0f, duskLevel);
        batch.a(GameAssets.INSTANCE.backgrounds.front, 0.0f, seaLevel, 2560.0f, dawnLevel);
    }

    public static void drawTargets(com.badlogic.gdx.graphics.g2d.l batch, List<EnemyShip> targets) {
        for (int i = 0; i < targets.size(); i++) {
            targets.get(i).draw(batch);
        }
    }

    public static void drawNothing(SubmarineGame game, com.badlogic.gdx.graphics.g2d.l batch) {
    }

    public static void drawOverlay(SubmarineGame game, com.badlogic.gdx.graphics.g2d.l batch) {
        drawNothing(game, batch);
    }

    public static void drawBombs(com.badlogic.gdx.graphics.g2d.l batch, List<Boss> bombs) {
        for (int i = 0; i < bombs.size(); i++) {
            bombs.get(i).draw(batch);
        }
    }

    public static void drawSplashes(com.badlogic.gdx.graphics.g2d.l batch, List<Splash> splashes) {
        for (int i = 0; i < splashes.size(); i++) {
            splashes.get(i).draw(batch);
        }
    }
}
