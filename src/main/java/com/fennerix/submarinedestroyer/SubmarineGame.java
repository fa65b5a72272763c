package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.fennerix.submarinedestroyer.actor.Resources2;
import com.fennerix.submarinedestroyer.screens.ScreenRouter;

public class SubmarineGame extends Game {

	private SoundManager soundManager;
	private SlotRegistry musicManager;
	private ScreenRouter screenController;

	private AppSettings assets;
	private PlatformInfo info;

	private String currentScreenName;

	private Resources2 stringResources;

	public SpriteBatch batch;

	// gdx-pay variables
	public PurchaseManagerConfig purchaseManager;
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

	public PurchaseObserver purchaseListener = new PurchaseObserver() {

		@Override
		public void handleInstall() {

		}

		@Override
		public void handlePurchase(final Transaction transaction) {
			recordPurchase(transaction.getIdentifier(), false);
		}

		@Override
		public void handleInstallError(final Throwable throwable) {

		}

		@Override
		public void handlePurchaseError(final Throwable t) {
			throw new GdxRuntimeException(t);
		}

		@Override
		public void handleRestore(final Transaction[] transactions) {
			for (int i = 0; i < transactions.length; i++) {
				if (recordPurchase(transactions[i].getIdentifier(), true)) {
				}
			}
		}

		@Override
		public void handlePurchaseCanceled() {

		}

		@Override
		public void handleRestoreError(final Throwable throwable) {

		}
	};

	public SubmarineGame(final PlatformInfo info, final Resources2 stringResources) {
		super();
		this.info = info;
		this.stringResources = stringResources;
	}

	@Override
	public void create() {

		getPlatform().onGameCreate();

		Gdx.input.setCatchBackKey(true);

		// Created before the screen router, whose init may reach these objects through the
		// getters. ShipStatusStore defaults, for one, read getAssets().
		assets = new AppSettings();

		musicManager = new SlotRegistry();
		soundManager = new SoundManager(this);
		batch = new SpriteBatch();

		screenController = new ScreenRouter(this);
		screenController.init();

		PurchaseSystem.onAppRestarted();

		// When this check is false, purchaseManager stays null, so any code that uses it must
		// handle null.
		if (PurchaseSystem.hasManager()) {
			purchaseManager = new PurchaseManagerConfig();

			// register the purchasable entitlements
			purchaseManager.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(depthChargeCountSku));
			purchaseManager.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(loadedDepthChargesSku));
			purchaseManager.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(speedSku));
			purchaseManager.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(loadTimeSku));

			purchaseManager.addStoreParam("GooglePlay", "GOOGLE_PLAY_KEY_PART" + info.getStoreKeySuffix());

			PurchaseSystem.install(purchaseListener, purchaseManager);
		}

	}

	@Override
	public void resize(final int width, final int height) {
		super.resize(width, height);
	}

	public void setCurrentScreenName(final String currentScreenName) {
		this.currentScreenName = currentScreenName;
	}

	/**
	 * Returns true only for the four known ids; any other id leaves every flag unchanged.
	 */
	protected boolean recordPurchase(final String sku, final boolean restored) {

		if (depthChargeCountSku.equals(sku)) {
			Gdx.app.log("checkTransaction", "full version found!");
			depthChargeCountPurchased = true;
			return true;
		}

		if (loadedDepthChargesSku.equals(sku)) {
			Gdx.app.log("checkTransaction", "full version found!");
			loadedDepthChargesPurchased = true;
			return true;
		}

		if (speedSku.equals(sku)) {
			Gdx.app.log("checkTransaction", "full version found!");
			increaseSpeedPurchased = true;
			return true;
		}

		if (loadTimeSku.equals(sku)) {
			Gdx.app.log("checkTransaction", "full version found!");
			loadTimePurchased = true;
			return true;
		}

		return false;
	}

	@Override
	public void render() {
		super.render();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();

		if (soundManager != null) {
			soundManager.dispose();
		}

		GameAssets.INSTANCE.dispose();

		PurchaseSystem.dispose();

		batch.dispose();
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
		PurchaseSystem.purchase(speedSku);
	}

	public void purchaseDepthChargeCount() {
		PurchaseSystem.purchase(depthChargeCountSku);
	}

	public void purchaseLoadedDepthCharges() {
		PurchaseSystem.purchase(loadedDepthChargesSku);
	}

	public void restorePurchases() {
		PurchaseSystem.purchaseRestore();
	}

	public void purchaseLoadTime() {
		PurchaseSystem.purchase(loadTimeSku);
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
