/*
 * Shows an error panel with a message and a single OK button on the 2560 × 1440 world.
 * ErrorScreenInput, installed in setup(), calls the touch test and the press methods, and
 * exitGame() ends the application. layout() must create the button before the first draw, because
 * drawPanel sizes its background from the button's y. The panel runs from 50 below the button up
 * to 1130 (button.getY() - 50 plus a height of 1080 - button.getY() + 100), and the message
 * baseline sits at 960.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class ErrorScreen extends BaseScreen {
	private Sprite button;
	/**
	 * Static, so every ErrorScreen shares it; it only holds a measurement, which drawPanel and
	 * drawMessage each refresh before use.
	 */
	private static GlyphLayout tmpSize = new GlyphLayout();

	public ErrorScreen(com.fennerix.submarinedestroyer.SubmarineGame game) {
		super(game);
	}

	private void drawButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, button, getGame().getStringResources().getButtonTexts().getOk());
	}

	private void drawPanel(SpriteBatch batch) {
		tmpSize.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getError());
		// Centred on x = 1280, half the 2560 world width, with 50 of padding per side. A message 600
		// wide gives x = 1280 - 300 - 50 = 930 and a width of 700.
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 1280 - tmpSize.width / 2 - 50f, button.getY() - 50f, tmpSize.width + 100f, 1080 - button.getY() + 100f);
	}

	private void drawMessage(SpriteBatch batch) {
		tmpSize.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getError());
		// Centred by subtracting half the measured width from 1280, with the baseline at 1080 -
		// 120 = 960.
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getError(), 1280 - tmpSize.width / 2, 1080 - 120f);
	}

	private void layoutButton() {
		if (button == null) button = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Centres the button on (1280, 480); a 400 × 200 button lands at (1080, 380).
		button.setPosition(1280 - button.getWidth() / 2, 480f - button.getHeight() / 2);
	}

	@Override
	public void draw(SpriteBatch batch) {
		drawPanel(batch);
		drawMessage(batch);
		drawButton(batch);
		com.fennerix.submarinedestroyer.Renderer.drawNothing(getGame(), batch);
	}

	/**
	 * Tests against the sprite's world-space bounds, so x and y must already be in world
	 * coordinates.
	 */
	public boolean isButtonTouched(int x, int y) {
		return button.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new com.fennerix.submarinedestroyer.input.ErrorScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		layoutButton();
		getGame().getPlatform().showAdTopLeft();
	}

	@Override
	public void cleanup() {
		// Clearing the processor stops touches from reaching this screen once it is hidden.
		Gdx.input.setInputProcessor(null);
	}

	public void pressButton() {
		button.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void showButtonPressed() {
		// Same pressed region as pressButton, without the click sound.
		button.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
	}

	public void exitGame() {
		setRunning(false);
		Gdx.app.exit();
	}
}
