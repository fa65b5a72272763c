// Stand-in for gdx-pay's PurchaseSystem: a billing stand-in that answers every purchase unpaid.
package com.badlogic.gdx.pay;

public class PurchaseSystem {
	private static PurchaseObserver observer;
	private static String lastPurchaseRequest;
	private static int restoreRequests;

	private PurchaseSystem() {
	}

	/** Drops an installed observer. */
	public static void onAppRestarted() {
		observer = null;
	}

	/**
	 * Always true; gdx-pay answers true only once a purchase manager is set.
	 */
	public static boolean hasManager() {
		return true;
	}

	public static void install(PurchaseObserver purchaseObserver, PurchaseManagerConfig config) {
		observer = purchaseObserver;
		observer.handleInstall();
	}

	public static void dispose() {
		observer = null;
	}

	/** Recorded, then answered as cancelled, so nothing is paid. */
	public static void purchase(String identifier) {
		lastPurchaseRequest = identifier;
		if (observer != null) {
			observer.handlePurchaseCanceled();
		}
	}

	/** Counted, then answered with no transactions. */
	public static void purchaseRestore() {
		restoreRequests++;
		if (observer != null) {
			observer.handleRestore(new Transaction[0]);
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
		observer.handlePurchase(new Transaction(identifier));
	}
}
