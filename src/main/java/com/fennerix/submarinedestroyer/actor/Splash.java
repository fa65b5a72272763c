/*
 * Fades the sprite from opaque to transparent with a tween, then marks the actor dead and hidden.
 * The constructor registers the accessor and starts the tween. Only draw advances the manager, so
 * the fade moves only while draw is called.
 */
package com.fennerix.submarinedestroyer.actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.SpriteAccessor;

// Splash image animated by a tween; once the tween completes it sets alive
// and visible to false.
public class Splash extends SpriteActor {
    private Sprite splashSprite;
    private TweenManager tweenManager;

    public Splash(Sprite sprite) {
        super(sprite);
        splashSprite = sprite;
        alive = true;
        visible = true;
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        tweenManager = new TweenManager();
        startFadeOut();
    }

    protected void startFadeOut() {
        // Opacity is set to 0 first because Tween.from reads the current value as its end point,
        // so the tween runs from the target 1 down to this 0.
        splashSprite.setColor(1f,1f,1f,0f);
        TweenCallback cb = new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                alive = false;
                visible = false;
            }
        };
        // The duration is 15 tween units, and draw feeds 7 × delta per call, so the fade takes
        // about 15 / 7 ≈ 2.14 seconds of summed frame time before the COMPLETE trigger runs cb.
        Tween.from(splashSprite, SpriteAccessor.OPACITY, 15f).target(1f).ease(TweenEquations.easeInOutQuad).setCallback(cb).setCallbackTriggers(TweenCallback.COMPLETE).start(tweenManager);
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        // The tween manager is advanced only here, by 7 times Gdx.graphics.getDeltaTime() per draw.
        tweenManager.update(7 * Gdx.graphics.getDeltaTime());
        super.draw(spriteBatch);
    }
}
