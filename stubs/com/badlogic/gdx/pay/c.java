// Stand-in for gdx-pay's Offer (short name com.badlogic.gdx.pay.c).
package com.badlogic.gdx.pay;

public class c {
	/** setType */
	public c a(d type) {
		return this;
	}

	/** setIdentifier */
	public c a(String identifier) {
		return this;
	}
}
