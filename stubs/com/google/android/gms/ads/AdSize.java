// Stand-in for Google Play services' AdSize.
package com.google.android.gms.ads;

public class AdSize {
	/** BANNER */
	public static final AdSize a = new AdSize();

	private AdSize() {
	}
}
