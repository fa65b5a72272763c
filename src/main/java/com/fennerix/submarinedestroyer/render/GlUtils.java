package com.fennerix.submarinedestroyer.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public class GlUtils {
    public static void clearToNavy(){
        // clear the screen to a dark navy colour
        Gdx.g.glClearColor(0, 0, 0.16f, 1);
        // glClearColor only sets the colour; this call fills the colour buffer and leaves depth
        // untouched.
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
    
    public static void setDepthDisabled() {
		Gdx.b.a(false);
		Gdx.b.h();
	}

	public static void setDepthEnabled() {
		Gdx.b.a(true);
		Gdx.b.h();
	}

	public static void clear() {
		clearToNavy();
	}
}
