// Stand-in for libGDX's Gdx statics (renamed form the game calls); set by the Android backend stand-in; see README.
package com.badlogic.gdx;

public class Gdx {
	public static Application a;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files e;
	public static com.badlogic.gdx.graphics.GL20 g;
}
