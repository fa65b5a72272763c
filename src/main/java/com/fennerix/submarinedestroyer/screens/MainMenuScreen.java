package com.fennerix.submarinedestroyer.screens;

import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.SixthScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

public class MainMenuScreen extends BaseScreen {
	private com.badlogic.gdx.graphics.g2d.k backButton;
	private com.badlogic.gdx.graphics.g2d.k exitButton;
	private com.badlogic.gdx.graphics.g2d.k helpButton;
	private com.badlogic.gdx.graphics.g2d.k musicButton;
	private com.badlogic.gdx.graphics.g2d.k soundButton;

	public MainMenuScreen(SubmarineGame submarineGame) {
		super(submarineGame);
	}

	/**
	 * Check order matters. Mission 1 in chapter 7 goes to SplashScreen, mission 10 goes to
	 * LevelCompleteScreen, and anything else goes to MissionScreen.
	 */
	public void startGame() {
		setRunning(false);
		if (getStats().getSoundManager().getMission() == 1 && getStats().getSoundManager().getChapter() == 7) getGame().a(new SplashScreen(getGame()));
		else if (getStats().getSoundManager().getMission() == 10) getGame().a(new LevelCompleteScreen(getGame()));
		else getGame().a(new MissionScreen(getGame()));
	}

	private void layoutHelpButton() {
		if (helpButton == null) helpButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		// The spacing unit is scale × 40. With baseScale 2 and minScale 1.8 that is 80 across and
		// 72 up.
		helpButton.a(getBaseScale() * 40f);
		helpButton.b(getMinScale() * 40f);
	}

	private void layoutBackButton() {
		if (backButton == null) backButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		// Chained after exitButton, so it reads exitButton's position and needs it laid out first.
		backButton.a(exitButton.c() + exitButton.e() + getBaseScale() * 40f);
		backButton.b(getMinScale() * 40f);
	}

	private void layoutSoundButton() {
		if (soundButton == null) soundButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		// Placed 80 to the left of musicButton, so musicButton must be laid out first.
		soundButton.a(musicButton.c() - soundButton.e() - getBaseScale() * 40f);
		soundButton.b(musicButton.d());
	}

	private void layoutMusicButton() {
		if (musicButton == null) musicButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		// Anchored top right at x = 2560 - e() - 80 and y = 1440 - f() - 72.
		musicButton.a(2560 - musicButton.e() - getBaseScale() * 40f);
		musicButton.b(1440 - musicButton.f() - getMinScale() * 40f);
	}

	private void layoutExitButton() {
		if (exitButton == null) exitButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		// Chained after helpButton in the same bottom row at y = 72.
		exitButton.a(helpButton.c() + helpButton.e() + getBaseScale() * 40f);
		exitButton.b(getMinScale() * 40f);
	}

	private void drawBackground(com.badlogic.gdx.graphics.g2d.l batch) {
		batch.a(GameAssets.INSTANCE.backgrounds.main, 0, 0, 2560, 1440);
		// Centred on (1280, 720), the middle of the world.
		batch.a(GameAssets.INSTANCE.sub1BottomTexture, 1280 - GameAssets.INSTANCE.sub1BottomTexture.a() / 2, 720 - GameAssets.INSTANCE.sub1BottomTexture.b() / 2);
	}

	private void drawExitButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, exitButton, getGame().getStringResources().getButtonTexts().getExitText(), getGame().getStringResources().getButtonTexts().getExitSubText());
	}

	private void drawMusicButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, musicButton, getGame().getStringResources().getButtonTexts().getMusicText(), getGame().getStringResources().getButtonTexts().getMusicSubText());
	}

	private void drawSoundButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, soundButton, getGame().getStringResources().getButtonTexts().getSoundText(), getGame().getStringResources().getButtonTexts().getSoundSubText());
	}

	private void drawHelpButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, helpButton, getGame().getStringResources().getButtonTexts().getHelpText(), getGame().getStringResources().getButtonTexts().getHelpSubText());
	}

	private void drawBackButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, backButton, getGame().getStringResources().getButtonTexts().getBackText());
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.l batch) {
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
			getGame().a(new ErrorScreen(getGame()));
		}
	}

	public boolean isBackTouched(int x, int y) {
		return backButton.b().a(x, y);
	}

	public boolean isSoundTouched(int x, int y) {
		return soundButton.b().a(x, y);
	}

	public boolean isMusicTouched(int x, int y) {
		return musicButton.b().a(x, y);
	}

	public boolean isHelpTouched(int x, int y) {
		return helpButton.b().a(x, y);
	}

	public boolean isExitTouched(int x, int y) {
		return exitButton.b().a(x, y);
	}

	@Override
	public void setup() {
		com.badlogic.gdx.g.d.a(new SixthScreenInput(this));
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
			getGame().a(new ErrorScreen(getGame()));
		}
	}

	@Override
	public void cleanup() {
		try {
			getGame().getSoundManager().stopMenuMusic();
			com.badlogic.gdx.g.d.a(null);
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().a(new ErrorScreen(getGame()));
		}
	}

	public void getAssetFolder() {
		backButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onHelpPressed() {
		helpButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onExitPressed() {
		exitButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onSoundPressed() {
		soundButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onMusicPressed() {
		musicButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	/**
	 * Throws NullPointerException if layout() has not created all five buttons.
	 */
	public void resetButtons() {
		helpButton.a(GameAssets.INSTANCE.buttons.normal);
		exitButton.a(GameAssets.INSTANCE.buttons.normal);
		soundButton.a(GameAssets.INSTANCE.buttons.normal);
		musicButton.a(GameAssets.INSTANCE.buttons.normal);
		backButton.a(GameAssets.INSTANCE.buttons.normal);
	}

	/**
	 * Each navigation clears running before switching screens.
	 */
	public void openLevelSelect() {
		setRunning(false);
		getGame().a(new LevelSelectScreen(getGame()));
	}

	public void openSettings() {
		setRunning(false);
		getGame().a(new StatsScreen(getGame()));
	}

	public void openCredits() {
		setRunning(false);
		getGame().a(new UpgradeScreen(getGame()));
	}
}
