/*
 * Static per-frame helpers that tick the player's ship, bombs and targets, move the speed knob
 * with the touch point to set the ship's speed, and set the round's ready flag. The class has no
 * fields, so every call works only on the objects passed in. GameScreen.updateFrame calls them in
 * the order move ship, bombs, targets, knob, and the shot state last.
 */
package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.fennerix.submarinedestroyer.actor.Boss;
import com.fennerix.submarinedestroyer.actor.Direction;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.actor.Stats;

import java.util.List;

public class GameUtils {

    public static void movePlayerShip(PatrolShip playerShip) {
        playerShip.tick();
    }

    /**
     * This uses the same edge test as GameScreen.tryFireBomb. Ready is false when the ship is
     * below x 2 facing right or its right end is past 2558 facing left. Otherwise ready is true
     * only when both the stock and the loaded count are above zero.
     */
    public static void updateShotState(PatrolShip playerShip, Stats roundState) {
        if ((playerShip.getSpriteX() < 2.0f && playerShip.getDirection() == Direction.Right) || (playerShip.getSpriteX() + playerShip.getSpriteWidth() > 2558.0f && playerShip.getDirection() == Direction.Left)) {
            roundState.setReady(false);
        } else if (roundState.getDepthCharges() > 0 && roundState.getLoaded() > 0) {
            roundState.setReady(true);
        } else {
            roundState.setReady(false);
        }
    }

    /**
     * Moves the speed knob to follow the touch X and sets the ship's speed. The speed upgrade
     * doubles the base part of the speed.
     */
    public static void dragSpeedKnob(SubmarineGame game, ServiceLocator services, PatrolShip playerShip, Sprite speedKnob, int touchX, int touchY) {
        // Only touches at or below the knob's top edge move it. Touches higher in the world leave
        // the knob and the speed unchanged.
        if (Gdx.input.isTouched() && !(touchY > speedKnob.getY() + speedKnob.getHeight())) {
            float speedRange;
            float baseSpeed;
            if (services.getShipStatus().isIncreaseSpeedUpgrade() || services.getShipStatus().isIncreaseSpeedPurchasedUpgrade()) {
                speedRange = game.getSettings().getUpgradedShipSpeedRange();
                baseSpeed = (game.getSettings().getBaseShipSpeed() * 2.0f);
            } else {
                speedRange = game.getSettings().getShipSpeedRange();
                baseSpeed = game.getSettings().getBaseShipSpeed();
            }
            // This is the texture region's pixel width, not the 1280 units the track is drawn at,
            // so speed per unit of knob offset is speedRange divided by this width.
            float trackWidth = GameAssets.INSTANCE.objects.indicator.getRegionWidth();
            // This reads the knob's X before this frame's setX, so the speed set below matches
            // where the knob was at the start of the frame. Example: with the knob at 640 the
            // offset is 0 and the speed equals baseSpeed.
            float offsetPos = speedKnob.getX() - 640.0f;
            float beginLine = touchX - speedKnob.getWidth() / 2.0f;
            // Clamps the sprite to 640 .. 1920 - speedKnob.getWidth(), the span of the speed track
            // drawn from x 640 with width 1280.
            float endLine = 1280.0f + 640.0f - speedKnob.getWidth();
            // speed follows the knob's offset along the track
            float adjustedSpeed = baseSpeed + speedRange / trackWidth * offsetPos;
            // All three branches set the same adjustedSpeed; only the knob's new X differs.
            if (beginLine < 640.0f) {
                speedKnob.setX(640.0f);
                playerShip.setSpeed(adjustedSpeed);
            } else if (beginLine > endLine) {
                speedKnob.setX(endLine);
                playerShip.setSpeed(adjustedSpeed);
            } else {
                speedKnob.setX(beginLine);
                playerShip.setSpeed(adjustedSpeed);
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
