// Stand-in for gdx-pay's OfferType.
package com.badlogic.gdx.pay;

public enum OfferType {
	/**
	 * gdx-pay also defines CONSUMABLE and SUBSCRIPTION.
	 */
	ENTITLEMENT
}
