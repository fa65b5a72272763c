// Stand-in for libGDX's TextureAtlas (short name com.badlogic.gdx.graphics.g2d.m): regions by name and the page textures; TextureAtlas reads the file.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.badlogic.gdx.graphics.Texture;

public class m {
	/** The set getTextures returns; b() is its iterator. */
	public static class Textures {
		private final List<Texture> textures;

		Textures(List<Texture> textures) {
			this.textures = textures;
		}

		/** iterator */
		public Iterator<Texture> b() {
			return textures.iterator();
		}
	}

	final List<TextureAtlas.AtlasRegion> regions = new ArrayList<TextureAtlas.AtlasRegion>();
	final List<Texture> textures = new ArrayList<Texture>();

	m() {
	}

	/** findRegion */
	public TextureAtlas.AtlasRegion a(String name) {
		return findRegion(name);
	}

	/** The first region of that name, or null when there is none. */
	public TextureAtlas.AtlasRegion findRegion(String name) {
		for (TextureAtlas.AtlasRegion region : regions) {
			if (region.name.equals(name)) return region;
		}
		return null;
	}

	/** getTextures */
	public Textures b() {
		return new Textures(textures);
	}
}
