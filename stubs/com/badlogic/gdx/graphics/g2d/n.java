// Stand-in for libGDX's TextureRegion (short name com.badlogic.gdx.graphics.g2d.n): a texture and a rectangle in it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class n {
	final m texture;
	final int x;
	final int y;
	final int width;
	final int height;

	/** TextureRegion(texture, width, height): the rectangle from the top left corner */
	public n(m texture, int width, int height) {
		this(texture, 0, 0, width, height);
	}

	public n(m texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** getRegionWidth */
	public int o() {
		return width;
	}

	/** getRegionHeight */
	public int p() {
		return height;
	}
}
