// Stand-in for libGDX's GdxRuntimeException; see README.
package com.badlogic.gdx.utils;

public class GdxRuntimeException extends RuntimeException {
	public GdxRuntimeException(String message) {
		super(message);
	}

	public GdxRuntimeException(Throwable cause) {
		super(cause);
	}

	public GdxRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
