/*
 * Main menu: a sea background with a centred submarine, two buttons in the top-right corner (new
 * game to the left of continue) and three in the bottom-left row chained quit, upgrade, feedback.
 * MainMenuScreenInput from setup() drives the touch tests, the press and release methods and the
 * navigation methods. Each navigation method clears running, then sets a new screen. Button
 * positions chain off their neighbours, so layout() must place them in a fixed order. draw, layout
 * and cleanup log any exception and switch to a new ErrorScreen.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.MainMenuScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class MainMenuScreen extends BaseScreen {
	private Sprite feedbackButton;
	private Sprite upgradeButton;
	private Sprite quitButton;
	private Sprite continueGameButton;
	private Sprite newGameButton;

	public MainMenuScreen(SubmarineGame submarineGame) {
		super(submarineGame);
	}

	public void continueGame() {
		setRunning(false);
		// Area 1 of world 7 goes to SplashScreen, any area 10 to LevelCompleteScreen, and
		// everything else to MissionScreen. World 7, area 10 fails the first test and reaches
		// LevelCompleteScreen.
		if (getStores().getProgress().getAreaLevel() == 1 && getStores().getProgress().getWorldLevel() == 7) getGame().setScreen(new SplashScreen(getGame()));
		else if (getStores().getProgress().getAreaLevel() == 10) getGame().setScreen(new LevelCompleteScreen(getGame()));
		else getGame().setScreen(new MissionScreen(getGame()));
	}

	private void layoutQuitButton() {
		if (quitButton == null) quitButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Bottom-left anchor: x = 2 × 40 = 80 and y = 1.8 × 40 = 72.
		quitButton.setX(getBaseScale() * 40f);
		quitButton.setY(getMinScale() * 40f);
	}

	private void layoutFeedbackButton() {
		if (feedbackButton == null) feedbackButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Chained after upgradeButton, so it reads upgradeButton's position and needs it laid out first.
		feedbackButton.setX(upgradeButton.getX() + upgradeButton.getWidth() + getBaseScale() * 40f);
		feedbackButton.setY(getMinScale() * 40f);
	}

	private void layoutNewGameButton() {
		if (newGameButton == null) newGameButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Placed 80 to the left of continueGameButton, so continueGameButton must be laid out first.
		newGameButton.setX(continueGameButton.getX() - newGameButton.getWidth() - getBaseScale() * 40f);
		newGameButton.setY(continueGameButton.getY());
	}

	private void layoutContinueGameButton() {
		if (continueGameButton == null) continueGameButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Anchored top right at x = 2560 - getWidth() - 80 and y = 1440 - getHeight() - 72.
		continueGameButton.setX(2560 - continueGameButton.getWidth() - getBaseScale() * 40f);
		continueGameButton.setY(1440 - continueGameButton.getHeight() - getMinScale() * 40f);
	}

	private void layoutUpgradeButton() {
		if (upgradeButton == null) upgradeButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Chained after quitButton in the same bottom row at y = 72.
		upgradeButton.setX(quitButton.getX() + quitButton.getWidth() + getBaseScale() * 40f);
		upgradeButton.setY(getMinScale() * 40f);
	}

	private void drawBackground(SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0, 0, 2560, 1440);
		// The submarine texture is centred on (1280, 720); its int sizes make the halves use
		// integer division.
		batch.draw(GameAssets.INSTANCE.sub1BottomTexture, 1280 - GameAssets.INSTANCE.sub1BottomTexture.getWidth() / 2, 720 - GameAssets.INSTANCE.sub1BottomTexture.getHeight() / 2);
	}

	private void drawUpgradeButton(SpriteBatch batch) {
		// Four buttons carry two-line labels through drawTwoLabels, while the feedback button uses
		// a single line.
		LabelRenderer.drawTwoLabels(batch, upgradeButton, getGame().getStringResources().getButtonTexts().getUpgradeShip1(), getGame().getStringResources().getButtonTexts().getUpgradeShip2());
	}

	private void drawContinueGameButton(SpriteBatch batch) {
		LabelRenderer.drawTwoLabels(batch, continueGameButton, getGame().getStringResources().getButtonTexts().getContinueGame1(), getGame().getStringResources().getButtonTexts().getContinueGame2());
	}

	private void drawNewGameButton(SpriteBatch batch) {
		LabelRenderer.drawTwoLabels(batch, newGameButton, getGame().getStringResources().getButtonTexts().getStartNewGame1(), getGame().getStringResources().getButtonTexts().getStartNewGame2());
	}

	private void drawQuitButton(SpriteBatch batch) {
		LabelRenderer.drawTwoLabels(batch, quitButton, getGame().getStringResources().getButtonTexts().getQuitGame1(), getGame().getStringResources().getButtonTexts().getQuitGame2());
	}

	private void drawFeedbackButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, feedbackButton, getGame().getStringResources().getButtonTexts().getFeedback());
	}

	@Override
	public void draw(SpriteBatch batch) {
		try {
			drawBackground(batch);
			drawUpgradeButton(batch);
			drawContinueGameButton(batch);
			drawNewGameButton(batch);
			drawQuitButton(batch);
			drawFeedbackButton(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	public boolean isFeedbackTouched(int x, int y) {
		// Each touch test compares world coordinates against the sprite's bounds and needs
		// layout() to have created that sprite.
		return feedbackButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isNewGameTouched(int x, int y) {
		return newGameButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isContinueGameTouched(int x, int y) {
		return continueGameButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isQuitTouched(int x, int y) {
		return quitButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isUpgradeTouched(int x, int y) {
		return upgradeButton.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new MainMenuScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		try {
			getGame().getPlatform().showAdTopLeft();
			// Order is required: quit, then upgrade, then feedback, and continue game before new
			// game. A neighbour not yet created is null, which throws and leads to the error screen.
			layoutQuitButton();
			layoutContinueGameButton();
			layoutNewGameButton();
			layoutUpgradeButton();
			layoutFeedbackButton();
			getGame().getSoundManager().playMenuMusic();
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

	public void pressFeedback() {
		feedbackButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void pressQuit() {
		quitButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void pressUpgrade() {
		upgradeButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void pressNewGame() {
		newGameButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void pressContinueGame() {
		continueGameButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void releaseButtons() {
		// Resets all five buttons whichever was pressed.
		quitButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		upgradeButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		newGameButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		continueGameButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		feedbackButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
	}

	/**
	 * The feedback button opens LevelSelectScreen, the screen that shows the feedback prompt.
	 */
	public void openFeedbackScreen() {
		setRunning(false);
		getGame().setScreen(new LevelSelectScreen(getGame()));
	}

	public void openNewGameScreen() {
		setRunning(false);
		// Switches to StatsScreen; no progress is reset in this method.
		getGame().setScreen(new StatsScreen(getGame()));
	}

	public void openUpgradeScreen() {
		// Opens UpgradeScreen; the purchase flags are copied into ship status when this screen is
		// hidden, in BaseScreen.hide().
		setRunning(false);
		getGame().setScreen(new UpgradeScreen(getGame()));
	}
}
