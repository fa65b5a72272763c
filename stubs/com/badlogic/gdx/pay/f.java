// Stand-in for gdx-pay's PurchaseManagerConfig (short name com.badlogic.gdx.pay.f); the billing stand-in needs none of it.
package com.badlogic.gdx.pay;

public class f {
	/** addOffer */
	public void a(c offer) {
	}

	/** addStoreParam */
	public void a(String storeName, Object param) {
	}
}
