/*
 * Thin wrappers over libGDX that clear the frame and switch between continuous and on-demand
 * rendering.
 */
package com.fennerix.submarinedestroyer.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public class GlUtils {
    public static void clearToNavy(){
        // clear the screen to a dark navy colour
        Gdx.gl.glClearColor(0, 0, 0.16f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
    
    /**
     * requestRendering still draws one frame after the switch.
     */
    public static void disableContinuousRendering() {
		Gdx.graphics.setContinuousRendering(false);
		Gdx.graphics.requestRendering();
	}

	public static void enableContinuousRendering() {
		Gdx.graphics.setContinuousRendering(true);
		Gdx.graphics.requestRendering();
	}
}
