package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.TwelfthScreenInput;

public class IntroScreen extends BaseScreen {
	/**
	 * Base step for the intro text, which getScrollOffset multiplies by getBaseScale.
	 */
	private static float spacing = 30.0f;

	protected IntroScreen(final SubmarineGame game2) {
		super(game2);
	}

	private void drawRowD(final SpriteBatch batch,  float offset) {
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText13(), offset, 1440.0f - 16.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText14(), offset, 1440.0f - 17.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText15(), offset, 1440.0f - 18.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText16(), offset, 1440.0f - 19.0f * offset);
	}

	private void drawBackground(final SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.panel, 0.0f, 0.0f, 2560.0f,
				1440.0f);
	}

	private void drawRowC(final SpriteBatch batch,  float offset) {
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText8(), offset, 1440.0f - 10.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText9(), offset, 1440.0f - 11.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText10(), offset, 1440.0f - 12.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText11(), offset, 1440.0f - 13.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText12(), offset, 1440.0f - 14.0f * offset);
	}

	/**
	 * One offset per frame serves as both the left x and the line step, so line n sits at y = 1440
	 * - n * offset.
	 */
	private void drawRows(final SpriteBatch batch) {
		float offset = getScrollOffset();
		drawRowA(batch, offset);
		drawRowB(batch, offset);
		drawRowC(batch, offset);
		drawRowD(batch, offset);
	}

	private void drawRowB(final SpriteBatch batch, float offset) {
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText5(), offset, 1440.0f - 6.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText6(), offset, 1440.0f - 7.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText7(), offset, 1440.0f - 8.0f * offset);
	}

	private void drawRowA(final SpriteBatch batch, float offset) {
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText1(), offset, 1440.0f - offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText2(), offset, 1440.0f - 2.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText3(), offset, 1440.0f - 3.0f * offset);
		GameAssets.INSTANCE.fonts.regular.draw(batch, getGame()
						.getStringResources().getTexts().getIntroText4(), offset, 1440.0f - 4.0f * offset);
	}

	private float getScrollOffset() {
		return getBaseScale() * spacing;
	}

	@Override
	public void draw(final SpriteBatch batch) {
		try {
			drawBackground(batch);
			drawRows(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	/**
	 * Any touch counts, wherever it lands.
	 */
	public boolean isButtonTouched(final int screenX, final int screenY) {
		return true;
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new TwelfthScreenInput(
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

	public void onButtonDown() {
		flush();
	}

	/**
	 * Leaving the intro is up to closeIntro on the screen controller, while onButtonDown only flushes.
	 */
	public void onButtonClicked() {
		getGame().getScreenController().closeIntro();
	}
}
