// Stand-in for libGDX's AndroidApplicationConfiguration: nothing is configured; see README.
package com.badlogic.gdx.backends.android;

/**
 * Empty here; libGDX's class holds the surface, sensor and display settings.
 */
public class AndroidApplicationConfiguration {
}
