// Stand-in for gdx-pay's PurchaseObserver.
package com.badlogic.gdx.pay;

public interface PurchaseObserver {
	void handleInstall();

	void handleInstallError(Throwable e);

	void handleRestore(Transaction[] transactions);

	void handleRestoreError(Throwable e);

	void handlePurchase(Transaction transaction);

	void handlePurchaseError(Throwable e);

	void handlePurchaseCanceled();
}
