package com.fennerix.submarinedestroyer.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

// Base class for game objects drawn with a sprite. Provides methods for
// positioning, flipping, rotation and bounds access.
public class SpriteActor {
    private Sprite sprite;
    /**
     * Both flags start false and subclasses set them. draw skips the sprite while visible is
     * false, and EnemyShip.checkHit ignores invisible actors.
     */
    public boolean visible;
    public boolean alive;

    public SpriteActor(Sprite sprite) {
        this.sprite = sprite;
    }

    public void setSpriteX(float x) {
        this.sprite.setX(x);
    }

    public void draw(SpriteBatch spriteBatch) {
        if(visible) {
            sprite.draw(spriteBatch);
        }
    }

    protected void flipSprite(boolean x, boolean y) {
        sprite.flip(x,y);
    }

    public void setSpriteY(float y) {
        sprite.setY(y);
    }

    public float getSpriteWidth() {
        return sprite.getWidth();
    }

    protected void setSpriteRotation(float r) {
        sprite.setRotation(r);
    }

    public float getSpriteHeight() {
        return sprite.getHeight();
    }

    public float getSpriteX() {
        return sprite.getX();
    }

    public float getSpriteY() {
        return sprite.getY();
    }

    /**
     * Protected, but EnemyShip reads it on other actors through package access.
     */
    protected Rectangle getBounds() {
        return sprite.getBoundingRectangle();
    }
}
