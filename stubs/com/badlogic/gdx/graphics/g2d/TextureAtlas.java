// Stand-in for libGDX's TextureAtlas: reads the text atlas format (pages, then regions with xy and size); regions by name and the page textures.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class TextureAtlas {
	/** The set getTextures returns. */
	public static class Textures {
		private final List<Texture> textures;

		Textures(List<Texture> textures) {
			this.textures = textures;
		}

		public Iterator<Texture> iterator() {
			return textures.iterator();
		}
	}

	final List<AtlasRegion> regions = new ArrayList<AtlasRegion>();
	final List<Texture> textures = new ArrayList<Texture>();

	/** The first region of that name, or null when there is none. */
	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions) {
			if (region.name.equals(name)) return region;
		}
		return null;
	}

	/**
	 * libGDX returns an ObjectSet; this wrapper only gives an iterator.
	 */
	public Textures getTextures() {
		return new Textures(textures);
	}

	public static class AtlasRegion extends TextureRegion {
		public final String name;

		public AtlasRegion(Texture texture, int x, int y, int width, int height, String name) {
			super(texture, x, y, width, height);
			this.name = name;
		}

		public int getWidth() {
			return getRegionWidth();
		}
	}

	private Texture page;
	private String name;
	private boolean rotate;
	private int[] xy;
	private int[] size;

	/**
	 * A page is an image name after a blank line (or at the start), then unindented "key: value"
	 * lines; each region is a name, then indented "key: value" lines. A page image that is missing
	 * fails to load.
	 */
	public TextureAtlas(FileHandle packFile) {
		for (String line : packFile.readString().split("\r?\n")) {
			String text = line.trim();
			if (text.isEmpty()) {
				addRegion();
				page = null;
			} else if (page == null) {
				page = new Texture(packFile.sibling(text));
				textures.add(page);
			} else if (line.charAt(0) == ' ' || line.charAt(0) == '\t') {
				String key = text.substring(0, text.indexOf(':')).trim();
				String value = text.substring(text.indexOf(':') + 1).trim();
				// Only rotate, xy and size are read; libGDX also reads offset, orig, index, split
				// and pad, and the newer bounds line.
				if (key.equals("rotate")) rotate = value.equals("true");
				else if (key.equals("xy")) xy = pair(value);
				else if (key.equals("size")) size = pair(value);
			} else if (name != null || text.indexOf(':') < 0) {
				// a page's own "key: value" lines come before its first region
				addRegion();
				name = text;
			}
		}
		addRegion();
	}

	private void addRegion() {
		if (name != null) {
			regions.add(new AtlasRegion(page, xy[0], xy[1], rotate ? size[1] : size[0], rotate ? size[0] : size[1], name));
		}
		name = null;
		rotate = false;
	}

	private static int[] pair(String value) {
		String[] parts = value.split(",");
		return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
	}
}
