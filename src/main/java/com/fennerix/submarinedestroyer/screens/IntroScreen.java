/*
 * Draws the sea background across the 2560x1440 layout with sixteen upgrade-info text lines
 * stacked down the left side, and sends touches through IntroScreenInput, which setup installs and
 * cleanup removes. All text placement comes from one step value, the base scale times a fixed
 * spacing. drawRows computes it once per frame and passes it to four helpers, each of which draws
 * a consecutive block of lines. The touch test accepts every point. pressScreen plays the click,
 * and returnToUpgradeScreen hands control to the screen controller. Exceptions while drawing are
 * logged and the error screen is shown.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.IntroScreenInput;

public class IntroScreen extends BaseScreen {
	/**
	 * Base step for the intro text, which getLineStep multiplies by getBaseScale.
	 */
	private static float spacing = 30.0f;

	protected IntroScreen(final SubmarineGame game) {
		super(game);
	}

	private void drawLines13To16(final SpriteBatch batch,  float lineStep) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo13(), lineStep, 1440.0f - 16.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo14(), lineStep, 1440.0f - 17.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo15(), lineStep, 1440.0f - 18.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo16(), lineStep, 1440.0f - 19.0f * lineStep);
	}

	private void drawBackground(final SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0.0f, 0.0f, 2560.0f,
				1440.0f);
	}

	private void drawLines8To12(final SpriteBatch batch,  float lineStep) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo8(), lineStep, 1440.0f - 10.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo9(), lineStep, 1440.0f - 11.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo10(), lineStep, 1440.0f - 12.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo11(), lineStep, 1440.0f - 13.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo12(), lineStep, 1440.0f - 14.0f * lineStep);
	}

	/**
	 * One value per frame serves as both the left x and the line step, so line n sits at y = 1440
	 * - n * lineStep.
	 */
	private void drawRows(final SpriteBatch batch) {
		float lineStep = getLineStep();
		drawLines1To4(batch, lineStep);
		drawLines5To7(batch, lineStep);
		drawLines8To12(batch, lineStep);
		drawLines13To16(batch, lineStep);
	}

	private void drawLines5To7(final SpriteBatch batch, float lineStep) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo5(), lineStep, 1440.0f - 6.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo6(), lineStep, 1440.0f - 7.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo7(), lineStep, 1440.0f - 8.0f * lineStep);
	}

	/**
	 * With lineStep 30 the four lines fall at y 1410, 1380, 1350 and 1320, starting one step below
	 * the top edge.
	 */
	private void drawLines1To4(final SpriteBatch batch, float lineStep) {
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo1(), lineStep, 1440.0f - lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo2(), lineStep, 1440.0f - 2.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo3(), lineStep, 1440.0f - 3.0f * lineStep);
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
						.getStringResources().getScreenTexts().getUpgradeInfo4(), lineStep, 1440.0f - 4.0f * lineStep);
	}

	/**
	 * With base scale 1.5 the step is 45. Because the step is also the left x, the text moves
	 * right as it spreads downward.
	 */
	private float getLineStep() {
		return getBaseScale() * spacing;
	}

	@Override
	public void draw(final SpriteBatch batch) {
		try {
			// The background is drawn first so the text lands on top of it.
			drawBackground(batch);
			drawRows(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	/**
	 * Ignores both coordinates and returns true, so a touch anywhere counts.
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
	 * Leaving the intro is up to showUpgradeScreen on the screen controller, while pressScreen only
	 * plays the click sound.
	 */
	public void returnToUpgradeScreen() {
		getGame().getScreenController().showUpgradeScreen();
	}
}
