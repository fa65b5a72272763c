package com.fennerix.submarinedestroyer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// Moves back and forth across the screen, turning around at each edge.
public class PatrolShip extends MovingActor {
    private float speedFactor;
    private Direction direction = Direction.Right;

    public PatrolShip(Sprite sprite) {
        super(sprite);
        this.flipSprite(true, false);
        speedFactor = 2;
    }

    @Override
    protected void update() {
        // The width terms cancel: this turns left once getSpriteX() exceeds 2560. The check below
        // turns right once it falls below minus the width.
        if(getSpriteX()+getSpriteWidth() > getSpriteWidth()+2560f) {
            flipSprite(true, false);
            setSpriteX(2560f);
            direction = Direction.Left;
        }
        if(getSpriteX()+getSpriteWidth() < 0) {
            flipSprite(true, false);
            setSpriteX(0-getSpriteWidth());
            direction = Direction.Right;
        }
        if(direction==Direction.Right) {
            // The step is speed * 2 * Gdx.graphics.getDeltaTime(). With speed 3 and a factor of 0.5,
            // that is 3.
            setSpriteX(getSpriteX() + speed * speedFactor * Gdx.graphics.getDeltaTime());
        } else {
            setSpriteX(getSpriteX() - speed * speedFactor * Gdx.graphics.getDeltaTime());
        }
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        super.draw(spriteBatch);
    }

    public Direction getDirection() {
        return direction;
    }

    public void setAngle(float angle) {
        setSpriteRotation(angle);
    }
}
