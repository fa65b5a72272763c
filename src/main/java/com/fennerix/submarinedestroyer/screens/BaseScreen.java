/*
 * Abstract base for the game's screens. It fixes a 2560 × 1440 world drawn through a stretch
 * viewport, and show() runs a fixed sequence: create the ServiceLocator, set the asset folder,
 * stop continuous rendering, then call setup(), the two scale initialisers and layout(). render()
 * clears the screen, runs the subclass's draw() inside one batch begin/end, then calls update().
 * hide() copies purchased upgrades from the platform into ship status before calling cleanup().
 * The running flag is set by show() and resume() and cleared by hide() or by subclasses through
 * setRunning.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.ServiceLocator;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.actor.DensityResolver;
import com.fennerix.submarinedestroyer.actor.ScreenDensity;
import com.fennerix.submarinedestroyer.render.GlUtils;

public abstract class BaseScreen implements Screen {
	private SubmarineGame game;
	public final OrthographicCamera camera;
	public final Viewport viewport;
	private float baseScale;
	private float minScale;
	private ServiceLocator stores;
	private String assetFolder;
	private boolean running;


	protected BaseScreen(SubmarineGame submarineGame) {
		game = submarineGame;
		camera = new OrthographicCamera();
		// The viewport maps this fixed world onto any window size by stretching, without keeping
		// the aspect ratio, so every subclass positions sprites and text in these world units.
		viewport = new StretchViewport(2560, 1440, camera);
	}

	/**
	 * The result is cached in assetFolder, so the density lookup runs only on the first call.
	 */
	private String getAssetFolder() {
		if (assetFolder == null) {
			ScreenDensity density = DensityResolver.resolveDensity();
			switch (density) {
				case XXHDPI:
					assetFolder = "xxhdpi/";
					break;
				case XHDPI:
					assetFolder = "xhdpi/";
					break;
				case HDPI:
					assetFolder = "hdpi/";
					break;
				case MDPI:
					assetFolder = "mdpi/";
					break;
				case LDPI:
					assetFolder = "ldpi/";
					break;
			}
			// Every density currently uses the xxhdpi assets.
			assetFolder = "xxhdpi/";
		}
		return assetFolder;
	}

	@Override
	public void show() {
		running = true;
		// stores must exist before setup() and layout(), because subclasses call getStores() from
		// them.
		stores = new ServiceLocator(game);
		getGame().setAssetFolder(getAssetFolder());
		GlUtils.disableContinuousRendering();
		setup();
		// The scale initialisers run after setup() but before layout(), so layout code reads 1.8
		// and 2 while setup() would still read 0 for both.
		initMinScale();
		initBaseScale();
		layout();
		// fonts can be null here, and then the colour step is skipped; otherwise the shared font
		// is reset to opaque white so each screen starts with white text.
		if (GameAssets.INSTANCE.fonts != null) GameAssets.INSTANCE.fonts.font.setColor(1, 1, 1, 1);
	}

	@Override
	public void render(float deltaTime) {
		GlUtils.clearToNavy();
		// The camera's combined matrix, kept in step with the window by resize(), maps world units
		// to the screen for everything drawn in draw().
		game.batch.setProjectionMatrix(camera.combined);
		game.batch.begin();
		draw(game.batch);
		game.batch.end();
		// update() runs after batch.end(), outside the drawing pass.
		update();
	}

	public abstract void draw(SpriteBatch batch);

	@Override
	public void resize(int width, int height) {
		// Passing true centres the camera on the world, so world (0, 0) is the bottom-left corner
		// of the visible area.
		viewport.update(width, height, true);
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		running = true;
	}

	@Override
	public void hide() {
		// Each purchased upgrade writes its upgraded value from settings and its flag, then saves;
		// the speed upgrade sets only its flag. This runs on every hide, so the same values are
		// written again each time a screen is left while the purchase stands.
		if (getGame().getPlatform().isDepthChargeCountPurchased()) {
			getStores().getShipStatus().setDepthCharges(getGame().getSettings().getUpgradedDepthCharges());
			getStores().getShipStatus().setDepthChargeCountPurchasedUpgrade(true);
			getStores().getShipStatus().save();
		}
		if (getGame().getPlatform().isLoadedDepthChargesPurchased()) {
			getStores().getShipStatus().setMaxLoaded(getGame().getSettings().getUpgradedMaxLoaded());
			getStores().getShipStatus().setLoadedDepthChargesPurchasedUpgrade(true);
			getStores().getShipStatus().save();
		}
		if (getGame().getPlatform().isSpeedPurchased()) {
			getStores().getShipStatus().setIncreaseSpeedPurchasedUpgrade(true);
			getStores().getShipStatus().save();
		}
		if (getGame().getPlatform().isLoadTimePurchased()) {
			getStores().getShipStatus().setLoadTime(getGame().getSettings().getUpgradedLoadTime());
			getStores().getShipStatus().setDepthChargeLoadTimePurchasedUpgrade(true);
			getStores().getShipStatus().save();
		}
		// One disableAds call covers every changed flag, including flags left set from earlier visits.
		if (getStores().getShipStatus().isDepthChargeCountPurchasedUpgrade() || getStores().getShipStatus().isIncreaseSpeedPurchasedUpgrade() || getStores().getShipStatus().isDepthChargeLoadTimePurchasedUpgrade() || getStores().getShipStatus().isLoadedDepthChargesPurchasedUpgrade()) {
			getGame().getPlatform().disableAds();
		}
		// running is cleared before cleanup(), so cleanup runs with the screen marked as not
		// running.
		running = false;
		cleanup();
	}

	public abstract void setup();

	public abstract void update();

	public abstract void layout();

	public abstract void cleanup();

	public void playClickSound() {
		getGame().getSoundManager().playEmptyClip();
	}

	public boolean isRunning() {
		return running;
	}

	public SubmarineGame getGame() {
		return game;
	}

	public ServiceLocator getStores() {
		return stores;
	}

	/**
	 * Overridable by subclasses; with the defaults a 40 offset becomes 80 through the base scale
	 * and 72 through the minimum scale.
	 */
	protected void initBaseScale() {
		baseScale = 2f;
	}

	protected void initMinScale() {
		minScale = 1.80f;
	}

	public float getBaseScale() {
		return baseScale;
	}

	public float getMinScale() {
		return minScale;
	}
}
