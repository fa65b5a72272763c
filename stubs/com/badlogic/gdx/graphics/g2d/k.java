// Stand-in for libGDX's Sprite (short name com.badlogic.gdx.graphics.g2d.k): real position, size, origin, rotation and alpha; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.h;

public class k {
	private n region;
	private float x;
	private float y;
	private float width;
	private float height;
	private float originX;
	private float originY;
	private float rotation;
	private final Color color = new Color();

	/** Sprite(region): the region's size, origin at the centre, white */
	public k(n region) {
		this.region = region;
		width = region.o();
		height = region.p();
		originX = width / 2;
		originY = height / 2;
	}

	/** Sprite(texture): the whole texture */
	public k(com.badlogic.gdx.graphics.m texture) {
		this(new n(texture, texture.a(), texture.b()));
	}

	/** draw(batch) */
	public void a(l batch) {
	}

	public void draw(l batch) {
		a(batch);
	}

	/** setX */
	public void a(float x) {
		this.x = x;
	}

	/** setY */
	public void b(float y) {
		this.y = y;
	}

	/** setSize; the origin stays where it was */
	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setPosition */
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** flip(x, y): only changes how the region is drawn, and nothing is drawn */
	public void a(boolean flipX, boolean flipY) {
	}

	/** setColor(r, g, b, a): only the alpha is kept */
	public void b(float r, float g, float b, float a) {
		color.L = a;
	}

	/** setRotation, in degrees */
	public void e(float degrees) {
		rotation = degrees;
	}

	/** setRegion; the size stays as it was */
	public void a(n region) {
		this.region = region;
	}

	/** getBoundingRectangle: the four corners turned about the origin */
	public h b() {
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
		return new h(minX, minY, maxX - minX, maxY - minY);
	}

	/** getX */
	public float c() {
		return x;
	}

	/** getY */
	public float d() {
		return y;
	}

	/** getWidth */
	public float e() {
		return width;
	}

	/** getHeight */
	public float f() {
		return height;
	}

	/** getColor */
	public Color i() {
		return color;
	}
}
