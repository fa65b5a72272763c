// Stand-in for libGDX's GdxRuntimeException (short name com.badlogic.gdx.utils.g); see README.
package com.badlogic.gdx.utils;

public class g extends RuntimeException {
	public g(String message) {
		super(message);
	}

	public g(Throwable cause) {
		super(cause);
	}

	public g(String message, Throwable cause) {
		super(message, cause);
	}
}
