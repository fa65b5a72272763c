/*
 * Shows the end-of-level summary. It draws the sea background with a centred texture, the rank
 * badge and rank name in the top right, a top-left message chosen by level and rank, and a
 * continue button at the bottom left. layout reads the saved rank and level into fields, builds
 * the rank name from them, places the button and asks the platform for a bottom-right ad. draw and
 * continueGame then work only from those fields. Touches arrive through LevelCompleteScreenInput,
 * installed by setup and removed by cleanup. After level 10, continuing leads to the briefing;
 * otherwise it leads to the mission screen.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.Renderer;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.input.LevelCompleteScreenInput;
import com.fennerix.submarinedestroyer.render.GameHelpers;
import com.fennerix.submarinedestroyer.render.GlUtils;
import com.fennerix.submarinedestroyer.render.LabelRenderer;

import java.util.Hashtable;

public class LevelCompleteScreen extends BaseScreen {
	/**
	 * Shared by all instances, and remeasured with the rank name just before that name is drawn.
	 */
	private static GlyphLayout glyphLayout = new GlyphLayout();

	private Sprite continueButton;
	/**
	 * Copied from the career in readProgress on each layout. Career changes made later are not seen
	 * until the next layout.
	 */
	private int rank;
	/**
	 * The saved area level. The value 10 selects the message in drawTexts and the destination in
	 * continueGame.
	 */
	private int levelNumber;
	/**
	 * Built in layout from rank and the string resources' rank names, so it is null before the
	 * first layout.
	 */
	private String rankName;

	protected LevelCompleteScreen(final SubmarineGame game) {
		super(game);
	}

	private void drawContinueButton(final SpriteBatch batch) {
		LabelRenderer.drawLabel(batch, continueButton, getGame()
				.getStringResources().getButtonTexts().getContinue());
	}

	private void drawTexts(final SpriteBatch batch) {
		glyphLayout.setText(GameAssets.INSTANCE.fonts.font, this.rankName);
		// With baseScale 1, getRegionWidth() 200 and width 300, x is 2560 - 200 - 300 - 100 = 1960. The label
		// then ends at 2260, 50 short of the rank image's x of 2310. Its y is getRegionHeight()/2 above the rank
		// image's y.
		GameAssets.INSTANCE.fonts.font.draw(batch, this.rankName, 2560
				- getRankImage().getRegionWidth() - glyphLayout.width - getBaseScale() * 50.0f * 2.0f, 1440
				- getRankImage().getRegionHeight() / 2 - getMinScale() * 50.0f);

		// Level 10 is treated as the last level here and in continueGame. The rank 1 text only shows
		// on earlier levels.
		if (this.levelNumber == 10) {
			GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
							.getStringResources().getScreenTexts().getRadioRoom(), getBaseScale() * 50.0f,
					1440.0f - getMinScale() * 50.0f);
		} else {
			if (this.rank == 1) {
				GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
								.getStringResources().getScreenTexts().getRank1(), getBaseScale() * 50.0f,
						1440.0f - getMinScale() * 50.0f);
			} else {
				GameAssets.INSTANCE.fonts.font.draw(batch, getGame()
								.getStringResources().getScreenTexts().getRank2(), getBaseScale() * 50.0f,
						1440.0f - getMinScale() * 50.0f);
			}
		}
	}

	private void drawRankImage(final SpriteBatch batch) {
		// With both scales at 1, a 200 by 150 badge sits at x 2310, y 1240, which leaves 50 units
		// to the right and top edges.
		batch.draw(getRankImage(), 2560 - getRankImage().getRegionWidth() - getBaseScale() * 50.0f,
				1440 - getRankImage().getRegionHeight() - getMinScale() * 50.0f);
	}

	private void drawBackground(final SpriteBatch batch) {
		batch.draw(GameAssets.INSTANCE.backgrounds.seaBackground, 0.0f, 0.0f, 2560.0f,
				1440.0f);

		if (this.levelNumber == 10) {
			// The texture is centred on 1280, 720. Width and height are ints, so halving
			// truncates: a 301-wide texture starts at 1280 - 150 = 1130.
			batch.draw(GameAssets.INSTANCE.u96BottomTexture, 1280
					- GameAssets.INSTANCE.u96BottomTexture.getWidth() / 2, 720
					- GameAssets.INSTANCE.u96BottomTexture.getHeight() / 2);
		} else {
			batch.draw(GameAssets.INSTANCE.u96BottomTexture, 1280
					- GameAssets.INSTANCE.u96BottomTexture.getWidth() / 2, 720
					- GameAssets.INSTANCE.u96BottomTexture.getHeight() / 2);
		}
	}

	/**
	 * Later layouts only recompute the position. x is 75 units times the base scale from the left,
	 * so a scale of 1.5 gives x 112.5; y is 75 times the min scale from the bottom.
	 */
	private void initContinueButton() {
		if (this.continueButton == null) {
			this.continueButton = new Sprite(
					GameAssets.INSTANCE.buttons.largeButton);
		}
		this.continueButton.setX(getBaseScale() * 75.0f);
		this.continueButton.setY(getMinScale() * 75.0f);
	}

	private TextureRegion getRankImage() {
		// Each call builds a new six-entry table, and each draw makes four calls. A rank outside 1
		// to 6 gives null, so the getRegionWidth call in drawRankImage throws and draw's catch
		// shows the error screen.
		Hashtable<Integer, TextureRegion> ranks = new Hashtable<Integer, TextureRegion>(
				6);
		ranks.put(1, GameAssets.INSTANCE.ranks.ensign);
		ranks.put(2, GameAssets.INSTANCE.ranks.lieutenantJunior);
		ranks.put(3, GameAssets.INSTANCE.ranks.lieutenant);
		ranks.put(4, GameAssets.INSTANCE.ranks.lieutenantCommander);
		ranks.put(5, GameAssets.INSTANCE.ranks.commander);
		ranks.put(6, GameAssets.INSTANCE.ranks.captain);

		return ranks.get(this.rank);
	}

	private void readProgress() {
		this.rank = getStores().getProgress().getWorldLevel();
		this.levelNumber = getStores().getProgress().getAreaLevel();
	}

	@Override
	public void draw(final SpriteBatch batch) {
		// The call order sets the layering: background first, then the button, badge and texts on
		// top.
		try {
			drawBackground(batch);
			drawContinueButton(batch);
			drawRankImage(batch);
			drawTexts(batch);
			Renderer.drawNothing(getGame(), batch);
		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	public boolean isContinueTouched(final int screenX, final int screenY) {
		return this.continueButton.getBoundingRectangle().contains(screenX, screenY);
	}

	@Override
	public void setup() {
		Gdx.input.setInputProcessor(new LevelCompleteScreenInput(this));
	}

	@Override
	public void update() {
	}

	@Override
	public void layout() {
		try {
			GlUtils.enableContinuousRendering();

			// Must come before the rank name is built, because that name is made from rank.
			readProgress();
			initContinueButton();

			this.rankName = GameHelpers.getRankName(this.rank, getGame()
					.getStringResources().getRankNames());

			getGame().getPlatform().showAdBottomRight();

		} catch (final Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void cleanup() {
		Gdx.input.setInputProcessor(null);
	}

	public void pressContinue() {
		// Swaps the button to the pressed region, and releaseContinue puts the plain region back.
		this.continueButton.setRegion(GameAssets.INSTANCE.buttons.largeButtonPressed);
		playClickSound();
	}

	public void releaseContinue() {
		this.continueButton.setRegion(GameAssets.INSTANCE.buttons.largeButton);
	}

	public void continueGame() {
		if (this.levelNumber == 10) {
			GlUtils.enableContinuousRendering();
			getGame().getScreenController().showBriefing();
		} else {
			getGame().getScreenController().showMission();
		}
	}
}
