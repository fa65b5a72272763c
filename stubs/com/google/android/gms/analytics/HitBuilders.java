// Stand-in for Google Play services' analytics HitBuilders (exception and screen-view hits as plain maps).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	/**
	 * Unlike the library, this builder does not extend HitBuilder, so its shared setters are
	 * missing.
	 */
	public static class ExceptionBuilder {
		private final Map<String, String> hit = new HashMap<>();

		public ExceptionBuilder() {
			hit.put("&t", "exception");
		}

		public ExceptionBuilder setDescription(String description) {
			hit.put("&exd", description);
			return this;
		}

		public ExceptionBuilder setFatal(boolean fatal) {
			hit.put("&exf", fatal ? "1" : "0");
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<>(hit);
		}
	}

	public static class ScreenViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<>();
			hit.put("&t", "screenview");
			return hit;
		}
	}
}
