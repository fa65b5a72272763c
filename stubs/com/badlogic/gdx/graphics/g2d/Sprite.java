// Stand-in for libGDX's Sprite under its real name; all state and members live on the short k.
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends k {
	public Sprite(n region) {
		super(region);
	}
}
