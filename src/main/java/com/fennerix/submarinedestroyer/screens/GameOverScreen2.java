package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.EighthScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class GameOverScreen2 extends BaseScreen {
	/**
	 * Shared by every instance and remeasured just before each use, so a measurement must never be
	 * carried from one call to the next.
	 */
	private static GlyphLayout glyphLayout = new GlyphLayout();

	private Sprite rightButton;
	private Sprite leftButton;

	public GameOverScreen2(final SubmarineGame game2) {
		super(game2);
	}

	private void drawRightButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, rightButton, getGame()
				.getStringResources().getButtonLabels().getMenuLabel());
	}

	private void drawLeftButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, leftButton, getGame()
				.getStringResources().getButtonLabels().getPlayLabel());
	}

	/**
	 * Needs layout to have run, since it reads leftButton. Before that, the NullPointerException
	 * lands in draw's catch and the error screen is shown.
	 */
	private void drawTopText(final SpriteBatch batch) {
		// Backdrop panel sized to the measured panel text, reaching down to the buttons
		glyphLayout.setText(GameAssets.INSTANCE.fonts.regular, getGame()
				.getStringResources().getTexts().getGameOverPanelText());
		// With a measured width of 600, x is 1280 - 300 - 50 = 930 and the width argument is 700.
		// That leaves 50 units of margin either side of text centred on 1280.
		batch.draw(GameAssets.INSTANCE.backgrounds.panel, 1280.0f - glyphLayout.width
				/ 2.0f - 50.0f, leftButton.getY() - 50.0f, glyphLayout.width + 100,
				1080 - leftButton.getY() + 100);
	}

	private void drawBottomText(final SpriteBatch batch) {
		glyphLayout.setText(GameAssets.INSTANCE.fonts.regular, getGame()
				.getStringResources().getTexts().getGameOverTitle());
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
				.getStringResources().getTexts().getGameOverTitle(), 1280.0f - glyphLayout.width / 2.0f,
				1080);
	}

	private void initLeftButton() {
		if (this.leftButton == null) {
			this.leftButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButton);
		}
		// The two getWidth()/2 terms cancel, so x = 1280 + 25.6. The right button's x is 1280 - getWidth() -
		// 25.6, so the two values are getWidth() + 51.2 apart, one on each side of 1280.
		this.leftButton.setPosition(1280.0f - this.leftButton.getWidth() / 2.0f
				+ this.leftButton.getWidth() / 2.0f + 25.6F, (480.0f - this.leftButton
				.getHeight() / 2.0f));
	}

	private void initRightButton() {
		if (this.rightButton == null) {
			this.rightButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButton);
		}
		this.rightButton.setPosition(1280.0f - this.rightButton.getWidth() / 2.0f
				- this.rightButton.getWidth() / 2.0f - 25.6F, (480.0f - this.rightButton
				.getHeight() / 2.0f));
	}

	@Override
	public void draw(final SpriteBatch batch) {
		try {
			drawTopText(batch);
			drawBottomText(batch);
			drawLeftButton(batch);
			drawRightButton(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	public boolean isFirstButtonTouched(final int screenX, final int screenY) {
		return this.leftButton.getBoundingRectangle().contains(screenX, screenY);
	}

	public boolean isSecondButtonTouched(final int screenX, final int screenY) {
		return this.rightButton.getBoundingRectangle().contains(screenX, screenY);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new EighthScreenInput(this));
	}

	@Override
	public void update() {
	}

	/**
	 * Buttons are built only once and repositioned on every later call. onGameOverShown fires each
	 * time layout runs, not just the first.
	 */
	@Override
	public void layout() {
		try {
			initLeftButton();
			initRightButton();
			getGame().getPlatform().onGameOverShown();
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	@Override
	public void cleanup() {
		// Passing null undoes the handler installed in setup.
		Gdx.input.setInputProcessor(null);
	}

	/**
	 * A press swaps in largeButtonPressed and resetButtons swaps back to largeButton, the image
	 * both buttons are created with.
	 */
	public void onFirstButtonDown() {
		this.leftButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		flush();
	}

	public void onSecondButtonDown() {
		this.rightButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		flush();
	}

	/**
	 * Resets both buttons, whichever one was pressed.
	 */
	public void resetButtons() {
		this.leftButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		this.rightButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
	}

	/**
	 * Stops this screen before switching to the menu.
	 */
	public void onSecondButtonClicked() {
		setRunning(false);
		getGame().getScreenController().showMainMenu();
	}
}
