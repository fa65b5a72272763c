// Stand-in for gdx-pay's Transaction (short name com.badlogic.gdx.pay.i).
package com.badlogic.gdx.pay;

public class i {
	private final String identifier;

	i(String identifier) {
		this.identifier = identifier;
	}

	/** getIdentifier */
	public String a() {
		return identifier;
	}
}
