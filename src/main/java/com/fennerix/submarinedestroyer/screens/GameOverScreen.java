/*
 * Shows the round result over a sea background with a centred submarine and a continue button,
 * then picks the next screen from saved progress. The result arrives through setResult; layout()
 * builds the score string and places the button, and GameOverScreenInput from setup() drives the
 * touch test and the press, release and continue methods. draw, layout and cleanup each log any
 * exception and switch to a new ErrorScreen.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.GameOverScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

import java.text.DecimalFormat;

/**
 * setResult must run before the screen is shown, because layout() reads won to build
 * pointsText.
 */
public class GameOverScreen extends BaseScreen {
	private Sprite continueButton;
	private boolean won;
	private String pointsText;
	/**
	 * Groups thousands, so 12345 points prints as "12,345", using the default locale's separator.
	 */
	private DecimalFormat scoreFormat = new DecimalFormat("#,###");
	/**
	 * Only its sign is read: above 0 picks the retry text after a loss.
	 */
	private int timeLeft;

	public GameOverScreen(SubmarineGame submarineGame) {
		super(submarineGame);
	}

	private void drawResultText(SpriteBatch batch) {
		// A win shows the score. A loss with timeLeft above 0 shows the retry hint. A loss with 0
		// timeLeft shows the final defeat text on mission 10 and the plain defeat text otherwise.
		if (won) {
			// With the base scale of 2, both lines start at x = 150, with baselines at 1440 - 150
			// = 1290 and 1440 - 300 = 1140.
			GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getMissionSuccess1(), getBaseScale() * 75f, 1440 - getBaseScale() * 75f);
			GameAssets.INSTANCE.fonts.font.draw(batch, pointsText, getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
		} else if (timeLeft > 0) {
			GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getMissionFailed1(), getBaseScale() * 75f, 1440 - getBaseScale() * 75f);
			GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getMissionFailed2(), getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
		} else {
			GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getMissionFailed1(), getBaseScale() * 75f, 1440 - getBaseScale() * 75f);
			// Area 10 is read from saved progress at draw time, not passed in through setResult.
			if (getStores().getProgress().getAreaLevel() == 10) {
				GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getMissionFailed4(), getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
			} else
				GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getMissionFailed3(), getBaseScale() * 75f, 1440 - getBaseScale() * 150f);
		}
	}

	private void drawContinueButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, continueButton, getGame().getStringResources().getButtonTexts().getContinue());
	}

	private void drawBackground(SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0, 0, 2560, 1440);
		// getWidth() and getHeight() are ints, so the halves use integer division; a 513-wide
		// texture is offset by 256 and drawn at x = 1024.
		batch.draw(GameAssets.INSTANCE.sub1TopTexture, 1280 - GameAssets.INSTANCE.sub1TopTexture.getWidth() / 2, 720 - GameAssets.INSTANCE.sub1TopTexture.getHeight() / 2);
	}

	private void layoutContinueButton() {
		if (continueButton == null) continueButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Bottom right: x = 2560 - getWidth() - 150, and y = 1.8 × 75 = 135.
		continueButton.setPosition(2560 - continueButton.getWidth() - getBaseScale() * 75f, getMinScale() * 75f);
	}

	@Override
	public void draw(SpriteBatch batch) {
		// Any exception in drawing is logged and replaces this screen with a new ErrorScreen
		// instead of propagating out of render().
		try {
			drawBackground(batch);
			drawContinueButton(batch);
			drawResultText(batch);
			com.fennerix.submarinedestroyer.Renderer.drawNothing(getGame(), batch);
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	/**
	 * won marks a win, and timeLeft chooses between the retry and defeat texts.
	 */
	public void setResult(boolean won, int timeLeft) {
		this.timeLeft = timeLeft;
		this.won = won;
	}

	public boolean isContinueTouched(int x, int y) {
		return continueButton.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new GameOverScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		try {
			// pointsText is built only on a win and stays null after a loss, when drawResultText
			// does not read it.
			if (won) pointsText = getGame().getStringResources().getScreenTexts().getMissionSuccess2() + " " + scoreFormat.format(getStores().getShipStatus().getPoints());
			layoutContinueButton();
			getGame().getSoundManager().playMenuMusic();
			getGame().getPlatform().showAdTopRight();
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	@Override
	public void cleanup() {
		try {
			getGame().getSoundManager().stopMenuMusic();
			Gdx.input.setInputProcessor(null);
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	public void continueGame() {
		// running is cleared before the switch, so the screen is already marked stopped when
		// setScreen hides it.
		setRunning(false);
		// Area 10 always goes to LevelCompleteScreen, and area 1 goes there only after a win in a
		// world above 1; otherwise MissionScreen. For example, world 2, area 1 won goes to
		// LevelCompleteScreen, while world 1, area 1 goes to MissionScreen.
		if (getStores().getProgress().getAreaLevel() == 10) getGame().setScreen(new LevelCompleteScreen(getGame()));
		else if (getStores().getProgress().getAreaLevel() == 1 && getStores().getProgress().getWorldLevel() > 1 && won) getGame().setScreen(new LevelCompleteScreen(getGame()));
		else getGame().setScreen(new MissionScreen(getGame()));
	}

	public void pressContinue() {
		continueButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}


	public void releaseContinue() {
		// Restores the normal region after pressContinue swapped in the pressed one.
		continueButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
	}
}
