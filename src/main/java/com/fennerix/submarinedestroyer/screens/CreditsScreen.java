package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.EleventhScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class CreditsScreen extends BaseScreen {
	/**
	 * Shared across instances, so each title is remeasured just before it is drawn.
	 */
	private static e glyphLayout = new e();

	private k menuButton;
	private k playButton;

	protected CreditsScreen(final SubmarineGame game2) {
		super(game2);
	}

	private void drawMenuButton(final l batch) {
		LabelRenderer.drawLabel(batch, menuButton, getGame()
				.getStringResources().getButtonLabels().getMenuLabel());
	}

	private void drawPlayButton(final l batch) {
		LabelRenderer.drawLabel(batch, playButton, getGame()
				.getStringResources().getButtonLabels().getPlayLabel());
	}

	private void drawHeader(final l batch) {

	}

	private void drawFooter(final l batch) {

	}

	/**
	 * Each line is centred on x 1280 using its own measurement, and the two lines sit 100 units
	 * apart vertically.
	 */
	private void drawCredits(final l batch) {
		glyphLayout.a(GameAssets.INSTANCE.fonts.regular, getGame()
				.getStringResources().getTexts().getCreditsTitle());
		GameAssets.INSTANCE.fonts.regular.a(batch, getGame().getStringResources()
						.getTexts().getCreditsTitle(), 1280.0f - glyphLayout.b_3 / 2.0f,
				1080.0f);
		glyphLayout.a(GameAssets.INSTANCE.fonts.regular, getGame()
				.getStringResources().getTexts().getCreditsSubtitle());
		GameAssets.INSTANCE.fonts.regular.a(batch, getGame().getStringResources()
						.getTexts().getCreditsSubtitle(), 1280.0f - glyphLayout.b_3 / 2.0f,
				980.0f);
	}

	private void initPlayButton() {
		if (this.playButton == null) {
			this.playButton = new k(
					GameAssets.INSTANCE.buttons.largeButtonPressed);
		}
		// The e()/2 terms cancel, so x = 1280. The menu button's x is 1280 - e(), so the two meet
		// at 1280 with no gap.
		this.playButton.b(1280.0f - this.playButton.e() / 2.0f
				+ this.playButton.e() / 2.0f, (480.0f - this.playButton
				.f() / 2.0f));
	}

	private void initMenuButton() {
		if (this.menuButton == null) {
			this.menuButton = new k(
					GameAssets.INSTANCE.buttons.largeButtonPressed);
		}
		this.menuButton.b(1280.0f - this.menuButton.e() / 2.0f
				- this.menuButton.e() / 2.0f, (480.0f - this.menuButton
				.f() / 2.0f));
	}

	@Override
	public void draw(final l batch) {
		try {
			drawHeader(batch);
			drawFooter(batch);
			drawCredits(batch);
			drawPlayButton(batch);
			drawMenuButton(batch);
			
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	/**
	 * Both touch checks need layout to have created the buttons.
	 */
	public boolean isFirstButtonTouched(final int screenX, final int screenY) {
		return this.playButton.b().a(screenX, screenY);
	}

	public boolean isSecondButtonTouched(final int screenX, final int screenY) {
		return this.menuButton.b().a(screenX, screenY);
	}

	@Override
	public void setup() {
		g.d.a(new EleventhScreenInput(
				this));
	}

	@Override
	public void update() {
	}

	@Override
	public void layout() {
		try {
			initPlayButton();
			initMenuButton();
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	@Override
	public void cleanup() {
		g.d.a(null);
	}

	public void onFirstButtonDown() {
		this.playButton.a(GameAssets.INSTANCE.buttons.largeButton);
		flush();
	}

	public void onSecondButtonDown() {
		this.menuButton.a(GameAssets.INSTANCE.buttons.largeButton);
		flush();
	}

	/**
	 * An existing career (rank above 0) goes to the menu. Otherwise a new career is saved at rank
	 * 1, level 1 before the game opens.
	 */
	public void startGame() {
		setRunning(false);

		if (getStats().getCareer().getRank() > 0) {
			getGame().getScreenController().showMainMenu();
		} else {
			getStats().getCareer().setRank(1);
			getStats().getCareer().setLevel(1);
			getStats().getCareer().saveProgress();
			getGame().getScreenController().showGame();
		}
	}

	/**
	 * Resets both buttons, whichever one was pressed.
	 */
	public void resetButtons() {
		this.playButton.a(GameAssets.INSTANCE.buttons.largeButtonPressed);
		this.menuButton.a(GameAssets.INSTANCE.buttons.largeButtonPressed);
	}

	/**
	 * onCreditsClosed runs first, then startGame picks the destination. With no career this opens
	 * the game rather than the menu.
	 */
	public void onFirstButtonClicked() {
		setRunning(false);
		getGame().getPlatform().onCreditsClosed();
		startGame();
	}
}
