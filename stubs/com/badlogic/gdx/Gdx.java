// Stand-in for libGDX's Gdx statics; set by the Android backend stand-in; see README.
package com.badlogic.gdx;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Audio audio;
	public static Input input;
	public static Files files;
	public static com.badlogic.gdx.graphics.GL20 gl;
}
