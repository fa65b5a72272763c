package com.fennerix.submarinedestroyer.screens;

import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

/**
 * Shown after another screen catches an exception. This class has no try/catch of its own, so a
 * failure here is not routed anywhere else.
 */
public class ErrorScreen extends BaseScreen {
	private com.badlogic.gdx.graphics.g2d.k button;
	/**
	 * Shared by all instances. Each method measures into it just before reading it, so no value
	 * carries over between methods.
	 */
	private static com.badlogic.gdx.graphics.g2d.e tmpSize = new com.badlogic.gdx.graphics.g2d.e();

	public ErrorScreen(com.fennerix.submarinedestroyer.SubmarineGame game) {
		super(game);
	}

	private void drawButton(com.badlogic.gdx.graphics.g2d.l batch) {
		LabelRenderer.drawLabel(batch, button, getGame().getStringResources().getButtonTexts().getErrorButton());
	}

	private void drawPanel(com.badlogic.gdx.graphics.g2d.l batch) {
		// The panel is sized by the hint text, not by the message drawn on it.
		tmpSize.a(GameAssets.INSTANCE.fonts.primary, getGame().getStringResources().getMessages().getErrorHint());
		// Centred on x = 1280, half the 2560 world width, with 50 of padding per side. A hint 600
		// wide gives x = 1280 - 300 - 50 = 930 and a width of 700.
		batch.a(GameAssets.INSTANCE.backgrounds.main, 1280 - tmpSize.b_3 / 2 - 50f, button.d() - 50f, tmpSize.b_3 + 100f, 1080 - button.d() + 100f);
	}

	private void drawLabel(com.badlogic.gdx.graphics.g2d.l batch) {
		tmpSize.a(GameAssets.INSTANCE.fonts.primary, getGame().getStringResources().getMessages().getErrorMessage());
		GameAssets.INSTANCE.fonts.primary.a(batch, getGame().getStringResources().getMessages().getErrorMessage(), 1280 - tmpSize.b_3 / 2, 1080 - 120f);
	}

	private void layoutButton() {
		// Created only once; later layout calls reuse the same instance.
		if (button == null) button = new com.badlogic.gdx.graphics.g2d.k(GameAssets.INSTANCE.buttons.normal);
		button.b(1280 - button.e() / 2, 480f - button.f() / 2);
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.l batch) {
		drawPanel(batch);
		drawLabel(batch);
		drawButton(batch);
		com.fennerix.submarinedestroyer.Renderer.drawNothing(getGame(), batch);
	}

	public boolean isButtonTouched(int x, int y) {
		// Valid only after layout(); before that, button is null.
		return button.b().a(x, y);
	}

	@Override
	public void setup() {
		// cleanup passes null to this same call, so the handler set here lasts only while the
		// screen is shown.
		com.badlogic.gdx.g.d.a(new com.fennerix.submarinedestroyer.input.FourthScreenInput(this));
	}

	@Override
	public void update() {

	}

	@Override
	public void layout() {
		layoutButton();
		getGame().getPlatform().onMenuShown();
	}

	@Override
	public void cleanup() {
		com.badlogic.gdx.g.d.a(null);
	}

	public void getAssetFolder() {
		button.a(GameAssets.INSTANCE.buttons.pressed);
		flush();
	}

	public void onSelect() {
		button.a(GameAssets.INSTANCE.buttons.pressed);
	}

	public void onExit() {
		setRunning(false);
		com.badlogic.gdx.g.a.e();
	}
}
