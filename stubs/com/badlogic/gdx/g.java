// Stand-in for libGDX's Gdx under its short name g: the same statics, inherited from Gdx; see README.
package com.badlogic.gdx;

public class g extends Gdx {
}
