// Stand-in for libGDX's AssetManager under its short name com.badlogic.gdx.a.e: the same manager; see README.
package com.badlogic.gdx.a;

public class e extends com.badlogic.gdx.assets.AssetManager {
}
