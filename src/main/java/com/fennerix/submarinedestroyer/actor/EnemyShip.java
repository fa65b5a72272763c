package com.fennerix.submarinedestroyer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.ShipStats;
import com.fennerix.submarinedestroyer.render.GameHelpers;

// Enemy ship occupying one of the six rows (Ranks). It moves across the screen
// at a random speed, entering from either side. Ships that take more than one
// hit now and then drift to another row. When hit it plays an explosion and
// scores by its row and speed.
public class EnemyShip extends MovingActor {
    /**
     * Set only in the constructor, so score keeps using the starting row after the ship drifts to
     * another one.
     */
    private Rank startLane;
    private int score;
    private boolean movingRight;
    private boolean exploding;
    private float explosionX;
    private float explosionTime;
    float explosionTimer;
    private int hitsLeft;
    private float maxHits;
    private ShipStats shipStats;
    private float speedFactor;
    private boolean changingLane;
    private Rank targetLane;
    private float laneChangeSpeed;
    private int laneChangeCountdown;

    public EnemyShip(Sprite sprite, Rank rank, int hits, ShipStats level, Stats roundState) {
        super(sprite);
        score = 0;
        movingRight = false;
        exploding = false;
        explosionTimer = 0f;
        this.startLane = rank;
        hitsLeft = hits;
        // Only ships built with 2 or more hits pass the maxHits > 1 test that starts row changes.
        maxHits = hits;
        this.shipStats = level;
        speedFactor = 2;
        laneChangeSpeed = 3.2f;
        this.alive = true;
        this.visible = true;
        if(hits > 1) {
            // For a single hit the countdown stays 0, but the maxHits test keeps such ships in
            // their row.
            laneChangeCountdown = randomLaneChangeDelay();
        }
        // movingRight is true only when MathUtils.random(1,2) returns 2. Right movers start at minus the width,
        // and left movers are flipped and start at 2560.
        if(MathUtils.random(1,2) == 2) {
            movingRight = true;
        } else {
            movingRight = false;
        }
        if(movingRight) {
            setSpriteX(0-getSpriteWidth());
            speed = GameHelpers.randomEnemySpeed(level);
        } else {
            flipSprite(true,false);
            setSpriteX(2560f);
            speed = GameHelpers.randomEnemySpeed(level);
        }
        placeInLane(rank);
    }

    /**
     * Rows are 180 apart around startY = 720 - getSpriteHeight()/2. With getSpriteHeight() of 100,
     * startY is 670: One sits at 1030, Three at 670 and Six at 130. laneY must use the same table,
     * or ships that change rows stop off the line.
     */
    private void placeInLane(Rank rank) {
        int oneOffset = 180 * 2;
        int twoOffset = 180;
        int threeOffset = 0;
        int fourOffset = -180;
        int fiveOffset = -180 * 2;
        int sixOffset = -180 * 3;
        float startY = 720f - getSpriteHeight()/2;
        switch(rank) {
            case One:
                setSpriteY(startY + oneOffset);
                break;
            case Two:
                setSpriteY(startY + twoOffset);
                break;
            case Three:
                setSpriteY(startY + threeOffset);
                break;
            case Four:
                setSpriteY(startY + fourOffset);
                break;
            case Five:
                setSpriteY(startY + fiveOffset);
                break;
            case Six:
                setSpriteY(startY + sixOffset);
                break;
            default:
                break;
        }
    }

    private float laneY(Rank rank) {
        float oneOffset = 180 * 2;
        float twoOffset = 180;
        float threeOffset = 0;
        float fourOffset = -180;
        float fiveOffset = -180 * 2;
        float sixOffset = -180 * 3;
        float position = 0;
        float startY = 720f - getSpriteHeight()/2;
        switch(rank) {
            case One:
                position = startY + oneOffset;
                break;
            case Two:
                position = startY + twoOffset;
                break;
            case Three:
                position = startY + threeOffset;
                break;
            case Four:
                position = startY + fourOffset;
                break;
            case Five:
                position = startY + fiveOffset;
                break;
            case Six:
                position = startY + sixOffset;
                break;
            default:
                break;
        }
        return position;
    }

    private int randomLaneChangeDelay() {
        return MathUtils.random(4,15);
    }

