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
	private TextureRegion createSpeedKnob() {
		TextureRegion region;

		if (getServices().getProgress().getWorldLevel() == 1) region = GameAssets.INSTANCE.subs.sub1;
		else if (getServices().getProgress().getWorldLevel() == 2) region = GameAssets.INSTANCE.subs.sub2;
		else if (getServices().getProgress().getWorldLevel() == 3) region = GameAssets.INSTANCE.subs.sub3;
		else if (getServices().getProgress().getWorldLevel() == 4) region = GameAssets.INSTANCE.subs.sub4;
		else if (getServices().getProgress().getWorldLevel() == 5) region = GameAssets.INSTANCE.subs.sub5;
		else if (getServices().getProgress().getWorldLevel() == 6) region = GameAssets.INSTANCE.subs.sub6;
		else region = GameAssets.INSTANCE.subs.sub1;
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
			if (GameHelpers.isZeroOrLess(getShipsToSpawn()) || getTargets().size() >= GameHelpers.countLanes(getLevel())) return;
			Rank type = GameHelpers.pickLane(getLevel(), getLaneTable());
			// A rank already on screen blocks this spawn. There is no retry, so a duplicate pick
			// only skips this tick.
			boolean allowed = true;
			for (EnemyShip e : getTargets()) {
				if (GameHelpers.isInLane(type, e)) {
					allowed = false;
					break;
				}
			}
			if (allowed) {
				addTarget(
						new EnemyShip(new Sprite(createSpeedKnob()), type
								, 1
								, getLevel()
								, getRoundState()));
				// The stage count drops only when a ship was actually added.
				setShipsToSpawn(getShipsToSpawn() - 1);
			}
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}

	@Override
	public void onRoundWon() {
		try {
			// The chapter is written back unchanged and only the mission advances. Chapter 3,
			// mission 4 is saved as chapter 3, mission 5.
			int cachedCount = getServices().getProgress().getWorldLevel();
			int cachedLevel = getServices().getProgress().getAreaLevel() + 1;
			getServices().getProgress().setWorldLevel(cachedCount);
			getServices().getProgress().setAreaLevel(cachedLevel);
			getServices().getProgress().save();
			// This screen always reports the result as true.
			getGame().getScreenController().showRoundResultScreen(true, getRoundState().getTimeLeft());
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}
}
