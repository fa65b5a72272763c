// Stand-in for libGDX's AssetManager (real and short members): loads textures, atlases and fonts from internal files; see README.
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.g;

public class AssetManager {
	private final Map<String, Class<?>> queued = new LinkedHashMap<>();
	private final Map<String, Object> loaded = new HashMap<>();
	// an AssetErrorListener or a com.badlogic.gdx.a.b
	private Object listener;

	public void load(String fileName, Class<?> type) {
		queued.put(fileName, type);
	}

	// load
	public void b(String fileName, Class<?> type) {
		load(fileName, type);
	}

	// update: loads everything queued at once; true when nothing is left to load
	public boolean a() {
		Map<String, Class<?>> batch = new LinkedHashMap<>(queued);
		queued.clear();
		for (Map.Entry<String, Class<?>> entry : batch.entrySet()) {
			try {
				loaded.put(entry.getKey(), create(Gdx.e.b(entry.getKey()), entry.getValue()));
			} catch (RuntimeException e) {
				report(e instanceof g ? (g) e : new g("Couldn't load asset: " + entry.getKey(), e));
			}
		}
		return true;
	}

	// getProgress
	public float c() {
		int total = loaded.size() + queued.size();
		return total == 0 ? 1 : loaded.size() / (float) total;
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = loaded.get(fileName);
		if (asset == null) throw new g("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	// get
	public <T> T a(String fileName, Class<T> type) {
		return get(fileName, type);
	}

	public void setErrorListener(AssetErrorListener listener) {
		this.listener = listener;
	}

	// setErrorListener
	public void a(com.badlogic.gdx.a.b listener) {
		this.listener = listener;
	}

	public void dispose() {
		queued.clear();
		loaded.clear();
	}

	// dispose
	public void d() {
		dispose();
	}

	private static Object create(FileHandle file, Class<?> type) {
		if (type == Texture.class || type == com.badlogic.gdx.graphics.m.class) return new Texture(file);
		if (type == TextureAtlas.class || type == com.badlogic.gdx.graphics.g2d.m.class) return new TextureAtlas(file);
		if (type == BitmapFont.class) return new BitmapFont(file);
		throw new g("No loader for type: " + type.getName());
	}

	// As libGDX: a load error goes to the listener if there is one, else it is thrown.
	private void report(g error) {
		AssetDescriptor asset = new AssetDescriptor();
		if (listener instanceof AssetErrorListener) ((AssetErrorListener) listener).error(asset, error);
		else if (listener instanceof com.badlogic.gdx.a.b) ((com.badlogic.gdx.a.b) listener).a(asset, error);
		else throw error;
	}
}
