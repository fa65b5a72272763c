package com.fennerix.submarinedestroyer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.fennerix.submarinedestroyer.GameAssets;

// Sinks at a steady speed, spinning after a short delay, until its centre
// reaches the target line; then it hides and plays an explosion there.
public class Boss extends MovingActor {
    /**
     * The sinking step is SINK_SPEED * speedFactor = 25 * 1.8 = 45 per unit of
     * Gdx.graphics.getDeltaTime(). SINK_SPEED * 1.6 gives 40 for the spin counter.
     */
    private static final float SINK_SPEED = 25f;
    private int targetY;
    private boolean exploding = false;
    private Sprite depthMarker;
    private float sinkTime;
    private float spinCounter;
    private float speedFactor;
    private float explosionTime;

    public Boss(Sprite sprite, Sprite depthMarker) {
        super(sprite);
        this.depthMarker = depthMarker;
        speedFactor = 1.8f;
        this.visible = true;
        this.alive = true;
    }

    /**
     * Uses the same getSpriteY() + getSpriteHeight()/2 point at which draw places the explosion.
     */
    public boolean hasReachedTarget() {
        return getSpriteY()+getSpriteHeight()/2 <= targetY;
    }

    private void moveAndSpin() {
        if(visible && getSpriteY()> -1) {
            setSpriteY(getSpriteY() - SINK_SPEED * speedFactor * Gdx.graphics.getDeltaTime());
            // Spinning starts only after sinkTime passes 0.75. Each time spinCounter exceeds 1, the
            // rotation is set to 359 and the counter restarts.
            if(sinkTime > 0.75) {
                if(spinCounter > 1) {
                    setSpriteRotation(359);
                    spinCounter = 0;
                }
                spinCounter += SINK_SPEED*1.6f * Gdx.graphics.getDeltaTime();
            }
            sinkTime += Gdx.graphics.getDeltaTime();
        }
    }

    private void hide() {
        visible = false;
    }

    @Override
    protected void update() {
        // Runs once: hide() clears visible, so exploding is not set again and moveAndSpin stops
        // moving the sprite.
        if(hasReachedTarget() && visible) {
            exploding = true;
            hide();
        }
        moveAndSpin();
        // explosionTime advances only in draw while exploding, so alive stays true unless draw
        // keeps being called.
        if(GameAssets.INSTANCE.depthChargeAnimation.animation.isAnimationFinished(explosionTime)) {
            alive = false;
        }
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
        depthMarker.setY(targetY - depthMarker.getHeight()/2);
        depthMarker.setX(2560f + depthMarker.getWidth());
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        super.draw(spriteBatch);
        // The depth marker is drawn even after the boss is hidden.
        depthMarker.draw(spriteBatch);
        if(exploding) {
            explosionTime += Gdx.graphics.getDeltaTime();
            TextureRegion tr = GameAssets.INSTANCE.depthChargeAnimation.animation.getKeyFrame(explosionTime, false);
            spriteBatch.draw(tr,
                super.getSpriteX()+super.getSpriteWidth()/2-tr.getRegionWidth()/2,
                    super.getSpriteY() + super.getSpriteHeight()/2 - tr.getRegionHeight() / 2);
        }
    }
}
