package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.NinthScreenInput;
import com.fennerix.submarinedestroyer.render.GameHelpers;
import com.fennerix.submarinedestroyer.render.GlUtils;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

import java.util.Hashtable;

public class LevelCompleteScreen extends BaseScreen {
	private static e glyphLayout = new e();

	private k continueButton;
	/**
	 * Copied from the career in readStats on each layout. Career changes made later are not seen
	 * until the next layout.
	 */
	private int rank;
	private int levelNumber;
	private String statLabel;

	protected LevelCompleteScreen(final SubmarineGame game2) {
		super(game2);
	}

	private void drawContinueButton(final l batch) {
		LabelRenderer.drawLabel(batch, continueButton, getGame()
				.getStringResources().getButtonLabels().getContinueLabel());
	}

	private void drawStatLabel(final l batch) {
		glyphLayout.a(GameAssets.INSTANCE.fonts.regular, this.statLabel);
		// With baseScale 1, o() 200 and b_3 300, x is 2560 - 200 - 300 - 100 = 1960. The label
		// then ends at 2260, 50 short of the rank image's x of 2310. Its y is p()/2 above the rank
		// image's y.
		GameAssets.INSTANCE.fonts.regular.a(batch, this.statLabel, 2560
				- getRankImage().o() - glyphLayout.b_3 - getBaseScale() * 50.0f * 2.0f, 1440
				- getRankImage().p() / 2 - getMinScale() * 50.0f);

		// Level 10 is treated as the last level here and in onButtonClicked. The rank 1 text only shows
		// on earlier levels.
		if (this.levelNumber == 10) {
			GameAssets.INSTANCE.fonts.regular.a(batch, getGame()
							.getStringResources().getTexts().getFinalLevelText(), getBaseScale() * 50.0f,
					1440.0f - getMinScale() * 50.0f);
		} else {
			if (this.rank == 1) {
				GameAssets.INSTANCE.fonts.regular.a(batch, getGame()
								.getStringResources().getTexts().getFirstRankText(), getBaseScale() * 50.0f,
						1440.0f - getMinScale() * 50.0f);
			} else {
				GameAssets.INSTANCE.fonts.regular.a(batch, getGame()
								.getStringResources().getTexts().getLevelCompleteText(), getBaseScale() * 50.0f,
						1440.0f - getMinScale() * 50.0f);
			}
		}
	}

	private void drawRank(final l batch) {
		// Inset by baseScale*50 from the right edge at 2560 and by minScale*50 from the top at
		// 1440.
		batch.a(getRankImage(), 2560 - getRankImage().o() - getBaseScale() * 50.0f,
				1440 - getRankImage().p() - getMinScale() * 50.0f);
	}

	private void drawBackground(final l batch) {
		// 2560 by 1440 is the coordinate space every position here uses. 1280 and 720 below are
		// its centre.
		batch.a(GameAssets.INSTANCE.backgrounds.panel, 0.0f, 0.0f, 2560.0f,
				1440.0f);

		if (this.levelNumber == 10) {
			batch.a(GameAssets.INSTANCE.u96BottomTexture, 1280
					- GameAssets.INSTANCE.u96BottomTexture.a() / 2, 720
					- GameAssets.INSTANCE.u96BottomTexture.b() / 2);
		} else {
			batch.a(GameAssets.INSTANCE.u96BottomTexture, 1280
					- GameAssets.INSTANCE.u96BottomTexture.a() / 2, 720
					- GameAssets.INSTANCE.u96BottomTexture.b() / 2);
		}
	}

	private void initContinueButton() {
		if (this.continueButton == null) {
			this.continueButton = new k(
					GameAssets.INSTANCE.buttons.largeButton);
		}
		this.continueButton.a(getBaseScale() * 75.0f);
		this.continueButton.b(getMinScale() * 75.0f);
	}

	/**
	 * Only ranks 1 to 6 map to an image and any other rank returns null. Callers then throw inside
	 * draw's try, which reports the error and shows the error screen.
	 */
	private n getRankImage() {
		Hashtable<Integer, n> ranks = new Hashtable<Integer, n>(
				6);
		ranks.put(1, GameAssets.INSTANCE.ranks.rank1);
		ranks.put(2, GameAssets.INSTANCE.ranks.rank2);
		ranks.put(3, GameAssets.INSTANCE.ranks.rank3);
		ranks.put(4, GameAssets.INSTANCE.ranks.rank4);
		ranks.put(5, GameAssets.INSTANCE.ranks.rank5);
		ranks.put(6, GameAssets.INSTANCE.ranks.rank6);

		return ranks.get(this.rank);
	}

	private void readStats() {
		this.rank = getStats().getCareer().getRank();
		this.levelNumber = getStats().getCareer().getLevel();
	}

	@Override
	public void draw(final l batch) {
		try {
			drawBackground(batch);
			drawContinueButton(batch);
			drawRank(batch);
			drawStatLabel(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	/**
	 * Requires layout to have created continueButton.
	 */
	public boolean isButtonTouched(final int screenX, final int screenY) {
		return this.continueButton.b().a(screenX, screenY);
	}

	@Override
	public void setup() {
		g.d.a(new NinthScreenInput(this));
	}

	@Override
	public void update() {
	}

	@Override
	public void layout() {
		try {
			GlUtils.setDepthEnabled();

			// Must come before the stat label is built, because that label is made from rank.
			readStats();
			initContinueButton();

			this.statLabel = GameHelpers.getStatLabel(this.rank, getGame()
					.getStringResources().getRankNames());

			getGame().getPlatform().onLevelCompleteShown();

		} catch (final Exception e) {
			getGame().getPlatform().reportError(e);
			getGame().getScreenController().showError();
		}
	}

	@Override
	public void cleanup() {
		g.d.a(null);
	}

	public void onButtonDown() {
		this.continueButton.a(GameAssets.INSTANCE.buttons.largeButtonPressed);
		flush();
	}

	public void resetButton() {
		this.continueButton.a(GameAssets.INSTANCE.buttons.largeButton);
	}

	public void onButtonClicked() {
		// Level 10 leads to the ending. Every other level goes straight back into the game.
		if (this.levelNumber == 10) {
			GlUtils.setDepthEnabled();
			getGame().getScreenController().showEnding();
		} else {
			getGame().getScreenController().showGame();
		}
	}
}
