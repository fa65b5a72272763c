// Stand-in for libGDX's Sprite: real position, size, origin, rotation and alpha; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

public class Sprite {
	private TextureRegion region;
	private float x;
	private float y;
	private float width;
	private float height;
	private float originX;
	private float originY;
	private float rotation;
	private final Color color = new Color();

	/** The region's size, origin at the centre, white. */
	public Sprite(TextureRegion region) {
		this.region = region;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		originX = width / 2;
		originY = height / 2;
	}

	/** The whole texture. */
	public Sprite(Texture texture) {
		this(new TextureRegion(texture, texture.getWidth(), texture.getHeight()));
	}

	public void draw(SpriteBatch batch) {
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	/** setSize; the origin stays where it was */
	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Only changes how the region is drawn, and nothing is drawn. */
	public void flip(boolean flipX, boolean flipY) {
	}

	/** Only the alpha is kept. */
	public void setColor(float r, float g, float b, float a) {
		color.a = a;
	}

	/** setRotation, in degrees */
	public void setRotation(float degrees) {
		rotation = degrees;
	}

	/** setRegion; the size stays as it was */
	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	/** The four corners turned about the origin. */
	public Rectangle getBoundingRectangle() {
		// No scale is kept, so the corners are not scaled as libGDX does after setScale.
		double cos = Math.cos(Math.toRadians(rotation));
		double sin = Math.sin(Math.toRadians(rotation));
		float[] cornersX = {-originX, width - originX, width - originX, -originX};
		float[] cornersY = {-originY, -originY, height - originY, height - originY};
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (int i = 0; i < 4; i++) {
			float cx = x + originX + (float) (cornersX[i] * cos - cornersY[i] * sin);
			float cy = y + originY + (float) (cornersX[i] * sin + cornersY[i] * cos);
			minX = Math.min(minX, cx);
			minY = Math.min(minY, cy);
			maxX = Math.max(maxX, cx);
			maxY = Math.max(maxY, cy);
		}
		return new Rectangle(minX, minY, maxX - minX, maxY - minY);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public Color getColor() {
		return color;
	}
}
