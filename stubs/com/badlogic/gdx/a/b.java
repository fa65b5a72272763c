// Stand-in for libGDX's AssetErrorListener under its short name com.badlogic.gdx.a.b; see README.
package com.badlogic.gdx.a;

public interface b {
	// error
	void a(a_2 asset, Throwable throwable);
}
