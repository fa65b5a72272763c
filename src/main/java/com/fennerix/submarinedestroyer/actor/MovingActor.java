package com.fennerix.submarinedestroyer.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;

// Base class for game actors that move with a configurable speed and have an
// update tick. Extends SpriteActor with movement-specific behavior.
public abstract class MovingActor extends SpriteActor {
    /**
     * Starts at 0. PatrolShip multiplies its step by speed, so it stays still until setSpeed is
     * called.
     */
    protected float speed;

    public MovingActor(Sprite sprite) {
        super(sprite);
    }

    protected abstract void update();

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void tick() {
        update();
    }
}
