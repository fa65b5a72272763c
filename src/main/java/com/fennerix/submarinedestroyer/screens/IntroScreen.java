package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.IntroScreenInput;

public class IntroScreen extends BaseScreen {
	/**
	 * Base step for the intro text, which getScrollOffset multiplies by getBaseScale.
	 */
	private static float spacing = 30.0f;

	protected IntroScreen(final SubmarineGame game2) {
		super(game2);
	}

	private void drawLines13To16(final SpriteBatch batch,  float offset) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo13(), offset, 1440.0f - 16.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo14(), offset, 1440.0f - 17.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo15(), offset, 1440.0f - 18.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo16(), offset, 1440.0f - 19.0f * offset);
	}

	private void drawBackground(final SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0.0f, 0.0f, 2560.0f,
				1440.0f);
	}

	private void drawLines8To12(final SpriteBatch batch,  float offset) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo8(), offset, 1440.0f - 10.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo9(), offset, 1440.0f - 11.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo10(), offset, 1440.0f - 12.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo11(), offset, 1440.0f - 13.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo12(), offset, 1440.0f - 14.0f * offset);
	}

	/**
	 * One offset per frame serves as both the left x and the line step, so line n sits at y = 1440
	 * - n * offset.
	 */
	private void drawRows(final SpriteBatch batch) {
		float offset = getLineStep();
		drawLines1To4(batch, offset);
		drawLines5To7(batch, offset);
		drawLines8To12(batch, offset);
		drawLines13To16(batch, offset);
	}

	private void drawLines5To7(final SpriteBatch batch, float offset) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo5(), offset, 1440.0f - 6.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo6(), offset, 1440.0f - 7.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo7(), offset, 1440.0f - 8.0f * offset);
	}

	private void drawLines1To4(final SpriteBatch batch, float offset) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo1(), offset, 1440.0f - offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo2(), offset, 1440.0f - 2.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo3(), offset, 1440.0f - 3.0f * offset);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo4(), offset, 1440.0f - 4.0f * offset);
	}

	private float getLineStep() {
		return getBaseScale() * spacing;
	}

	@Override
	public void draw(final SpriteBatch batch) {
		try {
			drawBackground(batch);
			drawRows(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	/**
	 * Any touch counts, wherever it lands.
	 */
	public boolean isScreenTouched(final int screenX, final int screenY) {
		return true;
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new IntroScreenInput(
				this));
	}

	@Override
	public void update() {
	}

	@Override
	public void layout() {
	}

	@Override
	public void cleanup() {
		Gdx.input.setInputProcessor(null);
	}

	public void pressScreen() {
		playClickSound();
	}

	/**
	 * Leaving the intro is up to closeIntro on the screen controller, while onButtonDown only flushes.
	 */
	public void returnToUpgradeScreen() {
		getGame().getScreenController().showUpgradeScreen();
	}
}
