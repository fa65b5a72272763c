// Stand-in for libGDX's Color, as a sprite's getColor returns it: r, g, b, a under the short field names I, J, K, L.
package com.badlogic.gdx.graphics;

public class Color {
	public float I = 1;
	public float J = 1;
	public float K = 1;
	public float L = 1;
}
