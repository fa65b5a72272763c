package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.EleventhScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class CreditsScreen extends BaseScreen {
	/**
	 * Shared across instances, so each title is remeasured just before it is drawn.
	 */
	private static GlyphLayout glyphLayout = new GlyphLayout();

	private Sprite menuButton;
	private Sprite playButton;

	protected CreditsScreen(final SubmarineGame game2) {
		super(game2);
	}

	private void drawMenuButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, menuButton, getGame()
				.getStringResources().getButtonLabels().getMenuLabel());
	}

	private void drawPlayButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, playButton, getGame()
				.getStringResources().getButtonLabels().getPlayLabel());
	}

	private void drawHeader(final SpriteBatch batch) {

	}

	private void drawFooter(final SpriteBatch batch) {

	}

	/**
	 * Each line is centred on x 1280 using its own measurement, and the two lines sit 100 units
	 * apart vertically.
	 */
	private void drawCredits(final SpriteBatch batch) {
		glyphLayout.setText(GameAssets.INSTANCE.fonts.regular, getGame()
				.getStringResources().getTexts().getCreditsTitle());
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame().getStringResources()
						.getTexts().getCreditsTitle(), 1280.0f - glyphLayout.width / 2.0f,
				1080.0f);
		glyphLayout.setText(GameAssets.INSTANCE.fonts.regular, getGame()
				.getStringResources().getTexts().getCreditsSubtitle());
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame().getStringResources()
						.getTexts().getCreditsSubtitle(), 1280.0f - glyphLayout.width / 2.0f,
				980.0f);
	}

	private void initPlayButton() {
		if (this.playButton == null) {
			this.playButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButtonPressed);
		}
		// The getWidth()/2 terms cancel, so x = 1280. The menu button's x is 1280 - getWidth(), so the two meet
		// at 1280 with no gap.
		this.playButton.setPosition(1280.0f - this.playButton.getWidth() / 2.0f
				+ this.playButton.getWidth() / 2.0f, (480.0f - this.playButton
				.getHeight() / 2.0f));
	}

	private void initMenuButton() {
		if (this.menuButton == null) {
			this.menuButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButtonPressed);
		}
		this.menuButton.setPosition(1280.0f - this.menuButton.getWidth() / 2.0f
				- this.menuButton.getWidth() / 2.0f, (480.0f - this.menuButton
				.getHeight() / 2.0f));
	}

	@Override
	public void draw(final SpriteBatch batch) {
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
		return this.playButton.getBoundingRectangle().contains(screenX, screenY);
	}

	public boolean isSecondButtonTouched(final int screenX, final int screenY) {
		return this.menuButton.getBoundingRectangle().contains(screenX, screenY);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new EleventhScreenInput(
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
		Gdx.input.setInputProcessor(null);
	}

	public void onFirstButtonDown() {
		this.playButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		flush();
	}

	public void onSecondButtonDown() {
		this.menuButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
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
		this.playButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		this.menuButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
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
