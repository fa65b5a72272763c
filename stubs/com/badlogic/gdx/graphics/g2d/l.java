// Stand-in for libGDX's SpriteBatch (short name com.badlogic.gdx.graphics.g2d.l): nothing is drawn, every call is a no-op.
package com.badlogic.gdx.graphics.g2d;

public class l {
	/** setProjectionMatrix(camera.combined) */
	public void a(float[] projection) {
	}

	/** begin */
	public void c() {
	}

	/** end */
	public void e() {
	}

	/** disableBlending */
	public void g() {
	}

	/** enableBlending */
	public void h() {
	}

	/** dispose */
	public void d() {
	}

	/** draw(region, x, y, width, height) */
	public void a(n region, float x, float y, float width, float height) {
	}

	/** draw(region, x, y) */
	public void a(n region, float x, float y) {
	}

	/** draw(texture, x, y) */
	public void a(com.badlogic.gdx.graphics.m texture, float x, float y) {
	}
}
