// Stand-in for libGDX's AssetDescriptor; see README.
package com.badlogic.gdx.assets;

/**
 * Empty here; libGDX's descriptor holds the asset's file name and type.
 */
public class AssetDescriptor {
}
