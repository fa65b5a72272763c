/*
 * Acts as the loading screen. layout queues a splash atlas and two bar textures on its own
 * AssetManager, and hands the game's assets to a second manager through GameAssets. Once the
 * splash loader finishes, draw builds the splash sprite and the nine-patch bar, starts the
 * fade-in, and draws the bar filled to GameAssets' progress. update drives the tween clock, and
 * the fade's completion callback sets ready. When ready is set and the game assets are loaded,
 * proceed loads settings, sounds and levels, seeds the first-start ship values and picks the next
 * screen. cleanup disposes the splash loader and both textures.
 */
package com.fennerix.submarinedestroyer.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.SpriteAccessor;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.ResultScreenInput;
import com.fennerix.submarinedestroyer.render.GlUtils;

public class ResultScreen extends BaseScreen implements AssetErrorListener {
	/**
	 * Advanced only in update, and only once the splash loader reports that everything is loaded.
	 */
	private TweenManager tweenManager;
	private AssetManager loader;
	private TextureAtlas splashAtlas;
	/**
	 * Set only by the fade's completion callback; update does not call proceed before it is true.
	 */
	private boolean ready;
	private Sprite splashSprite = null;
	private Texture emptyTexture;
	private Texture fullTexture;
	/**
	 * Both patches cut a 24 by 24 region from the texture's corner with 8-unit borders on each
	 * side, which leaves an 8 by 8 centre that stretches.
	 */
	private NinePatch fullPatch;
	private NinePatch emptyPatch;

	public ResultScreen(final SubmarineGame game) {
		super(game);
		// Registers SpriteAccessor for Sprite before fadeInSplash builds any sequence on splashSprite.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		this.tweenManager = new TweenManager();
	}

	/**
	 * The app upgrade screen takes priority over the rank check. A rank of 0 or below starts a new
	 * career at rank 1, level 1, saved before the game opens.
	 */
	private void proceed() {
		// Called only from update, after the fade has ended and GameAssets reports everything
		// loaded, so the fetched assets are ready.
		GameAssets.INSTANCE.fetchLoadedAssets();
		getGame().getSettings().load();
		getGame().getSoundManager().loadAll();
		getGame().getLevelRegistry().loadAll();

		// First start: copy the start values into the ship status
		if (getStores().getShipStatus().getDepthCharges() == 0) {
			this.getStores().getShipStatus().setDepthCharges(getGame().getSettings().getStartDepthCharges());
			this.getStores().getShipStatus().setMaxLoaded(getGame().getSettings().getStartMaxLoaded());
			this.getStores().getShipStatus().setLoadTime(getGame().getSettings().getStartLoadTime());
			this.getStores().getShipStatus().setPoints(0);
			this.getStores().getShipStatus().save();
		}

		// rank is read before the upgrade check but used only after it, so an available upgrade
		// skips both the world map and the new-career path.
		int rank = getStores().getProgress().getWorldLevel();
		if (getGame().getPlatform().isAppUpgradeAvailable()) {
			getGame().getScreenController().showAppUpgradeScreen();
			return;
		}

		if (rank > 0) {
			getGame().getScreenController().showWorldMap();
		} else {
			getStores().getProgress().setWorldLevel(1);
			getStores().getProgress().setAreaLevel(1);
			getStores().getProgress().save();
			getGame().getScreenController().showMission();
		}
	}

