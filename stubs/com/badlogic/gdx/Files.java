// Stand-in for libGDX's Files: internal files are the app's assets; see README.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
	private final android.content.res.AssetManager assets;

	public Files(android.content.res.AssetManager assets) {
		this.assets = assets;
	}

	public FileHandle internal(String path) {
		return new FileHandle(assets, path);
	}
}
