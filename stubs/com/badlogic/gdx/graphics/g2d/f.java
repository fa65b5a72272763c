// Stand-in for libGDX's NinePatch (short name com.badlogic.gdx.graphics.g2d.f): keeps its region and borders; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

public class f {
	private final n region;
	private final int left;
	private final int right;
	private final int top;
	private final int bottom;

	public f(n region, int left, int right, int top, int bottom) {
		this.region = region;
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	/** draw(batch, x, y, width, height) */
	public void a(l batch, float x, float y, float width, float height) {
	}
}
