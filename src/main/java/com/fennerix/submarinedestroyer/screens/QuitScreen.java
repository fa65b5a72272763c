/*
 * Draws a quit confirmation: a backdrop panel behind a message centred on x 1280, with yes and no
 * buttons beneath it on either side of that line. layout must run before draw or any touch test,
 * because it builds and positions the two button sprites that drawPanel, the hit tests and the
 * press methods read. setup installs a QuitScreenInput, which calls pressYes or pressNo on press
 * and releaseButtons, exit or returnToWorldMap on release; cleanup removes it. Drawing and layout
 * errors are logged and routed to the error screen.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.QuitScreenInput;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

/**
 * The constructor sets nothing of its own, so both buttons stay null until layout runs.
 */
public class QuitScreen extends BaseScreen {
	/**
	 * Shared by every instance and remeasured just before each use, so a measurement must never be
	 * carried from one call to the next.
	 */
	private static GlyphLayout glyphLayout = new GlyphLayout();

	/**
	 * Both button sprites are null until the first layout. After that they are kept for the
	 * screen's life and only repositioned or given a new image.
	 */
	private Sprite noButton;
	private Sprite yesButton;

	public QuitScreen(final SubmarineGame game) {
		super(game);
	}

	private void drawNoButton(final SpriteBatch batch) {
		// The no text is read from the string resources on every frame, so it is never cached
		// here.
		LabelRenderer.drawLabel(batch, noButton, getGame()
				.getStringResources().getButtonTexts().getNo());
	}

	private void drawYesButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, yesButton, getGame()
				.getStringResources().getButtonTexts().getYes());
	}

	/**
	 * Needs layout to have run, since it reads yesButton. Before that, the NullPointerException
	 * lands in draw's catch and the error screen is shown.
	 */
	private void drawPanel(final SpriteBatch batch) {
		// Backdrop panel sized to the measured quit text, reaching down to the buttons
		glyphLayout.setText(GameAssets.INSTANCE.fonts.font, getGame()
				.getStringResources().getScreenTexts().getQuit());
		// With a measured width of 600, x is 1280 - 300 - 50 = 930 and the width argument is 700.
		// That leaves 50 units of margin either side of text centred on 1280.
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 1280.0f - glyphLayout.width
				/ 2.0f - 50.0f, yesButton.getY() - 50.0f, glyphLayout.width + 100,
				1080 - yesButton.getY() + 100);
	}

	/**
	 * Measures again instead of reusing drawPanel's result, as the shared layout requires. With a
	 * measured width of 600 the text starts at x 980 and spans 980 to 1580.
	 */
	private void drawMessage(final SpriteBatch batch) {
		glyphLayout.setText(GameAssets.INSTANCE.fonts.font, getGame()
				.getStringResources().getScreenTexts().getQuit());
		GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
				.getStringResources().getScreenTexts().getQuit(), 1280.0f - glyphLayout.width / 2.0f,
				1080);
	}

	private void initYesButton() {
		if (this.yesButton == null) {
			this.yesButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButton);
		}
		// The two getWidth()/2 terms cancel, so x = 1280 + 25.6. The no button's x is 1280 - getWidth() -
		// 25.6, so the two values are getWidth() + 51.2 apart, one on each side of 1280.
		this.yesButton.setPosition(1280.0f - this.yesButton.getWidth() / 2.0f
				+ this.yesButton.getWidth() / 2.0f + 25.6F, (480.0f - this.yesButton
				.getHeight() / 2.0f));
	}

	/**
	 * Mirror of initYesButton. With a width of 400, no spans x 854.4 to 1254.4 and yes spans
	 * 1305.6 to 1705.6, and both are centred on y 480.
	 */
	private void initNoButton() {
		if (this.noButton == null) {
			this.noButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButton);
		}
		this.noButton.setPosition(1280.0f - this.noButton.getWidth() / 2.0f
				- this.noButton.getWidth() / 2.0f - 25.6F, (480.0f - this.noButton
				.getHeight() / 2.0f));
	}

	@Override
	public void draw(final SpriteBatch batch) {
		// The panel is drawn first so that the message and buttons are layered over it.
		try {
			drawPanel(batch);
			drawMessage(batch);
			drawYesButton(batch);
			drawNoButton(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public boolean isYesTouched(final int x, final int y) {
		// Tests against the sprite's current bounds. It throws if layout has not built the button
		// yet, and QuitScreenInput's handlers catch that.
		return this.yesButton.getBoundingRectangle().contains(x, y);
	}

	public boolean isNoTouched(final int x, final int y) {
		return this.noButton.getBoundingRectangle().contains(x, y);
	}

	@Override
	public void setup() {
		// Each setup call makes a new processor, replacing whatever processor was installed.
		Gdx.input.setInputProcessor(new QuitScreenInput(this));
	}

	@Override
	public void update() {
	}

	/**
	 * Buttons are built only once and repositioned on every later call. showAdTopRight runs each
	 * time layout runs, not just the first.
	 */
	@Override
	public void layout() {
		try {
			initYesButton();
			initNoButton();
			getGame().getPlatform().showAdTopRight();
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void cleanup() {
		// Passing null undoes the handler installed in setup.
		Gdx.input.setInputProcessor(null);
	}

	/**
	 * A press swaps in largeButtonPressed and releaseButtons swaps back to largeButton, the image
	 * both buttons are created with.
	 */
	public void pressYes() {
		this.yesButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void pressNo() {
		this.noButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	/**
	 * Resets both buttons, whichever one was pressed.
	 */
	public void releaseButtons() {
		this.yesButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
		this.noButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
	}

	/**
	 * Stops this screen before switching to the world map.
	 */
	public void returnToWorldMap() {
		setRunning(false);
		getGame().getScreenController().showWorldMap();
	}
}
