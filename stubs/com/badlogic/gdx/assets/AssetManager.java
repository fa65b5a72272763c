// Stand-in for libGDX's AssetManager: loads textures, atlases and fonts from internal files; see README.
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AssetManager {
	private final Map<String, Class<?>> queued = new LinkedHashMap<>();
	private final Map<String, Object> loaded = new HashMap<>();
	private AssetErrorListener listener;

	public void load(String fileName, Class<?> type) {
		queued.put(fileName, type);
	}

	// Loads everything queued at once; true when nothing is left to load.
	public boolean update() {
		// All queued files load in this one call, and it returns true even after errors; libGDX
		// loads step by step and returns false until done.
		Map<String, Class<?>> batch = new LinkedHashMap<>(queued);
		queued.clear();
		for (Map.Entry<String, Class<?>> entry : batch.entrySet()) {
			try {
				loaded.put(entry.getKey(), create(Gdx.files.internal(entry.getKey()), entry.getValue()));
			} catch (RuntimeException e) {
				report(e instanceof GdxRuntimeException ? (GdxRuntimeException) e : new GdxRuntimeException("Couldn't load asset: " + entry.getKey(), e));
			}
		}
		return true;
	}

	public float getProgress() {
		int total = loaded.size() + queued.size();
		return total == 0 ? 1 : loaded.size() / (float) total;
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = loaded.get(fileName);
		if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	public void setErrorListener(AssetErrorListener listener) {
		this.listener = listener;
	}

	/**
	 * The maps are only cleared and no asset is disposed, unlike libGDX, which disposes what it
	 * loaded.
	 */
	public void dispose() {
		queued.clear();
		loaded.clear();
	}

	private static Object create(FileHandle file, Class<?> type) {
		if (type == Texture.class) return new Texture(file);
		if (type == TextureAtlas.class) return new TextureAtlas(file);
		if (type == BitmapFont.class) return new BitmapFont(file);
		throw new GdxRuntimeException("No loader for type: " + type.getName());
	}

	// As libGDX: a load error goes to the listener if there is one, else it is thrown.
	private void report(GdxRuntimeException error) {
		// This descriptor is empty; libGDX passes the failing asset's descriptor.
		AssetDescriptor asset = new AssetDescriptor();
		if (listener != null) listener.error(asset, error);
		else throw error;
	}
}
