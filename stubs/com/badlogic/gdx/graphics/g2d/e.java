// Stand-in for libGDX's GlyphLayout (short name com.badlogic.gdx.graphics.g2d.e): setText a() measures one line; width b_3, height c_3.
package com.badlogic.gdx.graphics.g2d;

import java.awt.geom.Rectangle2D;

public class e {
	public float b_3;
	public float c_3;

	/** setText(font, text) */
	public void a(BitmapFont font, String text) {
		Rectangle2D bounds = font.measure(text);
		b_3 = (float) bounds.getWidth();
		c_3 = (float) bounds.getHeight();
	}
}
