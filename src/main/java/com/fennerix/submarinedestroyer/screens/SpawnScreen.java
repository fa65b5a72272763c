package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.Rank;
import com.fennerix.submarinedestroyer.render.GameHelpers;

public class SpawnScreen extends com.fennerix.submarinedestroyer.GameScreen {

	public SpawnScreen(com.fennerix.submarinedestroyer.SubmarineGame game) {
		super(game);
	}

	/**
	 * Chapters 1 to 6 pick their own region. Any other value, including 0 or 7, falls back to
	 * chapter1.
	 */
	private TextureRegion loadShipRegion() {
		TextureRegion region;

		if (getServices().getSoundManager().getChapter() == 1) region = GameAssets.INSTANCE.subs.chapter1;
		else if (getServices().getSoundManager().getChapter() == 2) region = GameAssets.INSTANCE.subs.chapter2;
		else if (getServices().getSoundManager().getChapter() == 3) region = GameAssets.INSTANCE.subs.chapter3;
		else if (getServices().getSoundManager().getChapter() == 4) region = GameAssets.INSTANCE.subs.chapter4;
		else if (getServices().getSoundManager().getChapter() == 5) region = GameAssets.INSTANCE.subs.chapter5;
		else if (getServices().getSoundManager().getChapter() == 6) region = GameAssets.INSTANCE.subs.chapter6;
		else region = GameAssets.INSTANCE.subs.chapter1;
		return region;
	}

	@Override
	public void drawLayer(SpriteBatch batch) {

	}

	@Override
	public void updateLogic() {
		try {
			// Adds at most one ship per call, and stops once the stage count reaches zero or the
			// targets reach countFlags(level).
			if (GameHelpers.isZeroOrLess(getStage()) || getTargets().size() >= GameHelpers.countFlags(getLevel())) return;
			Rank type = GameHelpers.pickFromTable(getLevel(), getAssetTable());
			// A rank already on screen blocks this spawn. There is no retry, so a duplicate pick
			// only skips this tick.
			boolean allowed = true;
			for (EnemyShip e : getTargets()) {
				if (GameHelpers.matchesType(type, e)) {
					allowed = false;
					break;
				}
			}
			if (allowed) {
				addTarget(
						new EnemyShip(new Sprite(loadShipRegion()), type
								, 1
								, getLevel()
								, getStats()));
				// The stage count drops only when a ship was actually added.
				setStage(getStage() - 1);
			}
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void onGameOver() {
		try {
			// The chapter is written back unchanged and only the mission advances. Chapter 3,
			// mission 4 is saved as chapter 3, mission 5.
			int cachedCount = getServices().getSoundManager().getChapter();
			int cachedLevel = getServices().getSoundManager().getMission() + 1;
			getServices().getSoundManager().setChapter(cachedCount);
			getServices().getSoundManager().setMission(cachedLevel);
			getServices().getSoundManager().save();
			// This screen always reports the result as true.
			getGame().getScreenController().showGameOver(true, getStats().getStarCount());
		} catch (Exception e) {
			getGame().getPlatform().logError(e);
			getGame().getScreenController().showErrorScreen();
		}
	}
}
