package com.fennerix.submarinedestroyer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// Moves back and forth across the screen, turning around at each edge.
public class PatrolShip extends MovingActor {
    private float swimSpeed;
    private Direction direction = Direction.Right;

    public PatrolShip(Sprite sprite) {
        super(sprite);
        this.setFlip(true, false);
        swimSpeed = 2;
    }

    @Override
    protected void update() {
        // The width terms cancel: this turns left once getSpriteY() exceeds 2560. The check below
        // turns right once it falls below minus the width.
        if(getSpriteY()+getSpriteWidth() > getSpriteWidth()+2560f) {
            setFlip(true, false);
            setSpriteX(2560f);
            direction = Direction.Left;
        }
        if(getSpriteY()+getSpriteWidth() < 0) {
            setFlip(true, false);
            setSpriteX(0-getSpriteWidth());
            direction = Direction.Right;
        }
        if(direction==Direction.Right) {
            // The step is speed * 2 * Gdx.graphics.getDeltaTime(). With speed 3 and a factor of 0.5,
            // that is 3.
            setSpriteX(getSpriteY() + speed * swimSpeed * Gdx.graphics.getDeltaTime());
        } else {
            setSpriteX(getSpriteY() - speed * swimSpeed * Gdx.graphics.getDeltaTime());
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
