// Stand-in for libGDX's TextureRegion under its real name, with split; the region itself is the short n.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.m;

public class TextureRegion extends n {
	public TextureRegion(m texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	/** Cuts the texture into tiles, row by row from the top left; remainder pixels belong to no tile. */
	public static TextureRegion[][] split(Texture texture, int tileWidth, int tileHeight) {
		int rows = texture.b() / tileHeight;
		int cols = texture.a() / tileWidth;
		TextureRegion[][] tiles = new TextureRegion[rows][cols];
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				tiles[row][col] = new TextureRegion(texture, col * tileWidth, row * tileHeight, tileWidth, tileHeight);
			}
		}
		return tiles;
	}
}
