// Stand-in for gdx-pay's PurchaseManagerConfig; the billing stand-in needs none of it.
package com.badlogic.gdx.pay;

public class PurchaseManagerConfig {
	/**
	 * Offers and store params are dropped; gdx-pay's config keeps them for the manager.
	 */
	public void addOffer(Offer offer) {
	}

	public void addStoreParam(String storeName, Object param) {
	}
}
