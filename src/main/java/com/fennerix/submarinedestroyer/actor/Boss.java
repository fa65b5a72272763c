package com.fennerix.submarinedestroyer.actor;

import com.fennerix.submarinedestroyer.GameAssets;

// Sinks at a steady speed, spinning after a short delay, until its centre
// reaches the target line; then it hides and plays an explosion there.
public class Boss extends MovingActor {
    /**
     * The sinking step is BOB_SPEED * speedFactor = 25 * 1.8 = 45 per unit of
     * com.badlogic.gdx.g.b.f(). BOB_SPEED * 1.6 gives 40 for the spin counter.
     */
    private static final float BOB_SPEED = 25f;
    private int targetX;
    private boolean exploding = false;
    private com.badlogic.gdx.graphics.g2d.k targetSprite;
    private float timer;
    private float spin;
    private float speedFactor;
    private float animTime;

    public Boss(com.badlogic.gdx.graphics.g2d.k sprite, com.badlogic.gdx.graphics.g2d.k targetSprite) {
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
            moveSprite(getSpriteHeight() - BOB_SPEED * speedFactor * com.badlogic.gdx.g.b.f());
            // Spinning starts only after timer passes 0.75. Each time spin exceeds 1, the rotation
            // is set to 359 and the counter restarts.
            if(timer > 0.75) {
                if(spin > 1) {
                    setSpriteRotation(359);
                    spin = 0;
                }
                spin += BOB_SPEED*1.6f * com.badlogic.gdx.g.b.f();
            }
            timer += com.badlogic.gdx.g.b.f();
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
        if(GameAssets.INSTANCE.depthChargeAnimation.animation.c(animTime)) {
            alive = false;
        }
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
        targetSprite.b(targetX - targetSprite.f()/2);
        targetSprite.a(2560f + targetSprite.e());
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.l spriteBatch) {
        super.draw(spriteBatch);
        // The target sprite is drawn even after the boss is hidden.
        targetSprite.a(spriteBatch);
        if(exploding) {
            animTime += com.badlogic.gdx.g.b.f();
            com.badlogic.gdx.graphics.g2d.n tr = (com.badlogic.gdx.graphics.g2d.n) GameAssets.INSTANCE.depthChargeAnimation.animation.a(animTime, false);
            spriteBatch.a(tr,
                super.getSpriteY()+super.getSpriteWidth()/2-tr.o()/2,
                    super.getSpriteHeight() + super.getSpriteX()/2 - tr.p() / 2);
        }
    }

    public boolean hasReachedTarget() {
        return isAtTarget();
    }
}
