// Stand-in for Google Play services' StandardExceptionParser.
package com.google.android.gms.analytics;

import android.content.Context;
import java.util.Collection;

public class StandardExceptionParser {
	public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
	}

	/** the exception's class name and the thread's name */
	public String getDescription(String threadName, Throwable t) {
		// Unlike the library, this gives no throwing class, method or line.
		return t.getClass().getSimpleName() + " {" + threadName + "}";
	}
}
