/*
 * Top-level libGDX game that owns the shared services. create() builds the settings, a
 * SlotRegistry, the sound manager and the sprite batch, then a ScreenRouter given this object,
 * which shows the loading screen. When a purchase manager exists, it then registers four
 * entitlement offers with gdx-pay. Purchases go out through the purchase* and restorePurchases
 * methods and come back through purchaseListener into recordPurchase, which sets one in-memory
 * flag per SKU. dispose() releases the sounds, shared assets, purchase system and batch.
 */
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
import com.fennerix.submarinedestroyer.actor.StringResources;
import com.fennerix.submarinedestroyer.screens.ScreenRouter;

public class SubmarineGame extends Game {

	private SoundManager soundManager;
	private SlotRegistry levelRegistry;
	private ScreenRouter screenController;

	private AppSettings settings;
	private PlatformInfo platform;

	private String assetFolder;

	private StringResources stringResources;

	public SpriteBatch batch;

	// gdx-pay variables
	public PurchaseManagerConfig purchaseConfig;
	/**
	 * These four ids are registered as offers in create(), passed to PurchaseSystem.purchase and
	 * matched in recordPurchase, so each must stay identical across all three uses.
	 */
	private final String depthChargeCountSku = "increase_number_of_depth_charges";
	private final String loadedDepthChargesSku = "increase_number_of_loaded_depth_charges";
	private final String speedSku = "increase_ship_speed";
	private final String loadTimeSku = "reduce_depth_charge_load_time";

	/**
	 * In memory only and false at every launch. They become true only through recordPurchase, so a
	 * purchase or restore callback must arrive during this run before the getters report a
	 * purchase.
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
			// Every transaction is checked, and ids that match none of the four SKUs change
			// nothing.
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

	public SubmarineGame(final PlatformInfo platform, final StringResources stringResources) {
		super();
		this.platform = platform;
		this.stringResources = stringResources;
	}

	@Override
	public void create() {

		getPlatform().hideAd();

		// Lets the Android back key reach the game's input handling instead of closing the app.
		Gdx.input.setCatchBackKey(true);

		// Created before the screen router, whose init may reach these objects through the
		// getters. ShipStatusStore defaults, for one, read getSettings().
		settings = new AppSettings();

		levelRegistry = new SlotRegistry();
		soundManager = new SoundManager(this);
		batch = new SpriteBatch();

		screenController = new ScreenRouter(this);
		screenController.showLoadingScreen();

		PurchaseSystem.onAppRestarted();

		// When this check is false, purchaseConfig stays null, so any code that uses it must
		// handle null.
		if (PurchaseSystem.hasManager()) {
			purchaseConfig = new PurchaseManagerConfig();

			// register the purchasable entitlements
			purchaseConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(depthChargeCountSku));
			purchaseConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(loadedDepthChargesSku));
			purchaseConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(speedSku));
			purchaseConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(loadTimeSku));

			purchaseConfig.addStoreParam("GooglePlay", "GOOGLE_PLAY_KEY_PART" + platform.getApplicationKey());

			// From here on, purchase and restore results arrive through purchaseListener's
			// callbacks.
			PurchaseSystem.install(purchaseListener, purchaseConfig);
		}

	}

	@Override
	public void resize(final int width, final int height) {
		super.resize(width, height);
	}

	public void setAssetFolder(final String assetFolder) {
		this.assetFolder = assetFolder;
	}

	/**
	 * Compares sku against each of the four ids in turn; the first match sets its flag and returns
	 * true. For example, "increase_ship_speed" sets increaseSpeedPurchased, while a null or
	 * unknown id returns false with no change. Repeating a known id just sets the same flag again.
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
		// Runs first so the current screen is hidden while the sounds and the batch it may use
		// still exist.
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

	public AppSettings getSettings() {
		return settings;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public String getAssetFolder() {
		return assetFolder;
	}

	public SlotRegistry getLevelRegistry() {
		return levelRegistry;
	}

	public StringResources getStringResources() {
		return stringResources;
	}

	public PlatformInfo getPlatform() {
		return platform;
	}

	/**
	 * The result comes back later through purchaseListener, not as a return value; the same holds
	 * for the other purchase methods and restorePurchases.
	 */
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

	/**
	 * Each of these getters returns false until recordPurchase has matched that SKU during this
	 * run.
	 */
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
