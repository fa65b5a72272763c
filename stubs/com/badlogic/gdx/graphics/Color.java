// Stand-in for libGDX's Color, as a sprite's getColor returns it: only the alpha.
package com.badlogic.gdx.graphics;

public class Color {
	public float a = 1;
}
