// Stand-in for libGDX's FileHandle for internal files, read from the app's assets; see README.
package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.badlogic.gdx.utils.GdxRuntimeException;

public class FileHandle {
	private final android.content.res.AssetManager assets;
	private final String path;

	/**
	 * No file type is given; every handle reads from the Android assets, where libGDX also has
	 * classpath, external, absolute and local files.
	 */
	public FileHandle(android.content.res.AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	// Opens the file; used by the stand-ins (asset loaders, audio). A missing file throws g.
	public InputStream read() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new GdxRuntimeException("File not found: " + path + " (Internal)", e);
		}
	}

	// The path as given; used by the stand-ins in messages.
	public String path() {
		return path;
	}

	// A file in the same folder; used by the atlas stand-in for its page images.
	public FileHandle sibling(String name) {
		return new FileHandle(assets, path.substring(0, path.lastIndexOf('/') + 1) + name);
	}

	// As UTF-8.
	public String readString() {
		try (InputStream in = read()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path + " (Internal)", e);
		}
	}
}
