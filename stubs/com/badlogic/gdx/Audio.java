// Stand-in for libGDX's Audio (renamed form the game calls, as Gdx.c): silent devices, but a missing file fails; see README.
package com.badlogic.gdx;

import java.io.IOException;

import com.badlogic.gdx.files.FileHandle;

public class Audio {
	// newSound
	public com.badlogic.gdx.b.b a(FileHandle file) {
		open(file);
		return new com.badlogic.gdx.b.b();
	}

	// newMusic
	public com.badlogic.gdx.b.a_2 b(FileHandle file) {
		open(file);
		return new com.badlogic.gdx.b.a_2();
	}

	private static void open(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new com.badlogic.gdx.utils.g(e);
		}
	}
}
