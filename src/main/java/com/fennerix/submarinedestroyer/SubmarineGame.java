package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.pay.c;
import com.badlogic.gdx.pay.d;
import com.fennerix.submarinedestroyer.actor.Resources2;
import com.fennerix.submarinedestroyer.screens.ScreenRouter;

public class SubmarineGame extends com.badlogic.gdx.f {

	private SoundManager soundManager;
	private SlotRegistry musicManager;
	private ScreenRouter screenController;

	private AppSettings assets;
	private PlatformInfo info;

	private String currentScreenName;

	private Resources2 stringResources;

	public com.badlogic.gdx.graphics.g2d.l batch;

	// gdx-pay variables
	public com.badlogic.gdx.pay.f purchaseManager;
	/**
	 * recordPurchase compares against these same constants, so each id is used both for
	 * registration and for lookup. Change an id only here.
	 */
	private final String depthChargeCountSku = "increase_number_of_depth_charges";
	private final String loadedDepthChargesSku = "increase_number_of_loaded_depth_charges";
	private final String speedSku = "increase_ship_speed";
	private final String loadTimeSku = "reduce_depth_charge_load_time";

	/**
	 * Each flag starts false on every launch and is set only by recordPurchase. Nothing here
	 * stores the flags, so they depend on the listener reporting the purchase again. They are
	 * never null, because they start false and are only ever set to true.
	 */
	private Boolean increaseSpeedPurchased = false;
	private Boolean depthChargeCountPurchased = false;
	private Boolean loadedDepthChargesPurchased = false;
	private Boolean loadTimePurchased = false;

	public com.badlogic.gdx.pay.g purchaseListener = new com.badlogic.gdx.pay.g() {

		@Override
		public void a() {

		}

		@Override
		public void a(final com.badlogic.gdx.pay.i transaction) {
			recordPurchase(transaction.a(), false);
		}

		@Override
		public void a(final Throwable throwable) {

		}

		@Override
		public void c(final Throwable t) {
			throw new com.badlogic.gdx.utils.g(t);
		}

		@Override
		public void a(final com.badlogic.gdx.pay.i[] transactions) {
			for (int i = 0; i < transactions.length; i++) {
				if (recordPurchase(transactions[i].a(), true)) {
				}
			}
		}

		@Override
		public void b() {

		}

		@Override
		public void b(final Throwable throwable) {

		}
	};

	public SubmarineGame(final PlatformInfo info, final Resources2 stringResources) {
		super();
		this.info = info;
		this.stringResources = stringResources;
	}

	@Override
	public void a() {

		getPlatform().onGameCreate();

		com.badlogic.gdx.g.d.a(true);

		// Created before the screen router, whose init may reach these objects through the
		// getters. ShipStatusStore defaults, for one, read getAssets().
		assets = new AppSettings();

		musicManager = new SlotRegistry();
		soundManager = new SoundManager(this);
		batch = new com.badlogic.gdx.graphics.g2d.l();

		screenController = new ScreenRouter(this);
		screenController.init();

		com.badlogic.gdx.pay.h.e();

		// When this check is false, purchaseManager stays null, so any code that uses it must
		// handle null.
		if (com.badlogic.gdx.pay.h.b()) {
			purchaseManager = new com.badlogic.gdx.pay.f();

			// register the purchasable entitlements
			purchaseManager.a(new c().a(d.ENTITLEMENT).a(depthChargeCountSku));
			purchaseManager.a(new c().a(d.ENTITLEMENT).a(loadedDepthChargesSku));
			purchaseManager.a(new c().a(d.ENTITLEMENT).a(speedSku));
			purchaseManager.a(new c().a(d.ENTITLEMENT).a(loadTimeSku));

			purchaseManager.a("GooglePlay", "GOOGLE_PLAY_KEY_PART" + info.getStoreKeySuffix());

			com.badlogic.gdx.pay.h.a(purchaseListener, purchaseManager);
		}

	}

	@Override
	public void a(final int width, final int height) {
		super.a(width, height);
	}

	public void setCurrentScreenName(final String currentScreenName) {
		this.currentScreenName = currentScreenName;
	}

	/**
	 * Returns true only for the four known ids; any other id leaves every flag unchanged.
	 */
	protected boolean recordPurchase(final String sku, final boolean restored) {

		if (depthChargeCountSku.equals(sku)) {
			com.badlogic.gdx.g.a.a("checkTransaction", "full version found!");
			depthChargeCountPurchased = true;
			return true;
		}

		if (loadedDepthChargesSku.equals(sku)) {
			com.badlogic.gdx.g.a.a("checkTransaction", "full version found!");
			loadedDepthChargesPurchased = true;
			return true;
		}

		if (speedSku.equals(sku)) {
			com.badlogic.gdx.g.a.a("checkTransaction", "full version found!");
			increaseSpeedPurchased = true;
			return true;
		}

		if (loadTimeSku.equals(sku)) {
			com.badlogic.gdx.g.a.a("checkTransaction", "full version found!");
			loadTimePurchased = true;
			return true;
		}

		return false;
	}

	@Override
	public void b() {
		super.b();
	}

	@Override
	public void c() {
		super.c();
	}

	@Override
	public void d() {
		super.d();
	}

	@Override
	public void e() {
		super.e();

		if (soundManager != null) {
			soundManager.dispose();
		}

		GameAssets.INSTANCE.dispose();

		com.badlogic.gdx.pay.h.c();

		batch.d();
	}

	public ScreenRouter getScreenController() {
		return screenController;
	}

	public ScreenRouter getScreenNavigator() {
		return screenController;
	}

	public AppSettings getAssets() {
		return assets;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public String getCurrentScreenName() {
		return currentScreenName;
	}

	public SlotRegistry getMusicManager() {
		return musicManager;
	}

	public Resources2 getStringResources() {
		return stringResources;
	}

	public PlatformInfo getPlatform() {
		return info;
	}

	public PlatformInfo getErrorReporter() {
		return info;
	}

	public void purchaseSpeed() {
		com.badlogic.gdx.pay.h.a(speedSku);
	}

	public void purchaseDepthChargeCount() {
		com.badlogic.gdx.pay.h.a(depthChargeCountSku);
	}

	public void purchaseLoadedDepthCharges() {
		com.badlogic.gdx.pay.h.a(loadedDepthChargesSku);
	}

	public void restorePurchases() {
		com.badlogic.gdx.pay.h.d();
	}

	public void purchaseLoadTime() {
		com.badlogic.gdx.pay.h.a(loadTimeSku);
	}

	public Boolean getIncreaseSpeedPurchased() {
		return increaseSpeedPurchased;
	}

	public Boolean getDepthChargeCountPurchased() {
		return depthChargeCountPurchased;
	}

	public Boolean getLoadedDepthChargesPurchased() {
		return loadedDepthChargesPurchased;
	}

	public Boolean getLoadTimePurchased() {
		return loadTimePurchased;
	}

}
