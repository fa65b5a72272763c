// Stand-in for libGDX's Texture (short name com.badlogic.gdx.graphics.m): width a() and height b() of the image; dispose d().
package com.badlogic.gdx.graphics;

public class m {
	private final int width;
	private final int height;

	protected m(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** getWidth */
	public int a() {
		return width;
	}

	/** getHeight */
	public int b() {
		return height;
	}

	/** dispose: nothing is held */
	public void d() {
	}
}
