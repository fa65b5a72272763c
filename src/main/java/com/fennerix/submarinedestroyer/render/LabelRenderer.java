package com.fennerix.submarinedestroyer.render;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;

public class LabelRenderer {
	/**
	 * One layout is shared by every call, and each setText overwrites the last measurement, so
	 * width and height are read straight after it.
	 */
	private static GlyphLayout glyphLayout = new GlyphLayout();
	
	// Draws the sprite and centres the text on it
	public static void drawLabel(SpriteBatch batch, Sprite sprite, String text) {
		sprite.draw(batch);
		glyphLayout.setText(GameAssets.INSTANCE.fonts.buttonFont, text);
		GameAssets.INSTANCE.fonts.buttonFont.draw(batch, text, sprite.getX() + sprite.getWidth() / 2 - glyphLayout.width / 2, sprite.getY() + sprite.getHeight() / 2 + glyphLayout.height / 2);
	}
	
	// Draws the sprite with the first line above and the second line below its centre
	public static void drawTwoLabels(SpriteBatch batch, Sprite sprite, String line1, String line2) {
		sprite.draw(batch);
		glyphLayout.setText(GameAssets.INSTANCE.fonts.buttonFont, line1);
		// The first line is raised by a third of half of getHeight() and the second lowered by a quarter
		// of it; getHeight() of 120 gives +20 and -15.
		GameAssets.INSTANCE.fonts.buttonFont.draw(batch, line1, sprite.getX() + sprite.getWidth() / 2 - glyphLayout.width / 2, sprite.getY() + sprite.getHeight() / 2 + glyphLayout.height / 2 + sprite.getHeight() / 2 / 3);
		
		// Measure again before drawing line2, or it would be placed using line1's width.
		glyphLayout.setText(GameAssets.INSTANCE.fonts.buttonFont, line2);
		GameAssets.INSTANCE.fonts.buttonFont.draw(batch, line2, sprite.getX() + sprite.getWidth() / 2 - glyphLayout.width / 2, sprite.getY() + sprite.getHeight() / 2 + glyphLayout.height / 2 - sprite.getHeight() / 2 / 4);
	}
}
