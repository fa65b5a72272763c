// Stand-in for libGDX's AssetDescriptor under its short name com.badlogic.gdx.a.a_2; see README.
package com.badlogic.gdx.a;

public class a_2 {
}
