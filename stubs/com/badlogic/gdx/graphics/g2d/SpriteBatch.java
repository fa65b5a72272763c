// Stand-in for libGDX's SpriteBatch: nothing is drawn, every call is a no-op.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class SpriteBatch {
	public void setProjectionMatrix(float[] projection) {
	}

	/**
	 * In libGDX a nested begin or an end without begin throws; not here.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void disableBlending() {
	}

	public void enableBlending() {
	}

	public void dispose() {
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
	}

	public void draw(TextureRegion region, float x, float y) {
	}

	public void draw(Texture texture, float x, float y) {
	}
}