    @Override
    protected void update() {
        // (int)(Math.random()*2)+1 is 1 or 2 with equal odds, and 2 sends the ship right. The
        // sprite is flipped only when the direction changes, and every re-entry draws a new speed.
        if(getSpriteX()+getSpriteWidth() < 0) {
            int result = (int)(Math.random()*2)+1;
            if(result==2) {
                if(!movingRight) {
                    flipSprite(true, false);
                }
                movingRight = true;
            } else {
                if(movingRight) {
                    flipSprite(true, false);
                }
                movingRight = false;
            }
            if(movingRight) {
                setSpriteX(0-getSpriteWidth());
                speed = GameHelpers.randomEnemySpeed(shipStats);
            } else {
                setSpriteX(2560f);
                speed = GameHelpers.randomEnemySpeed(shipStats);
            }
        }
        // Same re-entry as above, for ships past 2560; the width terms cancel.
        if(getSpriteX()+getSpriteWidth() > getSpriteWidth()+2560f) {
            int result = (int)(Math.random()*2)+1;
            if(result==2) {
                if(!movingRight) {
                    flipSprite(true, false);
                }
                movingRight = true;
            } else {
                if(movingRight) {
                    flipSprite(true, false);
                }
                movingRight = false;
            }
            if(movingRight) {
                setSpriteX(0-getSpriteWidth());
                speed = GameHelpers.randomEnemySpeed(shipStats);
            } else {
                setSpriteX(2560f);
                speed = GameHelpers.randomEnemySpeed(shipStats);
            }
        }
        if(movingRight) {
            setSpriteX(getSpriteX() + speed * speedFactor * Gdx.graphics.getDeltaTime());
        } else {
            setSpriteX(getSpriteX() - speed * speedFactor * Gdx.graphics.getDeltaTime());
        }
        // explosionTime advances only in draw. A destroyed ship therefore stays alive until draw
        // has played the explosion far enough for isAnimationFinished(explosionTime) to hold.
        if(GameAssets.INSTANCE.subExplosionAnimation.animation.isAnimationFinished(explosionTime)) {
            if(getHitsLeft() <= 0) {
                alive = false;
            }
        }
        if(changingLane) {
            // Moves 20 * 3.2 = 64 per unit of Gdx.graphics.getDeltaTime() toward the target row. It
            // stops within 10 * 3.2 = 32 of it, and a step below 64 cannot jump across that
            // 64-wide band.
            if(laneY(targetLane) > getSpriteY() + 10*laneChangeSpeed) {
                setSpriteY(getSpriteY() + 20*laneChangeSpeed * Gdx.graphics.getDeltaTime());
            } else if (laneY(targetLane) < getSpriteY() - 10*laneChangeSpeed) {
                setSpriteY(getSpriteY() - 20*laneChangeSpeed * Gdx.graphics.getDeltaTime());
            } else {
                changingLane = false;
            }
        }
        // targetLane is set together with changingLane, so laneY never sees it unset. The
        // countdown reloads each time, so the next change waits for that many countDownLaneChange
        // calls.
        if(getMaxHits() > 1 && laneChangeCountdown <= 0) {
            laneChangeCountdown = randomLaneChangeDelay();
            changingLane = true;
            targetLane = GameHelpers.pickLane(shipStats, GameHelpers.createLaneTable());
        }
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        super.draw(spriteBatch);
        if(exploding) {
            explosionTime += Gdx.graphics.getDeltaTime();
            TextureRegion tr = GameAssets.INSTANCE.subExplosionAnimation.animation.getKeyFrame(explosionTime, false);
            spriteBatch.draw(tr,
                    explosionX+getSpriteWidth()/2-tr.getRegionWidth()/2,
                    super.getSpriteY() + getSpriteHeight()/2 - tr.getRegionHeight() / 2);
            explosionTimer = explosionTimer + Gdx.graphics.getDeltaTime();
            // Subtracting 0.8 keeps the remainder. A destroyed ship is hidden and parked at 2560
            // while exploding stays true, so explosionTime keeps growing. A ship with hits left
            // stops exploding and resets explosionTime, so the next hit replays from the start.
            if(explosionTimer >= 0.8f) {
                if(getHitsLeft() <= 0) {
                    visible = false;
                    setSpriteX(2560f);
                }
                explosionTimer = explosionTimer - 0.8f;
                if(hitsLeft > 0) {
                    explosionTime = 0;
                    exploding = false;
                }
            }
        }
    }

    public void checkHit(SpriteActor spriteActor) {
        // A ship with no hits left only clears score: a wreck never scores. Otherwise a hit needs
        // getBounds().overlaps(...) to hold and both actors to be visible. Each call overwrites score, so
        // read getScore right after checkHit.
        if(hitsLeft < 1) {
            score = 0;
        } else if(getBounds().overlaps(spriteActor.getBounds()) && spriteActor.visible && visible) {
            hitsLeft = getHitsLeft() - 1;
            exploding = true;
            // The explosion stays where the ship was hit while the ship moves on.
            explosionX = getSpriteX();
            // Score is the whole part of speed times 10 for One, rising to 60 for Six. Speed 3.7
            // in row Four gives 3 * 40 = 120, and any speed below 1 scores 0.
            switch(startLane) {
                case One:
                    score = ((int)speed)*10;
                    break;
                case Two:
                    score = ((int)speed)*20;
                    break;
                case Three:
                    score = ((int)speed)*30;
                    break;
                case Four:
                    score = ((int)speed)*40;
                    break;
                case Five:
                    score = ((int)speed)*50;
                    break;
                case Six:
                    score = ((int)speed)*60;
                    break;
            }
        } else {
            score = 0;
        }
    }

    public Rank getStartLane() {
        return startLane;
    }

    public int getScore() {
        return score;
    }

    public int getHitsLeft() {
        return hitsLeft;
    }

    public float getMaxHits() {
        return maxHits;
    }

    /**
     * Each call is one step of the countdown, and the caller decides how often. At 0, a ship built
     * with more than one hit picks a new row.
     */
    public void countDownLaneChange() {
        this.laneChangeCountdown -= 1;
    }

    public void reset() {

    }
}
