package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.a.b;
import com.badlogic.gdx.a.e;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.SpriteAccessor;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.TenthScreenInput;
import com.fennerix.submarinedestroyer.render.GlUtils;

/**
 * Shows a splash and a progress bar while the game's assets load. It moves on only after the
 * splash sequence has set ready and GameAssets reports loaded.
 */
public class ResultScreen extends BaseScreen implements b {
	private a.a.i tweenManager;
	private e loader;
	private m splashAtlas;
	private boolean ready;
	private k splashSprite = null;
	private com.badlogic.gdx.graphics.m emptyTexture;
	private com.badlogic.gdx.graphics.m fullTexture;
	private f fullPatch;
	private f emptyPatch;

	public ResultScreen(final SubmarineGame game2) {
		super(game2);
		// Registers SpriteAccessor for k before fadeOutSplash builds any sequence on splashSprite.
		a.a.d.a(k.class, new SpriteAccessor());
		this.tweenManager = new a.a.i();
	}

	/**
	 * A pending screen takes priority over the rank check. A rank of 0 or below starts a new
	 * career at rank 1, level 1, saved before the game opens.
	 */
	private void proceed() {
		GameAssets.INSTANCE.loadSpriteSheet();
		getGame().getAssets().finishLoading();
		getGame().getSoundManager().loadSounds();
		getGame().getMusicManager().loadMusic();

		// First start: copy the default options into the settings
		if (getStats().getSettings().getSetupFlag() == 0) {
			this.getStats().getSettings().setPrimaryOption(getGame().getAssets().getDefaultPrimaryOption());
			this.getStats().getSettings().setSecondaryOption(getGame().getAssets().getDefaultSecondaryOption());
			this.getStats().getSettings().setTertiaryOption(getGame().getAssets().getDefaultTertiaryOption());
			this.getStats().getSettings().setSetupFlag(0);
			this.getStats().getSettings().saveSettings();
		}

		int authId = getStats().getCareer().getRank();
		if (getGame().getPlatform().hasPendingScreen()) {
			getGame().getScreenController().showPendingScreen();
			return;
		}

		if (authId > 0) {
			getGame().getScreenController().showMainMenu();
		} else {
			getStats().getCareer().setRank(1);
			getStats().getCareer().setLevel(1);
			getStats().getCareer().saveProgress();
			getGame().getScreenController().showGame();
		}
	}

	/**
	 * The sequence's callback supplies setReady(true), which proceed() waits for in update. The
	 * same callback also stops this screen.
	 */
	private void fadeOutSplash() {
		this.splashSprite.b(1.0f, 1.0f, 1.0f, 0.0f);
		((a.a.c) ((a.a.c) a.a.c.m().a(
				a.a.d.a(this.splashSprite, 1, 8.0f).d(1.0f).a(a.a.h.b_3)).d(1.0f)
				.a(new a.a.f() {
					@Override
					public void a(final int type,
							final a.a.a_2<?> result) {
						setRunning(false);
						setReady(true);
					}
				})).a(8)).a(this.tweenManager);
	}

	@Override
	public void a(final com.badlogic.gdx.a.a_2 type, final Throwable sound) {
		getGame().getPlatform().reportError((Exception) sound);
	}

	@Override
	public void draw(final l batch) {
		try {
			// Nothing is drawn until the splash loader reports done, and the same check gates
			// update.
			if (this.loader.a()) {

				// Runs once. The paths fetched here must match those queued in layout, including
				// the current screen name.
				if (this.splashAtlas == null) {
					this.splashAtlas = this.loader.a(
							"data/" + getGame().getCurrentScreenName()
									+ "SplashScreenSheet.txt", m.class);
					this.emptyTexture = this.loader.a(
							"data/empty.png", com.badlogic.gdx.graphics.m.class);
					this.fullTexture = this.loader.a(
							"data/full.png", com.badlogic.gdx.graphics.m.class);

					// Each 24x24 region gets an 8-unit border on all four sides.
					this.emptyPatch = new f(new n(this.emptyTexture, 24,
							24), 8, 8, 8, 8);
					this.fullPatch = new f(new n(this.fullTexture, 24,
							24), 8, 8, 8, 8);

					this.splashSprite = new k(
							this.splashAtlas.a("SplashScreen"));
					this.splashSprite.b(1280.0f - this.splashSprite.e() / 2.0f,
									720.0f - this.splashSprite.f() / 2.0f);
					fadeOutSplash();
				}

				this.splashSprite.a(batch);
				// Loading progress bar below the splash image
				float progressBarWidth = 1280.0f;
				this.emptyPatch.a(batch, 640.0f,
						this.splashSprite.d() / 2.0f - getMinScale() * 30.0f / 2.0f,
						progressBarWidth, getMinScale() * 30.0f);
				// At zero progress only the empty bar is drawn. A progress of 0.25 fills 320 of
				// the 1280 units.
				if (GameAssets.INSTANCE.getProgress() != 0) {
					float scale = GameAssets.INSTANCE.getProgress();
					this.fullPatch.a(batch,
							640.0f,
							this.splashSprite.d() / 2.0f - getMinScale() * 30.0f / 2.0f,
							scale * progressBarWidth, getMinScale() * 30.0f);
				}
			}
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	public void setReady(final boolean ready2) {
		this.ready = ready2;
	}

	@Override
	public void setup() {
		g.d.a(new TenthScreenInput(this));
	}

	@Override
	public void update() {
		try {
			if (this.loader.a()) {
				// The tween clock runs at 6.5 times g.b.f(), so a value of 0.016 advances it by
				// 0.104.
				this.tweenManager.a(6.5f * g.b.f());
				if (this.ready) {
					if (GameAssets.INSTANCE.isLoaded()) {
						proceed();
					}
				}
			}
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}

	}

	@Override
	public void layout() {
		try {
			GlUtils.setDepthEnabled();

			this.loader = new e();
			this.loader.a(this);
			this.loader
					.b("data/" + getGame().getCurrentScreenName()
							+ "SplashScreenSheet.txt", m.class);
			this.loader.b("data/empty.png",
					com.badlogic.gdx.graphics.m.class);
			this.loader.b("data/full.png",
					com.badlogic.gdx.graphics.m.class);

			// Game assets go to a separate new e(), so the splash loader finishes on its own and
			// can be drawn while they load.
			GameAssets.INSTANCE.queueAssets(new e(),
					getGame().getCurrentScreenName(), getGame());
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	@Override
	public void cleanup() {
		// Each release is guarded. The loader is null if layout never ran, and the textures stay
		// null until the first loaded draw.
		if (this.loader != null) {
			this.loader.d();
		}

		if (this.emptyTexture != null) {
			this.emptyTexture.d();
		}

		if (this.fullTexture != null) {
			this.fullTexture.d();
		}

		g.d.a(null);
	}
}
