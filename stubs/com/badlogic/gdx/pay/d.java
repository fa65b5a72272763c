// Stand-in for gdx-pay's OfferType (short name com.badlogic.gdx.pay.d).
package com.badlogic.gdx.pay;

public enum d {
	ENTITLEMENT
}
