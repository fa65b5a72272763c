// Stand-in for gdx-pay's Transaction.
package com.badlogic.gdx.pay;

/**
 * Only the identifier; gdx-pay's Transaction also has order and store fields.
 */
public class Transaction {
	private final String identifier;

	Transaction(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
