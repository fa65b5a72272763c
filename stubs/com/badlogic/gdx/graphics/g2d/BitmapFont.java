// Stand-in for libGDX's BitmapFont: the font file (a TrueType copy) loaded with java.awt to measure text; drawing and colour are no-ops.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.InputStream;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class BitmapFont {
	/** Fixed size of every font, in world units (the world is 2560 x 1440). */
	private static final float SIZE = 48f;
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	private final Font font;

	/** A default font. */
	public BitmapFont() {
		font = new Font(Font.SANS_SERIF, Font.PLAIN, (int) SIZE);
	}

	public BitmapFont(FileHandle fontFile) {
		try (InputStream in = fontFile.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(SIZE);
		} catch (IOException | FontFormatException e) {
			throw new GdxRuntimeException(e);
		}
	}

	/** Width and height of one line of text in this font; both layouts measure here. */
	Rectangle2D measure(String text) {
		return font.getStringBounds(text, CONTEXT);
	}

	/**
	 * Returns nothing; libGDX's draw returns the GlyphLayout of the text it drew.
	 */
	public void draw(SpriteBatch batch, String text, float x, float y) {
	}

	public void setColor(float r, float g, float b, float a) {
	}
}
