// Stand-in for libGDX's GlyphLayout under its real name: setText measures one line with the font; width, height.
package com.badlogic.gdx.graphics.g2d;

import java.awt.geom.Rectangle2D;

public class GlyphLayout {
	public float width;
	public float height;

	public void setText(BitmapFont font, String text) {
		Rectangle2D bounds = font.measure(text);
		width = (float) bounds.getWidth();
		height = (float) bounds.getHeight();
	}
}
