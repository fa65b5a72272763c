// Stand-in for libGDX's Color, as a sprite's getColor returns it: only the alpha, under the short field name L.
package com.badlogic.gdx.graphics;

public class Color {
	public float L = 1;
}
