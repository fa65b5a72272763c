/*
 * Shows two centred message lines above a pair of side-by-side large buttons, and routes touches
 * on them through CreditsScreenInput, which setup installs and cleanup removes. layout must run
 * before draw or any touch check, because it creates the two button sprites that the touch tests
 * and the press and release methods use. Pressing a button swaps its texture region and plays a
 * click. acceptAppUpgrade calls the platform's rateSubmarineDestroyer and then hands over to
 * startGame, which reads the saved career to pick the next screen. An exception during draw or
 * layout is logged through the platform and the error screen is shown.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.CreditsScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class CreditsScreen extends BaseScreen {
	/**
	 * Shared across instances, so each line is remeasured just before it is drawn.
	 */
	private static GlyphLayout glyphLayout = new GlyphLayout();

	/**
	 * Both stay null until the first layout creates them, and later layouts reuse them and only
	 * recompute their positions.
	 */
	private Sprite noButton;
	private Sprite yesButton;

	protected CreditsScreen(final SubmarineGame game) {
		super(game);
	}

	private void drawNoButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, noButton, getGame()
				.getStringResources().getButtonTexts().getNo());
	}

	private void drawYesButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, yesButton, getGame()
				.getStringResources().getButtonTexts().getYes());
	}

	private void drawHeader(final SpriteBatch batch) {

	}

	private void drawFooter(final SpriteBatch batch) {

	}

	private void drawMessage(final SpriteBatch batch) {
		// Each line is measured first, so x = 1280 - width/2 centres it on 1280; a 600-wide line
		// starts at x 980. The second line follows the same rule 100 units lower, at y 980.
		glyphLayout.setText(GameAssets.INSTANCE.fonts.font, getGame()
				.getStringResources().getScreenTexts().getAppUpgrade1());
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources()
						.getScreenTexts().getAppUpgrade1(), 1280.0f - glyphLayout.width / 2.0f,
				1080.0f);
		glyphLayout.setText(GameAssets.INSTANCE.fonts.font, getGame()
				.getStringResources().getScreenTexts().getAppUpgrade2());
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources()
						.getScreenTexts().getAppUpgrade2(), 1280.0f - glyphLayout.width / 2.0f,
				980.0f);
	}

	private void initYesButton() {
		if (this.yesButton == null) {
			this.yesButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButtonPressed);
		}
		// The getWidth()/2 terms cancel, so x = 1280. The no button's x is 1280 - getWidth(), so the two meet
		// at 1280 with no gap.
		this.yesButton.setPosition(1280.0f - this.yesButton.getWidth() / 2.0f
				+ this.yesButton.getWidth() / 2.0f, (480.0f - this.yesButton
				.getHeight() / 2.0f));
	}

	private void initNoButton() {
		if (this.noButton == null) {
			this.noButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButtonPressed);
		}
		// x = 1280 - getWidth(), so a 400-wide sprite spans 880 to 1280 and meets the yes button
		// there, while y centres it on 480.
		this.noButton.setPosition(1280.0f - this.noButton.getWidth() / 2.0f
				- this.noButton.getWidth() / 2.0f, (480.0f - this.noButton
				.getHeight() / 2.0f));
	}

	@Override
	public void draw(final SpriteBatch batch) {
		try {
			drawHeader(batch);
			drawFooter(batch);
			drawMessage(batch);
			// The buttons are drawn after the message, so their labels sit above any text they
			// overlap.
			drawYesButton(batch);
			drawNoButton(batch);
			
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	/**
	 * Throws if called before layout, because yesButton is still null; the same holds for
	 * isNoTouched and for the press and release methods.
	 */
	public boolean isYesTouched(final int screenX, final int screenY) {
		return this.yesButton.getBoundingRectangle().contains(screenX, screenY);
	}

	public boolean isNoTouched(final int screenX, final int screenY) {
		return this.noButton.getBoundingRectangle().contains(screenX, screenY);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new CreditsScreenInput(
				this));
	}

	@Override
	public void update() {
	}

	@Override
	public void layout() {
		try {
			initYesButton();
			initNoButton();
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void cleanup() {
		Gdx.input.setInputProcessor(null);
	}

	public void pressYes() {
		this.yesButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		playClickSound();
	}

	public void pressNo() {
		this.noButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		playClickSound();
	}

	/**
	 * An existing career (rank above 0) goes to the world map. Otherwise a new career is saved at rank
	 * 1, level 1 before the game opens.
	 */
	public void startGame() {
		setRunning(false);

		if (getStores().getProgress().getWorldLevel() > 0) {
			getGame().getScreenController().showWorldMap();
		} else {
			getStores().getProgress().setWorldLevel(1);
			getStores().getProgress().setAreaLevel(1);
			getStores().getProgress().save();
			getGame().getScreenController().showMission();
		}
	}

	/**
	 * Resets both buttons at once, so the caller need not know which one was touched.
	 */
	public void releaseButtons() {
		this.yesButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		this.noButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
	}

	/**
	 * rateSubmarineDestroyer runs first, then startGame picks the destination. With no career this opens
	 * the game rather than the world map.
	 */
	public void acceptAppUpgrade() {
		setRunning(false);
		getGame().getPlatform().rateSubmarineDestroyer();
		// startGame calls setRunning(false) again, so this path clears the flag twice.
		startGame();
	}
}