	private void fadeInSplash() {
		// Alpha starts at 0 and eases quadratically to 1 over 8 tween units, then a 1-unit pause
		// runs before the COMPLETE callback. At the 6.5 speed-up in update, that takes 9 / 6.5,
		// about 1.4 seconds.
		this.splashSprite.setColor(1.0f, 1.0f, 1.0f, 0.0f);
		Timeline.createSequence().push(
				Tween.to(this.splashSprite, SpriteAccessor.OPACITY, 8.0f).target(1.0f).ease(TweenEquations.easeInQuad)).pushPause(1.0f)
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(final int type,
							final BaseTween<?> result) {
						setRunning(false);
						setReady(true);
					}
				}).setCallbackTriggers(TweenCallback.COMPLETE).start(this.tweenManager);
	}

	@Override
	public void error(final AssetDescriptor asset, final Throwable throwable) {
		// Only logs the error; unlike draw and update, it does not switch to the error screen.
		getGame().getPlatform().logException((Exception) throwable);
	}

	@Override
	public void draw(final SpriteBatch batch) {
		try {
			// Nothing is drawn until the splash loader's update reports that all of its queued
			// assets are loaded.
			if (this.loader.update()) {

				// Runs once. The paths fetched here must match those queued in layout, including
				// the asset folder.
				if (this.splashAtlas == null) {
					this.splashAtlas = this.loader.get(
							"data/" + getGame().getAssetFolder()
									+ "SplashScreenSheet.txt", TextureAtlas.class);
					this.emptyTexture = this.loader.get(
							"data/empty.png", Texture.class);
					this.fullTexture = this.loader.get(
							"data/full.png", Texture.class);

					this.emptyPatch = new NinePatch(new TextureRegion(this.emptyTexture, 24,
							24), 8, 8, 8, 8);
					this.fullPatch = new NinePatch(new TextureRegion(this.fullTexture, 24,
							24), 8, 8, 8, 8);

					this.splashSprite = new Sprite(
							this.splashAtlas.findRegion("SplashScreen"));
					// Centres the splash on 1280, 720, the middle of the 2560 by 1440 layout.
					this.splashSprite.setPosition(1280.0f - this.splashSprite.getWidth() / 2.0f,
									720.0f - this.splashSprite.getHeight() / 2.0f);
					fadeInSplash();
				}

				this.splashSprite.draw(batch);
				// Loading progress bar below the splash image
				float progressBarWidth = 1280.0f;
				this.emptyPatch.draw(batch, 640.0f,
						this.splashSprite.getY() / 2.0f - getMinScale() * 30.0f / 2.0f,
						progressBarWidth, getMinScale() * 30.0f);
				// The fill width is progress times 1280, so a progress of 0.25 fills 320 units; a
				// progress of 0 draws only the empty bar.
				if (GameAssets.INSTANCE.getProgress() != 0) {
					this.fullPatch.draw(batch,
							640.0f,
							this.splashSprite.getY() / 2.0f - getMinScale() * 30.0f / 2.0f,
							GameAssets.INSTANCE.getProgress() * progressBarWidth, getMinScale() * 30.0f);
				}
			}
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public void setReady(final boolean ready) {
		this.ready = ready;
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new ResultScreenInput(this));
	}

	@Override
	public void update() {
		try {
			if (this.loader.update()) {
				// The tween clock runs at 6.5 times Gdx.graphics.getDeltaTime(), so a value of 0.016 advances it by
				// 0.104.
				this.tweenManager.update(6.5f * Gdx.graphics.getDeltaTime());
				if (this.ready) {
					if (GameAssets.INSTANCE.isLoaded()) {
						proceed();
					}
				}
			}
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}

	}

	@Override
	public void layout() {
		try {
			GlUtils.enableContinuousRendering();

			// A new splash loader is created on every layout.
			this.loader = new AssetManager();
			this.loader.setErrorListener(this);
			this.loader
					.load("data/" + getGame().getAssetFolder()
							+ "SplashScreenSheet.txt", TextureAtlas.class);
			this.loader.load("data/empty.png",
					Texture.class);
			this.loader.load("data/full.png",
					Texture.class);

			// Game assets go to a separate new AssetManager(), so the splash loader finishes on its own and
			// can be drawn while they load.
			GameAssets.INSTANCE.queueAssets(new AssetManager(),
					getGame().getAssetFolder(), getGame());
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void cleanup() {
		// The null checks cover cleanup running before layout, or before the first completed draw
		// has fetched the textures.
		if (this.loader != null) {
			this.loader.dispose();
		}

		if (this.emptyTexture != null) {
			this.emptyTexture.dispose();
		}

		if (this.fullTexture != null) {
			this.fullTexture.dispose();
		}

		Gdx.input.setInputProcessor(null);
	}
}
