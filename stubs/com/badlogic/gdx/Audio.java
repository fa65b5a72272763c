// Stand-in for libGDX's Audio: silent devices, but a missing file fails; see README.
package com.badlogic.gdx;

import java.io.IOException;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Audio {
	public Sound newSound(FileHandle file) {
		open(file);
		return new Sound();
	}

	public Music newMusic(FileHandle file) {
		open(file);
		return new Music();
	}

	private static void open(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new GdxRuntimeException(e);
		}
	}
}
