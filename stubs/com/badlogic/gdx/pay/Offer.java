// Stand-in for gdx-pay's Offer.
package com.badlogic.gdx.pay;

public class Offer {
	/**
	 * The setters keep nothing; gdx-pay's Offer stores type and identifier.
	 */
	public Offer setType(OfferType type) {
		return this;
	}

	public Offer setIdentifier(String identifier) {
		return this;
	}
}
