// Stand-in for gdx-pay's PurchaseObserver (short name com.badlogic.gdx.pay.g).
package com.badlogic.gdx.pay;

public interface g {
	/** handleInstall */
	void a();

	/** handleInstallError */
	void a(Throwable e);

	/** handleRestore */
	void a(i[] transactions);

	/** handleRestoreError */
	void b(Throwable e);

	/** handlePurchase */
	void a(i transaction);

	/** handlePurchaseError */
	void c(Throwable e);

	/** handlePurchaseCanceled */
	void b();
}
