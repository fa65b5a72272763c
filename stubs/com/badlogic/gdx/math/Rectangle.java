// Stand-in for libGDX's Rectangle: contains (edges included) and overlaps (edges excluded).
package com.badlogic.gdx.math;

public class Rectangle {
	public float x;
	public float y;
	public float width;
	public float height;

	public Rectangle(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean contains(float px, float py) {
		return x <= px && x + width >= px && y <= py && y + height >= py;
	}

	public boolean overlaps(Rectangle r) {
		return x < r.x + r.width && x + width > r.x && y < r.y + r.height && y + height > r.y;
	}
}
