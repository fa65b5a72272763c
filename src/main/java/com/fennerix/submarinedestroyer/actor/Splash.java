package com.fennerix.submarinedestroyer.actor;

import com.fennerix.submarinedestroyer.SpriteAccessor;

// Splash image animated by a tween; once the tween completes it sets alive
// and visible to false.
public class Splash extends SpriteActor {
    private com.badlogic.gdx.graphics.g2d.k splashSprite;
    private a.a.i tweenManager;

    public Splash(com.badlogic.gdx.graphics.g2d.k sprite) {
        super(sprite);
        splashSprite = sprite;
        alive = true;
        visible = true;
        a.a.d.a(com.badlogic.gdx.graphics.g2d.k.class, new SpriteAccessor());
        tweenManager = new a.a.i();
        startAnimation();
    }

    protected void startAnimation() {
        splashSprite.b(1f,1f,1f,0f);
        a.a.f cb = new a.a.f() {
            @Override
            public void a(int type, a.a.a_2<?> source) {
                // Runs once the tween completes. After this, draw skips the sprite.
                alive = false;
                visible = false;
            }
        };
        a.a.d.b(splashSprite, 1, 15f).d(1f).a(a.a.h.d_3).a(cb).a(8).a(tweenManager);
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.l spriteBatch) {
        // The tween manager is advanced only here, by 7 times com.badlogic.gdx.g.b.f() per draw.
        tweenManager.a(7 * com.badlogic.gdx.g.b.f());
        super.draw(spriteBatch);
    }
}
