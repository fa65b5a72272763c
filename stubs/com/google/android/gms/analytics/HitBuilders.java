// Stand-in for Google Play services' analytics HitBuilders (exception and screen-view hits as plain maps).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class ExceptionBuilder {
		private final Map<String, String> hit = new HashMap<>();

		public ExceptionBuilder() {
			hit.put("&t", "exception");
		}

		/** setDescription */
		public ExceptionBuilder a(String description) {
			hit.put("&exd", description);
			return this;
		}

		/** setFatal */
		public ExceptionBuilder a(boolean fatal) {
			hit.put("&exf", fatal ? "1" : "0");
			return this;
		}

		/** build */
		public Map<String, String> a() {
			return new HashMap<>(hit);
		}
	}

	/** ScreenViewBuilder */
	public static class c {
		/** build */
		public Map<String, String> a() {
			Map<String, String> hit = new HashMap<>();
			hit.put("&t", "screenview");
			return hit;
		}
	}
}
