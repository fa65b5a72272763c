package com.fennerix.submarinedestroyer.screens;

import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

/**
 * The three buttons are created lazily in layout(), so every touch check and resetButtons need
 * layout() to have run first.
 */
public class LevelSelectScreen extends BaseScreen {
	private float rowY = 144f;
	private float sideMargin = 256f;
	private com.badlogic.gdx.graphics.g2d.k leftButton;
	private com.badlogic.gdx.graphics.g2d.k middleButton;
	private com.badlogic.gdx.graphics.g2d.k rightButton;
	private static com.badlogic.gdx.graphics.g2d.e tmpSize = new com.badlogic.gdx.graphics.g2d.e();

	protected LevelSelectScreen(com.fennerix.submarinedestroyer.SubmarineGame game) {
		super(game);
	}

	private void layoutMiddleButton() {
		if (middleButton == null) middleButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		// Offset sideMargin (256) in from the right edge, 2560, mirroring leftButton's 256 from x
		// = 0. rightButton is the one centred on 1280.
		middleButton.b(2560 - sideMargin - middleButton.e(), rowY);
	}

	private void drawLeftButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, leftButton, getGame().getStringResources().getButtonTexts().getLeftOption());
	}

	private void drawMiddleButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, middleButton, getGame().getStringResources().getButtonTexts().getMiddleOption());
	}

	private void drawRightButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, rightButton, getGame().getStringResources().getButtonTexts().getRightOption());
	}

	private void drawLabels(com.badlogic.gdx.graphics.g2d.l batch) {
		tmpSize.a(GameAssets.INSTANCE.fonts.secondary, getGame().getStringResources().getMessages().getSelectHeader());
		// Each later line moves down by 72 plus its own measured c_3. With c_3 = 60 for every
		// line, the header is at 1170 and the body at 1170 - 72 - 60 = 1038.
		float textY = 1200 - tmpSize.c_3 / 2;
		GameAssets.INSTANCE.fonts.secondary.a(batch, getGame().getStringResources().getMessages().getSelectHeader(), 1280 - tmpSize.b_3 / 2, textY);

		tmpSize.a(GameAssets.INSTANCE.fonts.secondary, getGame().getStringResources().getMessages().getSelectBody());
		GameAssets.INSTANCE.fonts.secondary.a(batch, getGame().getStringResources().getMessages().getSelectBody(), 1280 - tmpSize.b_3 / 2, textY - 72 - tmpSize.c_3);

		tmpSize.a(GameAssets.INSTANCE.fonts.secondary, getGame().getStringResources().getMessages().getSelectFooter());
		// tmpSize now holds the footer's measure, so both gaps here use the footer's c_3 rather
		// than the header's or the body's.
		GameAssets.INSTANCE.fonts.secondary.a(batch, getGame().getStringResources().getMessages().getSelectFooter(), 1280 - tmpSize.b_3 / 2, textY - 72 - tmpSize.c_3 - 72 - tmpSize.c_3);

	}

	private void drawBackground(com.badlogic.gdx.graphics.g2d.l batch) {
		batch.a(GameAssets.INSTANCE.backgrounds.main, 0, 0, 2560, 1440);
	}

	private void layoutLeftButton() {
		if (leftButton == null) leftButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		leftButton.b(sideMargin, rowY);
	}

	private void layoutRightButton() {
		if (rightButton == null) rightButton = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		rightButton.b(1280 - rightButton.e() / 2, rowY);
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.l batch) {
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
		return leftButton.b().a(x, y);
	}

	public boolean isMiddleTouched(int x, int y) {
		return middleButton.b().a(x, y);
	}

	public boolean isRightTouched(int x, int y) {
		return rightButton.b().a(x, y);
	}

	@Override
	public void setup() {
		com.badlogic.gdx.g.d.a(new com.fennerix.submarinedestroyer.input.FifthScreenInput(this));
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
			com.badlogic.gdx.g.d.a(null);
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public void getAssetFolder() {
		leftButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onMiddlePressed() {
		middleButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onRightPressed() {
		rightButton.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	/**
	 * Throws NullPointerException if layout() has not created the buttons.
	 */
	public void resetButtons() {
		leftButton.a(GameAssets.INSTANCE.buttons.normal);
		middleButton.a(GameAssets.INSTANCE.buttons.normal);
		rightButton.a(GameAssets.INSTANCE.buttons.normal);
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
