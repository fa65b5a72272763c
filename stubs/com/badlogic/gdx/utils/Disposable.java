// Stand-in for libGDX's Disposable; see README.
package com.badlogic.gdx.utils;

public interface Disposable {
	void dispose();
}
