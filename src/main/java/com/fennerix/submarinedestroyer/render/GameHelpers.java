/*
 * Static helpers for a round of play: random enemy speeds and starting lanes from ship stats, the
 * speed knob and the player ship whose speed follows the knob's x position, rank label text, round
 * sounds, and pruning dead charges, targets and splashes from lists. The class holds no state, so
 * results come only from the arguments, the shared assets and the random source. pickLane expects
 * a table keyed 1 to 5 like the one createLaneTable builds.
 */
package com.fennerix.submarinedestroyer.render;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.ServiceLocator;
import com.fennerix.submarinedestroyer.ShipStats;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.actor.Boss;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.Labels;
import com.fennerix.submarinedestroyer.actor.PatrolShip;
import com.fennerix.submarinedestroyer.actor.Rank;
import com.fennerix.submarinedestroyer.actor.Splash;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GameHelpers {	
	/**
	 * Both bounds are inclusive, so stats of 2 and 4 can yield 2, 3 or 4.
	 */
	public static int randomEnemySpeed(ShipStats shipStats){
		return MathUtils.random(shipStats.getMinSpeed(), shipStats.getMaxSpeed());
	}
	
	/**
	 * The knob is centred horizontally on x 1280 and vertically on half of lowerBound.
	 */
	public static Sprite createSpeedKnob(float lowerBound) {
		Sprite sprite = new Sprite(GameAssets.INSTANCE.objects.knob);
		// Second argument example: lowerBound 720 and getHeight() of 100 give 310.
		sprite.setPosition(1280.0F - sprite.getWidth() / 2, lowerBound / 2 - sprite.getHeight() / 2);
		return sprite;
	}
	
	/**
	 * At least one lane flag must be set; with none, the draw range is 1 to 0 and MathUtils.random
	 * throws.
	 */
	public static Rank pickLane(ShipStats shipStats, Hashtable<Integer, Rank> table){
		// The key depends only on how many lane flags are set, not on which ones.
		return table.get(randomLaneKey(shipStats));
	}
	
	/**
	 * Speed equals the base when the knob's x is 640 and rises by one spread per indicator width
	 * of knob travel; base 3, spread 4, indicator width 400 and knob x 840 give 3 + 4 / 400 * 200
	 * = 5, and a knob left of 640 gives less than the base.
	 */
	public static PatrolShip createPlayerShip(SubmarineGame game, float upperBound, ServiceLocator locator, Sprite speedKnob){
		PatrolShip playerShip = new PatrolShip(new Sprite(GameAssets.INSTANCE.subs.ship));
		playerShip.setAngle(0.0F);
		// This works out to upperBound - 1, for example 500 gives 499.
		playerShip.setSpriteY(1440.0F - (1440.0F - upperBound + 1.0F));
		float spread;
		float baseSpeed;
		if (!locator.getShipStatus().isIncreaseSpeedUpgrade() && !locator.getShipStatus().isIncreaseSpeedPurchasedUpgrade()) {
			spread = game.getSettings().getShipSpeedRange();
			baseSpeed = game.getSettings().getBaseShipSpeed();
		} else {
			spread = game.getSettings().getUpgradedShipSpeedRange();
			// Both speed upgrades share one spread and double the base.
			baseSpeed = game.getSettings().getBaseShipSpeed() * 2.0F;
		}
		// Offset scaled by the knob's horizontal distance from the start of the track
		playerShip.setSpeed(baseSpeed + spread / GameAssets.INSTANCE.objects.indicator.getWidth() * (speedKnob.getX() - 640.0F));
		playerShip.visible = true;
		return playerShip;
	}
	
	/**
	 * The table is rebuilt from the current labels on every call.
	 */
	public static String getRankName(int rank, Labels labels){
		Hashtable<Integer, String> rankNames = new Hashtable<Integer, String>(6);
	    rankNames.put(1, labels.getEnsign());
	    rankNames.put(2, labels.getLieutenantJunior());
	    rankNames.put(3, labels.getLieutenant());
	    rankNames.put(4, labels.getLieutenantCommander());
	    rankNames.put(5, labels.getCommander());
	    rankNames.put(6, labels.getCaptain());
	    // The rank must be 1 to 6; any other value gets null from the table and throws
	    // NullPointerException.
	    return rankNames.get(rank).toString();
	}
	
	public static Hashtable<Integer, Rank> createLaneTable() {
		Hashtable<Integer, Rank> table = new Hashtable<Integer, Rank>(5);
	    table.put(1, Rank.One);
	    table.put(2, Rank.Two);
	    table.put(3, Rank.Three);
	    table.put(4, Rank.Four);
	    table.put(5, Rank.Five);
	    return table;
	}
	
	public static void startRoundSounds(SubmarineGame game) {
		game.getSoundManager().playSubmarine();
		game.getSoundManager().playSubEngine();
	}
	
	/**
	 * At most one charge is removed per call: the loop keeps the last dead one it sees, so several
	 * dead charges need repeated calls.
	 */
	public static void removeOneDeadCharge(List<Boss> charges) {
	    Boss deadCharge = null;
        for (int index = 0; index < charges.size(); index++) {
            deadCharge = !charges.get(index).alive ? charges.get(index) : deadCharge;
        }
        if (deadCharge != null) charges.remove(deadCharge);
	}
	
	public static boolean isZeroOrLess(int live) {
		return live <= 0;
	}
	
	public static boolean isInLane(Rank lane, EnemyShip ship) {
		return ship.getStartLane() == lane;
	}
	
	/**
	 * The result runs from 0 to 5; setting count to 1 for lane one matches an increment because
	 * count starts at 0.
	 */
	public static int countLanes(ShipStats shipStats) {
		int count = 0;
	    if(shipStats.isLaneOneUsed()) count = 1;
	    if(shipStats.isLaneTwoUsed()) count++;
	    if(shipStats.isLaneThreeUsed()) count++;
	    if(shipStats.isLaneFourUsed()) count++;
	    if(shipStats.isLaneFiveUsed()) count++;
	    return count;
	}
	
	public static void stopRoundSounds(SubmarineGame game){
		game.getSoundManager().stopSubmarine();
		game.getSoundManager().stopSubEngine();
	}
	
	/**
	 * Every dead ship is reset, but only the last dead one is removed, so earlier dead ships stay
	 * listed until later calls.
	 */
	public static void removeOneDeadTarget(List<EnemyShip> targets) {
	    EnemyShip disposedShip = null;
        for (int index = 0; index < targets.size(); index++) {
            if (!targets.get(index).alive) {
                targets.get(index).reset();
                disposedShip = targets.get(index);
            }
        }
        if (disposedShip != null) {
            targets.remove(disposedShip);
        }
	}
	
	/**
	 * The list is built only for its size, so the key runs from 1 to the number of set flags;
	 * flags for lanes two and five give 1 or 2.
	 */
	private static int randomLaneKey(ShipStats shipStats){
		ArrayList<Integer> laneKeys = new ArrayList<Integer>();
	    if(shipStats.isLaneOneUsed()) laneKeys.add(1);
	    if(shipStats.isLaneTwoUsed()) laneKeys.add(2);
	    if(shipStats.isLaneThreeUsed()) laneKeys.add(3);
	    if(shipStats.isLaneFourUsed()) laneKeys.add(4);
	    if(shipStats.isLaneFiveUsed()) laneKeys.add(5);
	    return MathUtils.random(1, laneKeys.size());
	}
	
	/**
	 * As with charges, only the last dead splash found is removed per call.
	 */
	public static void removeOneDeadSplash(List<Splash> splashes) {
	    Splash deadSplash = null;
        for (int index = 0; index < splashes.size(); index++) {
            deadSplash = !splashes.get(index).alive ? splashes.get(index) : deadSplash;
        }
        if (deadSplash != null) splashes.remove(deadSplash);
	}
}
