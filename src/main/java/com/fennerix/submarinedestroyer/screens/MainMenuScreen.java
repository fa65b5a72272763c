package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.SixthScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class MainMenuScreen extends BaseScreen {
	private Sprite backButton;
	private Sprite exitButton;
	private Sprite helpButton;
	private Sprite musicButton;
	private Sprite soundButton;

	public MainMenuScreen(SubmarineGame submarineGame) {
		super(submarineGame);
	}

	/**
	 * Check order matters. Mission 1 in chapter 7 goes to SplashScreen, mission 10 goes to
	 * LevelCompleteScreen, and anything else goes to MissionScreen.
	 */
	public void startGame() {
		setRunning(false);
		if (getStats().getSoundManager().getMission() == 1 && getStats().getSoundManager().getChapter() == 7) getGame().setScreen(new SplashScreen(getGame()));
		else if (getStats().getSoundManager().getMission() == 10) getGame().setScreen(new LevelCompleteScreen(getGame()));
		else getGame().setScreen(new MissionScreen(getGame()));
	}

	private void layoutHelpButton() {
		if (helpButton == null) helpButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		// The spacing unit is scale × 40. With baseScale 2 and minScale 1.8 that is 80 across and
		// 72 up.
		helpButton.setX(getBaseScale() * 40f);
		helpButton.setY(getMinScale() * 40f);
	}

	private void layoutBackButton() {
		if (backButton == null) backButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		// Chained after exitButton, so it reads exitButton's position and needs it laid out first.
		backButton.setX(exitButton.getX() + exitButton.getWidth() + getBaseScale() * 40f);
		backButton.setY(getMinScale() * 40f);
	}

	private void layoutSoundButton() {
		if (soundButton == null) soundButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		// Placed 80 to the left of musicButton, so musicButton must be laid out first.
		soundButton.setX(musicButton.getX() - soundButton.getWidth() - getBaseScale() * 40f);
		soundButton.setY(musicButton.getY());
	}

	private void layoutMusicButton() {
		if (musicButton == null) musicButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		// Anchored top right at x = 2560 - getWidth() - 80 and y = 1440 - getHeight() - 72.
		musicButton.setX(2560 - musicButton.getWidth() - getBaseScale() * 40f);
		musicButton.setY(1440 - musicButton.getHeight() - getMinScale() * 40f);
	}

	private void layoutExitButton() {
		if (exitButton == null) exitButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		// Chained after helpButton in the same bottom row at y = 72.
		exitButton.setX(helpButton.getX() + helpButton.getWidth() + getBaseScale() * 40f);
		exitButton.setY(getMinScale() * 40f);
	}

	private void drawBackground(SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.main, 0, 0, 2560, 1440);
		// Centred on (1280, 720), the middle of the world.
		batch.draw(GameAssets.INSTANCE.sub1BottomTexture, 1280 - GameAssets.INSTANCE.sub1BottomTexture.getWidth() / 2, 720 - GameAssets.INSTANCE.sub1BottomTexture.getHeight() / 2);
	}

	private void drawExitButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, exitButton, getGame().getStringResources().getButtonTexts().getExitText(), getGame().getStringResources().getButtonTexts().getExitSubText());
	}

	private void drawMusicButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, musicButton, getGame().getStringResources().getButtonTexts().getMusicText(), getGame().getStringResources().getButtonTexts().getMusicSubText());
	}

	private void drawSoundButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, soundButton, getGame().getStringResources().getButtonTexts().getSoundText(), getGame().getStringResources().getButtonTexts().getSoundSubText());
	}

	private void drawHelpButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, helpButton, getGame().getStringResources().getButtonTexts().getHelpText(), getGame().getStringResources().getButtonTexts().getHelpSubText());
	}

	private void drawBackButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, backButton, getGame().getStringResources().getButtonTexts().getBackText());
	}

	@Override
	public void draw(SpriteBatch batch) {
		try {
			drawBackground(batch);
			drawExitButton(batch);
			drawMusicButton(batch);
			drawSoundButton(batch);
			drawHelpButton(batch);
			drawBackButton(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			// Switches straight to a new ErrorScreen instead of going through the screen
			// controller.
			getGame().setScreen(new ErrorScreen(getGame()));
		}
	}

	public boolean isBackTouched(int x, int y) {
		return backButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isSoundTouched(int x, int y) {
		return soundButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isMusicTouched(int x, int y) {
		return musicButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isHelpTouched(int x, int y) {
		return helpButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isExitTouched(int x, int y) {
		return exitButton.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new SixthScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		try {
			getGame().getPlatform().onMenuShown();
			// Order is required: help, then exit, then back, and music before sound. A neighbour
			// not yet created is null, which throws and leads to the error screen.
			layoutHelpButton();
			layoutMusicButton();
			layoutSoundButton();
			layoutExitButton();
			layoutBackButton();
			getGame().getSoundManager().playMenuMusic();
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
		backButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onHelpPressed() {
		helpButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onExitPressed() {
		exitButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onSoundPressed() {
		soundButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onMusicPressed() {
		musicButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	/**
	 * Throws NullPointerException if layout() has not created all five buttons.
	 */
	public void resetButtons() {
		helpButton.setRegion(GameAssets.INSTANCE.buttons.normal);
		exitButton.setRegion(GameAssets.INSTANCE.buttons.normal);
		soundButton.setRegion(GameAssets.INSTANCE.buttons.normal);
		musicButton.setRegion(GameAssets.INSTANCE.buttons.normal);
		backButton.setRegion(GameAssets.INSTANCE.buttons.normal);
	}

	/**
	 * Each navigation clears running before switching screens.
	 */
	public void openLevelSelect() {
		setRunning(false);
		getGame().setScreen(new LevelSelectScreen(getGame()));
	}

	public void openSettings() {
		setRunning(false);
		getGame().setScreen(new StatsScreen(getGame()));
	}

	public void openCredits() {
		setRunning(false);
		getGame().setScreen(new UpgradeScreen(getGame()));
	}
}
