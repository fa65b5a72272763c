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
     * The sinking step is BOB_SPEED * speedFactor = 25 * 1.8 = 45 per unit of
     * Gdx.graphics.getDeltaTime(). BOB_SPEED * 1.6 gives 40 for the spin counter.
     */
    private static final float BOB_SPEED = 25f;
    private int targetX;
    private boolean exploding = false;
    private Sprite targetSprite;
    private float timer;
    private float spin;
    private float speedFactor;
    private float animTime;

    public Boss(Sprite sprite, Sprite targetSprite) {
        super(sprite);
        this.targetSprite = targetSprite;
        speedFactor = 1.8f;
        this.visible = true;
        this.alive = true;
    }

    /**
     * Uses the same getSpriteHeight() + getSpriteX()/2 point at which draw places the explosion.
     */
    private boolean isAtTarget() {
        return getSpriteHeight()+getSpriteX()/2 <= targetX;
    }

    private void moveAndSpin() {
        if(visible && getSpriteHeight()> -1) {
            moveSprite(getSpriteHeight() - BOB_SPEED * speedFactor * Gdx.graphics.getDeltaTime());
            // Spinning starts only after timer passes 0.75. Each time spin exceeds 1, the rotation
            // is set to 359 and the counter restarts.
            if(timer > 0.75) {
                if(spin > 1) {
                    setSpriteRotation(359);
                    spin = 0;
                }
                spin += BOB_SPEED*1.6f * Gdx.graphics.getDeltaTime();
            }
            timer += Gdx.graphics.getDeltaTime();
        }
    }

    private void hide() {
        visible = false;
    }

    @Override
    protected void update() {
        // Runs once: hide() clears visible, so exploding is not set again and moveAndSpin stops
        // moving the sprite.
        if(isAtTarget() && visible) {
            exploding = true;
            hide();
        }
        moveAndSpin();
        // animTime advances only in draw while exploding, so alive stays true unless draw keeps
        // being called.
        if(GameAssets.INSTANCE.depthChargeAnimation.animation.isAnimationFinished(animTime)) {
            alive = false;
        }
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
        targetSprite.setY(targetX - targetSprite.getHeight()/2);
        targetSprite.setX(2560f + targetSprite.getWidth());
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        super.draw(spriteBatch);
        // The target sprite is drawn even after the boss is hidden.
        targetSprite.draw(spriteBatch);
        if(exploding) {
            animTime += Gdx.graphics.getDeltaTime();
            TextureRegion tr = (TextureRegion) GameAssets.INSTANCE.depthChargeAnimation.animation.getKeyFrame(animTime, false);
            spriteBatch.draw(tr,
                super.getSpriteY()+super.getSpriteWidth()/2-tr.getRegionWidth()/2,
                    super.getSpriteHeight() + super.getSpriteX()/2 - tr.getRegionHeight() / 2);
        }
    }

    public boolean hasReachedTarget() {
        return isAtTarget();
    }
}
