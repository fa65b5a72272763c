// Stand-in for libGDX's AssetDescriptor, also its short form, so one object fits both error listeners; see README.
package com.badlogic.gdx.assets;

public class AssetDescriptor extends com.badlogic.gdx.a.a_2 {
}
