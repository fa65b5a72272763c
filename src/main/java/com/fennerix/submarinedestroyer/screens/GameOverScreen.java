package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.SeventhScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

import java.text.DecimalFormat;

/**
 * setResult must run before the screen is shown, because layout() reads showResult to build
 * resultText.
 */
public class GameOverScreen extends BaseScreen {
	private Sprite pauseButton;
	private boolean showResult;
	private String resultText;
	/**
	 * Groups thousands, so 1234567 becomes "1,234,567". The separator follows the default locale.
	 */
	private DecimalFormat scoreFormat = new DecimalFormat("#,###");
	private int starCount;

	public GameOverScreen(SubmarineGame submarineGame) {
		super(submarineGame);
	}

	private void drawResultText(SpriteBatch batch) {
		// A win shows the score. A loss with stars above 0 shows the retry hint. A loss with 0
		// stars shows the final defeat text on mission 10 and the plain defeat text otherwise.
		if (showResult) {
			// With baseScale 2, the two lines sit at y = 1440 - 150 and y = 1440 - 300.
			GameAssets.INSTANCE.fonts.primary.draw(batch, getGame().getStringResources().getMessages().getVictoryTitle(), getBaseScale() * 75f, 1440 - getBaseScale() * 75f);
			GameAssets.INSTANCE.fonts.primary.draw(batch, resultText, getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
		} else if (starCount > 0) {
			GameAssets.INSTANCE.fonts.primary.draw(batch, getGame().getStringResources().getMessages().getDefeatTitle(), getBaseScale() * 75f, 1440 - getBaseScale() * 75f);
			GameAssets.INSTANCE.fonts.primary.draw(batch, getGame().getStringResources().getMessages().getRetryHint(), getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
		} else {
			GameAssets.INSTANCE.fonts.primary.draw(batch, getGame().getStringResources().getMessages().getDefeatTitle(), getBaseScale() * 75f, 1440 - getBaseScale() * 75f);
			if (getStats().getSoundManager().getMission() == 10) {
				GameAssets.INSTANCE.fonts.primary.draw(batch, getGame().getStringResources().getMessages().getFinalDefeatText(), getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
			} else
				GameAssets.INSTANCE.fonts.primary.draw(batch, getGame().getStringResources().getMessages().getDefeatText(), getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
		}
	}

	private void drawPauseButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, pauseButton, getGame().getStringResources().getButtonTexts().getPauseText());
	}

	private void drawBackground(SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.main, 0, 0, 2560, 1440);
		batch.draw(GameAssets.INSTANCE.sub1TopTexture, 1280 - GameAssets.INSTANCE.sub1TopTexture.getWidth() / 2, 720 - GameAssets.INSTANCE.sub1TopTexture.getHeight() / 2);
	}

	private void layoutPauseButton() {
		if (pauseButton == null) pauseButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		// Bottom right: x = 2560 - getWidth() - 150, and y = 1.8 × 75 = 135.
		pauseButton.setPosition(2560 - pauseButton.getWidth() - getBaseScale() * 75f, 0 + getMinScale() * 75f);
	}

	@Override
	public void draw(SpriteBatch batch) {
		try {
			drawBackground(batch);
			drawPauseButton(batch);
			drawResultText(batch);
			com.fennerix.submarinedestroyer.Renderer.drawNothing(getGame(), batch);
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	/**
	 * flag marks a win, and stars chooses between the retry and defeat texts.
	 */
	public void setResult(boolean flag, int stars) {
		starCount = stars;
		showResult = flag;
	}

	public boolean isPauseTouched(int x, int y) {
		return pauseButton.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new SeventhScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		try {
			// Built only on a win, which is the only case in which drawResultText reads it.
			if (showResult) resultText = getGame().getStringResources().getMessages().getScoreLabel() + " " + scoreFormat.format(getStats().getRenderer().getScore());
			layoutPauseButton();
			getGame().getSoundManager().playMenuMusic();
			getGame().getPlatform().onGameOverShown();
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	@Override
	public void cleanup() {
		try {
			getGame().getSoundManager().stopMenuMusic();
			Gdx.input.setInputProcessor(null);
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	public void getAssetFolder() {
		setRunning(false);
		// Mission 10 always goes to LevelCompleteScreen, win or not. Mission 1 in a chapter above
		// 1 goes there only after a win.
		if (getStats().getSoundManager().getMission() == 10) getGame().setScreen(new LevelCompleteScreen(getGame()));
		else if (getStats().getSoundManager().getMission() == 1 && getStats().getSoundManager().getChapter() > 1 && showResult) getGame().setScreen(new LevelCompleteScreen(getGame()));
		else getGame().setScreen(new MissionScreen(getGame()));
	}

	public void onPause() {
		pauseButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}


	public void resetPauseButton() {
		pauseButton.setRegion(GameAssets.INSTANCE.buttons.normal);
	}
}
