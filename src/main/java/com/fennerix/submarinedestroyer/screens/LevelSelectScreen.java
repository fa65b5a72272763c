/*
 * Shows a feedback prompt: three centred text lines and three buttons in one row at y = 144, with
 * "like it" on the left, "needs work" centred and "maybe later" on the right.
 * LevelSelectScreenInput from setup() calls the touch tests and the press and release methods.
 * rateGame, openFeedbackPage and returnToMainMenu each clear running and return to the main menu.
 * Failures in draw, layout and cleanup are logged and passed to the screen controller's error
 * screen rather than building an ErrorScreen here.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

/**
 * The three buttons are created lazily in layout(), so every touch check and releaseButtons need
 * layout() to have run first.
 */
public class LevelSelectScreen extends BaseScreen {
	/**
	 * Shared bottom edge of all three buttons, so they form one row.
	 */
	private float rowY = 144f;
	/**
	 * Gap between each outer button and its nearest side edge.
	 */
	private float sideMargin = 256f;
	private Sprite likeItButton;
	private Sprite maybeLaterButton;
	private Sprite needsWorkButton;
	/**
	 * Static, so all instances share it; drawMessage measures into it before each use.
	 */
	private static GlyphLayout tmpSize = new GlyphLayout();

	protected LevelSelectScreen(com.fennerix.submarinedestroyer.SubmarineGame game) {
		super(game);
	}

	private void layoutMaybeLaterButton() {
		if (maybeLaterButton == null) maybeLaterButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Offset sideMargin (256) in from the right edge, 2560, mirroring likeItButton's 256 from x
		// = 0. needsWorkButton is the one centred on 1280.
		maybeLaterButton.setPosition(2560 - sideMargin - maybeLaterButton.getWidth(), rowY);
	}

	private void drawLikeItButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, likeItButton, getGame().getStringResources().getButtonTexts().getILikeIt());
	}

	private void drawMaybeLaterButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, maybeLaterButton, getGame().getStringResources().getButtonTexts().getMaybeLater());
	}

	private void drawNeedsWorkButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, needsWorkButton, getGame().getStringResources().getButtonTexts().getNeedsWork());
	}

	private void drawMessage(SpriteBatch batch) {
		tmpSize.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getFeedback1());
		// Each later line moves down by 72 plus its own measured height. With height = 60 for every
		// line, the header is at 1170 and the body at 1170 - 72 - 60 = 1038.
		float textY = 1200 - tmpSize.height / 2;
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getFeedback1(), 1280 - tmpSize.width / 2, textY);

		tmpSize.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getFeedback2());
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getFeedback2(), 1280 - tmpSize.width / 2, textY - 72 - tmpSize.height);

		tmpSize.setText(GameAssets.INSTANCE.fonts.font, getGame().getStringResources().getScreenTexts().getFeedback3());
		// tmpSize now holds the footer's measure, so both gaps here use the footer's height rather
		// than the header's or the body's.
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame().getStringResources().getScreenTexts().getFeedback3(), 1280 - tmpSize.width / 2, textY - 72 - tmpSize.height - 72 - tmpSize.height);

	}

	private void drawBackground(SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0, 0, 2560, 1440);
	}

	private void layoutLikeItButton() {
		if (likeItButton == null) likeItButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// The left button's x equals sideMargin, 256.
		likeItButton.setPosition(sideMargin, rowY);
	}

	private void layoutNeedsWorkButton() {
		if (needsWorkButton == null) needsWorkButton = new Sprite(GameAssets.INSTANCE.buttons.largeButton);
		// Centred on 1280; a 400-wide button starts at x = 1080.
		needsWorkButton.setPosition(1280 - needsWorkButton.getWidth() / 2, rowY);
	}

	@Override
	public void draw(SpriteBatch batch) {
		try {
			drawBackground(batch);
			drawLikeItButton(batch);
			drawMaybeLaterButton(batch);
			drawNeedsWorkButton(batch);
			drawMessage(batch);
			com.fennerix.submarinedestroyer.Renderer.drawNothing(getGame(), batch);
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public boolean isLikeItTouched(int x, int y) {
		// Tests in world coordinates and needs layout() to have created the sprite.
		return likeItButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isMaybeLaterTouched(int x, int y) {
		return maybeLaterButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isNeedsWorkTouched(int x, int y) {
		return needsWorkButton.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new com.fennerix.submarinedestroyer.input.LevelSelectScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		try {
			// The ad request comes first, so it has already run even if a later layout step
			// throws.
			getGame().getPlatform().showAdTopLeft();
			layoutNeedsWorkButton();
			layoutLikeItButton();
			layoutMaybeLaterButton();
			getGame().getSoundManager().playMenuMusic();
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void cleanup() {
		try {
			getGame().getSoundManager().stopMenuMusic();
			Gdx.input.setInputProcessor(null);
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public void pressLikeIt() {
		likeItButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void pressMaybeLater() {
		maybeLaterButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void pressNeedsWork() {
		needsWorkButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void releaseButtons() {
		// Resets all three buttons whichever was pressed, so the input handler need not track
		// which one is held.
		likeItButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		maybeLaterButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		needsWorkButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
	}

	public void returnToMainMenu() {
		setRunning(false);
		getGame().getScreenController().showMainMenu();
	}

	/**
	 * rateGame and openFeedbackPage notify the platform first, then return to the menu the same way
	 * returnToMainMenu does.
	 */
	public void rateGame() {
		// running is cleared before the platform call and the switch to the main menu.
		setRunning(false);
		getGame().getPlatform().rateSubmarineDestroyer();
		getGame().getScreenController().showMainMenu();
	}

	public void openFeedbackPage() {
		setRunning(false);
		getGame().getPlatform().openFeedback();
		getGame().getScreenController().showMainMenu();
	}
}
