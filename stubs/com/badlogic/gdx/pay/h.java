// Stand-in for gdx-pay's PurchaseSystem (short name com.badlogic.gdx.pay.h): a billing stand-in that answers every purchase unpaid.
package com.badlogic.gdx.pay;

public class h {
	private static g observer;
	private static String lastPurchaseRequest;
	private static int restoreRequests;

	private h() {
	}

	/** onAppRestarted: drops an installed observer */
	public static void e() {
		observer = null;
	}

	/** hasManager */
	public static boolean b() {
		return true;
	}

	/** install */
	public static void a(g purchaseObserver, f config) {
		observer = purchaseObserver;
		observer.a();
	}

	/** dispose */
	public static void c() {
		observer = null;
	}

	/** purchase: recorded, then answered as cancelled, so nothing is paid */
	public static void a(String identifier) {
		lastPurchaseRequest = identifier;
		if (observer != null) {
			observer.b();
		}
	}

	/** purchaseRestore: counted, then answered with no transactions */
	public static void d() {
		restoreRequests++;
		if (observer != null) {
			observer.a(new i[0]);
		}
	}

	/** The identifier of the last purchase asked for, or null; for tests to read. */
	public static String lastPurchaseRequest() {
		return lastPurchaseRequest;
	}

	/** How many restores were asked for; for tests to read. */
	public static int restoreRequests() {
		return restoreRequests;
	}

	/**
	 * Only a test's own call may use this: reports a purchase of the given item to the installed
	 * observer, as a store would after a paid purchase. Nothing in the app or the stand-ins calls it.
	 */
	public static void markOwnedForTest(String identifier) {
		observer.a(new i(identifier));
	}
}
