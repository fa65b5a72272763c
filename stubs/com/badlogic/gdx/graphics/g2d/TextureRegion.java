// Stand-in for libGDX's TextureRegion: a texture and a rectangle in it; split cuts a texture into tiles.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	final Texture texture;
	final int x;
	final int y;
	final int width;
	final int height;

	/** The rectangle of that size from the top left corner. */
	public TextureRegion(Texture texture, int width, int height) {
		this(texture, 0, 0, width, height);
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}

	/** Cuts the texture into tiles, row by row from the top left; remainder pixels belong to no tile. */
	public static TextureRegion[][] split(Texture texture, int tileWidth, int tileHeight) {
		int rows = texture.getHeight() / tileHeight;
		int cols = texture.getWidth() / tileWidth;
		TextureRegion[][] tiles = new TextureRegion[rows][cols];
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				tiles[row][col] = new TextureRegion(texture, col * tileWidth, row * tileHeight, tileWidth, tileHeight);
			}
		}
		return tiles;
	}
}
