// Stand-in for libGDX's NinePatch: keeps its region and borders; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

public class NinePatch {
	private final TextureRegion region;
	private final int left;
	private final int right;
	private final int top;
	private final int bottom;

	public NinePatch(TextureRegion region, int left, int right, int top, int bottom) {
		this.region = region;
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	public void draw(SpriteBatch batch, float x, float y, float width, float height) {
	}
}
