package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.fennerix.submarinedestroyer.actor.Boss;
import com.fennerix.submarinedestroyer.actor.Direction;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.actor.Stats;

import java.util.List;

/**
 * Static per-frame helpers called from GameScreen.updateFrame.
 */
public class GameUtils {

    public static void movePlayerShip(PatrolShip submarine) {
        submarine.tick();
    }

    /**
     * Not ready at either screen edge, by the same test GameScreen.tryFireBomb uses. Otherwise
     * ready only when both the stock and the loaded count are above 0.
     */
    public static void updateShotState(PatrolShip subSprite, Stats stats) {
        if ((subSprite.getSpriteX() < 2.0f && subSprite.getDirection() == Direction.Right) || (subSprite.getSpriteX() + subSprite.getSpriteWidth() > 2558.0f && subSprite.getDirection() == Direction.Left)) {
            stats.setReady(false);
        } else if (stats.getDepthCharges() > 0 && stats.getLoaded() > 0) {
            stats.setReady(true);
        } else {
            stats.setReady(false);
        }
    }

    /**
     * Moves the ship sprite to follow the touch X and sets the submarine speed. The speed upgrade
     * doubles the base part of the speed.
     */
    public static void dragSpeedKnob(SubmarineGame game, ServiceLocator services, PatrolShip submarine, Sprite shipSprite, int touchX, int touchY) {
        if (Gdx.input.isTouched() && !(touchY > shipSprite.getY() + shipSprite.getHeight())) {
            float targetSpeed;
            float inertia;
            if (services.getShipStatus().isIncreaseSpeedUpgrade() || services.getShipStatus().isIncreaseSpeedPurchasedUpgrade()) {
                targetSpeed = game.getSettings().getUpgradedShipSpeedRange();
                inertia = (game.getSettings().getBaseShipSpeed() * 2.0f);
            } else {
                targetSpeed = game.getSettings().getShipSpeedRange();
                inertia = game.getSettings().getBaseShipSpeed();
            }
            float ticker = GameAssets.INSTANCE.objects.indicator.getRegionWidth();
            // Read before the sprite moves, so the speed set below uses last frame's position.
            float offsetPos = shipSprite.getX() - 640.0f;
            float beginLine = touchX - shipSprite.getWidth() / 2.0f;
            // Clamps the sprite to 640 .. 1920 - shipSprite.getWidth(), the span of the timer bar drawn
            // from x 640 with width 1280.
            float endLine = 1280.0f + 640.0f - shipSprite.getWidth();
            // speed follows the ship's offset along the track
            float adjustedSpeed = inertia + targetSpeed / ticker * offsetPos;
            if (beginLine < 640.0f) {
                shipSprite.setX(640.0f);
                submarine.setSpeed(adjustedSpeed);
            } else if (beginLine > endLine) {
                shipSprite.setX(endLine);
                submarine.setSpeed(adjustedSpeed);
            } else {
                shipSprite.setX(beginLine);
                submarine.setSpeed(adjustedSpeed);
            }
        }
    }

    public static void updateBombs(List<Boss> bombs) {
        for (int i = 0; i < bombs.size(); i++) {
            bombs.get(i).tick();
        }
    }

    public static void updateTargets(List<EnemyShip> targets) {
        for (int i = 0; i < targets.size(); i++) {
            targets.get(i).tick();
        }
    }
}
