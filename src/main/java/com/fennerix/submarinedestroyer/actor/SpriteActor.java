package com.fennerix.submarinedestroyer.actor;

// Base class for game objects drawn with a sprite. Provides methods for
// positioning, flipping, rotation and bounds access.
public class SpriteActor {
    private com.badlogic.gdx.graphics.g2d.k sprite;
    /**
     * Both flags start false and subclasses set them. draw skips the sprite while visible is
     * false, and EnemyShip.onHit ignores invisible actors.
     */
    public boolean visible;
    public boolean alive;

    public SpriteActor(com.badlogic.gdx.graphics.g2d.k sprite) {
        this.sprite = sprite;
    }

    public void setSpriteX(float x) {
        this.sprite.a(x);
    }

    public void draw(com.badlogic.gdx.graphics.g2d.l spriteBatch) {
        if(visible) {
            sprite.a(spriteBatch);
        }
    }

    protected void setFlip(boolean x, boolean y) {
        sprite.a(x,y);
    }

    public void moveSprite(float y) {
        sprite.b(y);
    }

    public float getSpriteWidth() {
        return sprite.e();
    }

    protected void setSpriteRotation(float r) {
        sprite.e(r);
    }

    public float getSpriteX() {
        return sprite.f();
    }

    public float getSpriteY() {
        return sprite.c();
    }

    public float getSpriteHeight() {
        return sprite.d();
    }

    /**
     * Protected, but EnemyShip reads it on other actors through package access.
     */
    protected com.badlogic.gdx.math.h getBounds() {
        return sprite.b();
    }
}
