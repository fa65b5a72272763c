// Stand-in for libGDX's Texture: its size read from the PNG or JPEG header of the file; no image is decoded or uploaded.
package com.badlogic.gdx.graphics;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Texture {
	public enum TextureFilter { Linear }

	private final int width;
	private final int height;

	public Texture(FileHandle file) {
		this(size(file));
	}

	private Texture(int[] size) {
		width = size[0];
		height = size[1];
	}

	private static int[] size(FileHandle file) {
		try (InputStream in = file.read()) {
			DataInputStream data = new DataInputStream(new BufferedInputStream(in));
			int first = data.readUnsignedShort();
			if (first == 0x8950) {
				// PNG: 8-byte signature, IHDR length and type, then width and height
				data.readFully(new byte[14]);
				return new int[] {data.readInt(), data.readInt()};
			}
			if (first == 0xFFD8) {
				// JPEG: walk the segments to the start-of-frame marker
				while (true) {
					int marker = data.readUnsignedByte();
					if (marker != 0xFF) continue;
					do { marker = data.readUnsignedByte(); } while (marker == 0xFF);
					if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD8)) continue;
					int length = data.readUnsignedShort();
					if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
						data.readUnsignedByte();
						int height = data.readUnsignedShort();
						int width = data.readUnsignedShort();
						return new int[] {width, height};
					}
					data.readFully(new byte[length - 2]);
				}
			}
			throw new IOException("Not a PNG or JPEG image: " + file.path());
		} catch (IOException e) {
			throw new GdxRuntimeException(e);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Ignored; libGDX sets the GL filtering of the uploaded texture.
	 */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	/** Nothing is held. */
	public void dispose() {
	}
}
