// Stand-in for libGDX's BitmapFont (short name com.badlogic.gdx.graphics.g2d.c): the no-argument default font.
package com.badlogic.gdx.graphics.g2d;

public class c extends BitmapFont {
}
