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
	 * Worlds 1 to 6 pick their own region. Any other value, including 0 or 7, falls back to
	 * sub1.
	 */
	private TextureRegion pickSubmarineRegion() {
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
			// Adds at most one ship per call, and stops once the ships to spawn reach zero or the
			// targets reach countLanes(level).
			if (GameHelpers.isZeroOrLess(getShipsToSpawn()) || getTargets().size() >= GameHelpers.countLanes(getLevel())) return;
			Rank lane = GameHelpers.pickLane(getLevel(), getLaneTable());
			// A rank already on screen blocks this spawn. There is no retry, so a duplicate pick
			// only skips this tick.
			boolean allowed = true;
			for (EnemyShip e : getTargets()) {
				if (GameHelpers.isInLane(lane, e)) {
					allowed = false;
					break;
				}
			}
			if (allowed) {
				addTarget(
						new EnemyShip(new Sprite(pickSubmarineRegion()), lane
								, 1
								, getLevel()
								, getRoundState()));
				// The count of ships to spawn drops only when a ship was actually added.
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
			// The world is written back unchanged and only the area advances. World 3, area 4 is
			// saved as world 3, area 5.
			int world = getServices().getProgress().getWorldLevel();
			int nextArea = getServices().getProgress().getAreaLevel() + 1;
			getServices().getProgress().setWorldLevel(world);
			getServices().getProgress().setAreaLevel(nextArea);
			getServices().getProgress().save();
			// This screen always reports the result as true.
			getGame().getScreenController().showRoundResultScreen(true, getRoundState().getTimeLeft());
		} catch (Exception e) {
			getGame().getPlatform().logException(e);
			getGame().getScreenController().showErrorScreen();
		}
	}
}
