// Stand-in for libGDX's BitmapFont: the font file (a TrueType copy) loaded with java.awt to measure text; drawing and colour are no-ops.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.InputStream;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont {
	/** Fixed size of every font, in world units (the world is 2560 x 1440). */
	private static final float SIZE = 48f;
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	private final Font font;

	/** A default font. */
	BitmapFont() {
		font = new Font(Font.SANS_SERIF, Font.PLAIN, (int) SIZE);
	}

	public BitmapFont(FileHandle fontFile) {
		try (InputStream in = fontFile.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(SIZE);
		} catch (IOException | FontFormatException e) {
			throw new com.badlogic.gdx.utils.g(e);
		}
	}

	/** Width and height of one line of text in this font; both layouts measure here. */
	Rectangle2D measure(String text) {
		return font.getStringBounds(text, CONTEXT);
	}

	/** draw(batch, text, x, y) */
	public void a(l batch, String text, float x, float y) {
	}

	public void draw(l batch, String text, float x, float y) {
		a(batch, text, x, y);
	}

	/** setColor(r, g, b, a) */
	public void a(float r, float g, float b, float a) {
	}
}
