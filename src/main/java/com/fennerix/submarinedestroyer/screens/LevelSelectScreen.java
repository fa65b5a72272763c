package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

/**
 * The three buttons are created lazily in layout(), so every touch check and resetButtons need
 * layout() to have run first.
 */
public class LevelSelectScreen extends BaseScreen {
	private float rowY = 144f;
	private float sideMargin = 256f;
	private Sprite leftButton;
	private Sprite middleButton;
	private Sprite rightButton;
	private static GlyphLayout tmpSize = new GlyphLayout();

	protected LevelSelectScreen(com.fennerix.submarinedestroyer.SubmarineGame game) {
		super(game);
	}

	private void layoutMiddleButton() {
		if (middleButton == null) middleButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		// Offset sideMargin (256) in from the right edge, 2560, mirroring leftButton's 256 from x
		// = 0. rightButton is the one centred on 1280.
		middleButton.setPosition(2560 - sideMargin - middleButton.getWidth(), rowY);
	}

	private void drawLeftButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, leftButton, getGame().getStringResources().getButtonTexts().getLeftOption());
	}

	private void drawMiddleButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, middleButton, getGame().getStringResources().getButtonTexts().getMiddleOption());
	}

	private void drawRightButton(SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, rightButton, getGame().getStringResources().getButtonTexts().getRightOption());
	}

	private void drawLabels(SpriteBatch batch) {
		tmpSize.setText(GameAssets.INSTANCE.fonts.secondary, getGame().getStringResources().getMessages().getSelectHeader());
		// Each later line moves down by 72 plus its own measured height. With height = 60 for every
		// line, the header is at 1170 and the body at 1170 - 72 - 60 = 1038.
		float textY = 1200 - tmpSize.height / 2;
		GameAssets.INSTANCE.fonts.secondary.draw(batch, getGame().getStringResources().getMessages().getSelectHeader(), 1280 - tmpSize.width / 2, textY);

		tmpSize.setText(GameAssets.INSTANCE.fonts.secondary, getGame().getStringResources().getMessages().getSelectBody());
		GameAssets.INSTANCE.fonts.secondary.draw(batch, getGame().getStringResources().getMessages().getSelectBody(), 1280 - tmpSize.width / 2, textY - 72 - tmpSize.height);

		tmpSize.setText(GameAssets.INSTANCE.fonts.secondary, getGame().getStringResources().getMessages().getSelectFooter());
		// tmpSize now holds the footer's measure, so both gaps here use the footer's height rather
		// than the header's or the body's.
		GameAssets.INSTANCE.fonts.secondary.draw(batch, getGame().getStringResources().getMessages().getSelectFooter(), 1280 - tmpSize.width / 2, textY - 72 - tmpSize.height - 72 - tmpSize.height);

	}

	private void drawBackground(SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.main, 0, 0, 2560, 1440);
	}

	private void layoutLeftButton() {
		if (leftButton == null) leftButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		leftButton.setPosition(sideMargin, rowY);
	}

	private void layoutRightButton() {
		if (rightButton == null) rightButton = new Sprite(GameAssets.INSTANCE.buttons.normal);
		rightButton.setPosition(1280 - rightButton.getWidth() / 2, rowY);
	}

	@Override
	public void draw(SpriteBatch batch) {
		// Any exception while drawing is logged and replaced by the error screen instead of
		// reaching the render loop.
		try {
			drawBackground(batch);
			drawLeftButton(batch);
			drawMiddleButton(batch);
			drawRightButton(batch);
			drawLabels(batch);
			com.fennerix.submarinedestroyer.Renderer.drawNothing(getGame(), batch);
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public boolean isLeftTouched(int x, int y) {
		return leftButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isMiddleTouched(int x, int y) {
		return middleButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isRightTouched(int x, int y) {
		return rightButton.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new com.fennerix.submarinedestroyer.input.FifthScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		try {
			// The three layout calls read only their own button and constants, so their order
			// among themselves does not matter.
			getGame().getPlatform().onMenuShown();
			layoutRightButton();
			layoutLeftButton();
			layoutMiddleButton();
			getGame().getSoundManager().playMenuMusic();
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void cleanup() {
		try {
			// Music stops before the handler is cleared. If stopping throws, the handler stays set
			// and the error screen is shown.
			getGame().getSoundManager().stopMenuMusic();
			Gdx.input.setInputProcessor(null);
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public void getAssetFolder() {
		leftButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onMiddlePressed() {
		middleButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onRightPressed() {
		rightButton.setRegion(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	/**
	 * Throws NullPointerException if layout() has not created the buttons.
	 */
	public void resetButtons() {
		leftButton.setRegion(GameAssets.INSTANCE.buttons.normal);
		middleButton.setRegion(GameAssets.INSTANCE.buttons.normal);
		rightButton.setRegion(GameAssets.INSTANCE.buttons.normal);
	}

	public void onBack() {
		setRunning(false);
		getGame().getScreenController().showPause();
	}

	/**
	 * onPlay and onOptions notify the platform first, then return to the menu the same way onBack
	 * does.
	 */
	public void onPlay() {
		setRunning(false);
		getGame().getPlatform().onPlayChosen();
		getGame().getScreenController().showPause();
	}

	public void onOptions() {
		setRunning(false);
		getGame().getPlatform().onOptionsChosen();
		getGame().getScreenController().showPause();
	}
}
