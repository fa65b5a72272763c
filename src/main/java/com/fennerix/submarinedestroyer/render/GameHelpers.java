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
	public static int randomEnemySpeed(ShipStats shipStats){
		// Both bounds are inclusive.
		return MathUtils.random(shipStats.getMinSpeed(), shipStats.getMaxSpeed());
	}
	
	public static Sprite createSpeedKnob(float height) {
		Sprite sprite = new Sprite(GameAssets.INSTANCE.objects.knob);
		// Second argument example: height 720 and getHeight() of 100 give 310.
		sprite.setPosition(1280.0F - sprite.getWidth() / 2, height / 2 - sprite.getHeight() / 2);
		return sprite;
	}
	
	public static Rank pickLane(ShipStats shipStats, Hashtable<Integer, Rank> table){
		// The key depends only on how many upgrade flags are set, not on which ones.
		return table.get(randomLaneKey(shipStats));
	}
	
	public static PatrolShip createPlayerShip(SubmarineGame game, float initialX, ServiceLocator locator, Sprite missile){
		Sprite subImage = new Sprite(GameAssets.INSTANCE.subs.ship);
		PatrolShip submarine = new PatrolShip(subImage);
		submarine.setAngle(0.0F);
		// This works out to initialX - 1, for example 500 gives 499.
		submarine.setSpriteY(1440.0F - (1440.0F - initialX + 1.0F));
		float spread;
		float baseY;
		if (!locator.getShipStatus().isIncreaseSpeedUpgrade() && !locator.getShipStatus().isIncreaseSpeedPurchasedUpgrade()) {
			spread = game.getSettings().getShipSpeedRange();
			baseY = game.getSettings().getBaseShipSpeed();
		} else {
			spread = game.getSettings().getUpgradedShipSpeedRange();
			// Hard and expert modes share one spread and double the base.
			baseY = game.getSettings().getBaseShipSpeed() * 2.0F;
		}
		// Offset scaled by the missile's horizontal distance from the screen centre
		submarine.setSpeed(baseY + spread / GameAssets.INSTANCE.objects.indicator.getWidth() * (missile.getX() - 640.0F));
		submarine.visible = true;
		return submarine;
	}
	
	public static String getRankName(int selector, Labels labels){
		Hashtable<Integer, String> statLabels = new Hashtable<Integer, String>(6);
	    statLabels.put(1, labels.getEnsign());
	    statLabels.put(2, labels.getLieutenantJunior());
	    statLabels.put(3, labels.getLieutenant());
	    statLabels.put(4, labels.getLieutenantCommander());
	    statLabels.put(5, labels.getCommander());
	    statLabels.put(6, labels.getCaptain());
	    // The selector must be 1 to 6; any other value gets null from the table and throws
	    // NullPointerException.
	    return statLabels.get(selector).toString();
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
	
	public static void removeOneDeadCharge(List<Boss> rows) {
	    Boss activeRemoval = null;
        for (int index = 0; index < rows.size(); index++) {
            // Keeps the last dead entry, so at most one is removed per call even when several are
            // dead.
            activeRemoval = !rows.get(index).alive ? rows.get(index) : activeRemoval;
        }
        if (activeRemoval != null) rows.remove(activeRemoval);
	}
	
	public static boolean isZeroOrLess(int live) {
		return live <= 0;
	}
	
	public static boolean isInLane(Rank typeToMove, EnemyShip ship) {
		return ship.getStartLane() == typeToMove;
	}
	
	public static int countLanes(ShipStats shipStats) {
		int selection = 0;
	    // Setting 1 here matches an increment from 0; the count runs from 0 to 5.
	    if(shipStats.isLaneOneUsed()) selection = 1;
	    if(shipStats.isLaneTwoUsed()) selection++;
	    if(shipStats.isLaneThreeUsed()) selection++;
	    if(shipStats.isLaneFourUsed()) selection++;
	    if(shipStats.isLaneFiveUsed()) selection++;
	    return selection;
	}
	
	public static void stopRoundSounds(SubmarineGame game){
		game.getSoundManager().stopSubmarine();
		game.getSoundManager().stopSubEngine();
	}
	
	public static void removeOneDeadTarget(List<EnemyShip> rows) {
	    EnemyShip disposedShip = null;
        for (int index = 0; index < rows.size(); index++) {
            if (!rows.get(index).alive) {
                // Every dead ship is reset, but only the last one found is removed.
                rows.get(index).reset();
                disposedShip = rows.get(index);
            }
        }
        if (disposedShip != null) {
            rows.remove(disposedShip);
        }
	}
	
	private static int randomLaneKey(ShipStats shipStats){
		ArrayList<Integer> stats = new ArrayList<Integer>();
	    if(shipStats.isLaneOneUsed()) stats.add(1);
	    if(shipStats.isLaneTwoUsed()) stats.add(2);
	    if(shipStats.isLaneThreeUsed()) stats.add(3);
	    if(shipStats.isLaneFourUsed()) stats.add(4);
	    if(shipStats.isLaneFiveUsed()) stats.add(5);
	    // Returns a value from 1 up to the number of flags set.
	    return MathUtils.random(1, stats.size());
	}
	
	public static void removeOneDeadSplash(List<Splash> active) {
	    Splash splashRemoval = null;
        for (int index = 0; index < active.size(); index++) {
            // Only the last inactive splash is removed on each call.
            splashRemoval = !active.get(index).alive ? active.get(index) : splashRemoval;
        }
        if (splashRemoval != null) active.remove(splashRemoval);
	}
}
