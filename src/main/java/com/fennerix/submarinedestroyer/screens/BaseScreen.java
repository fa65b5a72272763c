package com.fennerix.submarinedestroyer.screens;

import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.ServiceLocator;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.actor.DensityResolver;
import com.fennerix.submarinedestroyer.actor.ScreenDensity;
import com.fennerix.submarinedestroyer.render.GlUtils;

/**
 * Base for menu screens. It provides a fixed 2560 x 1440 world, a lazily cached asset folder and a
 * running flag.
 */
public abstract class BaseScreen implements com.badlogic.gdx.n {
	private SubmarineGame game;
	public final com.badlogic.gdx.graphics.j camera;
	public final com.badlogic.gdx.utils.c.c viewport;
	private float baseScale;
	private float minScale;
	private ServiceLocator stats;
	private String assetFolder;
	private boolean running;


	protected BaseScreen(SubmarineGame submarineGame) {
		game = submarineGame;
		camera = new com.badlogic.gdx.graphics.j();
		// Every subclass layout uses this world size; 1280 and 720 are its centre.
		viewport = new com.badlogic.gdx.utils.c.b(2560, 1440, camera);
	}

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
	public void a() {
		running = true;
		// stats must exist before setup() and layout(), because subclasses call getStats() from
		// them.
		stats = new ServiceLocator(game);
		getGame().setCurrentScreenName(getAssetFolder());
		GlUtils.setDepthDisabled();
		setup();
		// Both scales are set before layout(), which reads them. Moved later, buttons would be
		// placed using 0.
		initMinScale();
		initBaseScale();
		layout();
		// fonts can be null here, so the call is guarded.
		if (GameAssets.INSTANCE.fonts != null) GameAssets.INSTANCE.fonts.primary.a(1, 1, 1, 1);
	}

	@Override
	public void a(float deltaTime) {
		GlUtils.clearToNavy();
		game.batch.a(camera.f);
		game.batch.c();
		draw(game.batch);
		game.batch.e();
		// update runs only after draw and the batch call that follows it.
		update();
	}

	public abstract void draw(com.badlogic.gdx.graphics.g2d.l batch);

	@Override
	public void a(int width, int height) {
		viewport.a(width, height, true);
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
		running = true;
	}

	@Override
	public void d() {
		// Each pending value is copied, flagged as changed and saved at once.
		if (getGame().getPlatform().hasNewTotal()) {
			getStats().getRenderer().setTotal(getGame().getAssets().getTotal());
			getStats().getRenderer().setTotalChanged(true);
			getStats().getRenderer().save();
		}
		if (getGame().getPlatform().hasNewCount()) {
			getStats().getRenderer().setCount(getGame().getAssets().getCount());
			getStats().getRenderer().setCountChanged(true);
			getStats().getRenderer().save();
		}
		if (getGame().getPlatform().hasNewUnlock()) {
			getStats().getRenderer().setUnlockChanged(true);
			getStats().getRenderer().save();
		}
		if (getGame().getPlatform().hasNewScore()) {
			getStats().getRenderer().setLoadTime(getGame().getAssets().upperRightPrice());
			getStats().getRenderer().setScoreChanged(true);
			getStats().getRenderer().save();
		}
		// One submit covers every changed flag, including flags left set from earlier visits.
		if (getStats().getRenderer().isTotalChanged() || getStats().getRenderer().isUnlockChanged() || getStats().getRenderer().isScoreChanged() || getStats().getRenderer().isCountChanged()) {
			getGame().getPlatform().submitStats();
		}
		// running is cleared before leave(), so cleanup runs with the screen marked as not
		// running.
		running = false;
		leave();
	}

	public abstract void setup();

	public abstract void update();

	public abstract void layout();

	public abstract void cleanup();

	public void leave() {
		cleanup();
	}

	/**
	 * Only plays the click sound.
	 */
	public void flush() {
		getGame().getSoundManager().playClick();
	}

	public boolean isRunning() {
		return running;
	}

	public SubmarineGame getGame() {
		return game;
	}

	public ServiceLocator getStats() {
		return stats;
	}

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
