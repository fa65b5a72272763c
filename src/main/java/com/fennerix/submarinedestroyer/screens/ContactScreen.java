/*
 * Runs a round in which each spawned enemy is a boss submarine carrying the world's boss life,
 * each drawn with a health bar below it. updateLogic rebuilds the three bar patches and the scale
 * factors on every call and then spawns at most one boss, so drawLayer relies on updateLogic
 * having run at least once. onRoundWon advances the saved world and area, saves them, and picks
 * the victory or round-result screen. The targets list, spawn counter, lane table and round state
 * come from GameScreen. Exceptions in each method are logged and switch to the error screen.
 */
package com.fennerix.submarinedestroyer.screens;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.fennerix.submarinedestroyer.GameAssets;
import com.fennerix.submarinedestroyer.GameScreen;
import com.fennerix.submarinedestroyer.SubmarineGame;
import com.fennerix.submarinedestroyer.actor.EnemyShip;
import com.fennerix.submarinedestroyer.actor.Rank;
import com.fennerix.submarinedestroyer.render.GameHelpers;

public class ContactScreen extends GameScreen {
    /**
     * Red, yellow and green bars are chosen by remaining percentage. Each uses 4-pixel nine-patch
     * borders so the ends keep their shape when the bar is stretched.
     */
    private NinePatch lowLifePatch;
    private NinePatch mediumLifePatch;
    private NinePatch highLifePatch;
    /**
     * Set to 2 and 1.8 in updateLogic, and 0 until it first runs.
     */
    private float scaleX;
    private float scaleY;

    public ContactScreen(SubmarineGame game) {
        super(game);
    }

    @Override
    public void drawLayer(SpriteBatch batch) {
        try {
            // The loop stops at the first target whose maxHits is 1 or less, so targets after it
            // get no bar.
            for (int i = 0; i < getTargets().size(); i++) {
                if (getTargets().get(i).getMaxHits() > 1) {
                    // percent works out to 100 * hitsLeft / maxHits. For example, maxHits 4 and
                    // hits 2 give divider 2 and percent 50.
                    float divider = getTargets().get(i).getMaxHits() / getTargets().get(i).getHitsLeft();
                    float percent = 100 / divider;
                    if (percent <= 0.0f)
                        continue;
                    // bar texture depends on the remaining percentage
                    if (percent < 25.0f) {
                        // Each bar starts a quarter of the sprite's width right of its x and 36
                        // below its y (20 times 1.8). It is percent times 2 wide and 21.6 high, so
                        // full health is 200 wide and percent 50 gives 100.
                        lowLifePatch.draw(
                            batch,
                            getTargets().get(i).getSpriteX() + (getTargets().get(i).getSpriteWidth() / 4),
                            getTargets().get(i).getSpriteY() - (20 * scaleY),
                            percent * scaleX,
                            12 * scaleY
                        );
                    } else if (percent < 50.0f) {
                        mediumLifePatch.draw(
                            batch,
                            getTargets().get(i).getSpriteX() + (getTargets().get(i).getSpriteWidth() / 4),
                            getTargets().get(i).getSpriteY() - (20 * scaleY),
                            percent * scaleX,
                            12 * scaleY
                        );
                    } else {
                        // Percentages of 50 and above use the green bar.
                        highLifePatch.draw(
                            batch,
                            getTargets().get(i).getSpriteX() + (getTargets().get(i).getSpriteWidth() / 4),
                            getTargets().get(i).getSpriteY() - (20 * scaleY),
                            percent * scaleX,
                            12 * scaleY
                        );
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }

    @Override
    public void updateLogic() {
        try {
            lowLifePatch = new NinePatch(
                GameAssets.INSTANCE.lives.lifeRed,
                4, 4, 4, 4
            );
            mediumLifePatch = new NinePatch(
                GameAssets.INSTANCE.lives.lifeYellow,
                4, 4, 4, 4
            );
            highLifePatch = new NinePatch(
                GameAssets.INSTANCE.lives.lifeGreen,
                4, 4, 4, 4
            );
            // The scales are fixed, so the bar size does not follow the screen or sprite size.
            scaleX = 2;
            scaleY = 1.8f;
            int hits;
            // At most one enemy spawns per call. It spawns only while getShipsToSpawn() is above
            // zero and there are fewer targets than countLanes gives.
            if (!GameHelpers.isZeroOrLess(getShipsToSpawn()) &&
                getTargets().size() < GameHelpers.countLanes(getLevel())) {
                Rank rank = GameHelpers.pickLane(getLevel(), getLaneTable());
                // If any target already holds the picked lane, the method returns without spawning
                // and without changing the counter, so the spawn is tried again on a later call.
                for (EnemyShip ship : getTargets()) {
                    if (GameHelpers.isInLane(rank, ship)) {
                        return;
                    }
                }

                // Boss life is looked up per world from the level registry, so all bosses in one
                // world start with the same hits.
                hits = getGame().getLevelRegistry().getWorldLevels(getServices().getProgress().getWorldLevel()).getBossLife();
                addTarget(new EnemyShip(
                    new Sprite(GameAssets.INSTANCE.subs.bossSub),
                    rank,
                    hits,
                    getLevel(),
                    getRoundState()
                ));
                // The counter drops only after the boss is added, so it counts the ships still to
                // come.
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
            int world = getServices().getProgress().getWorldLevel();
            int area = getServices().getProgress().getAreaLevel();
            // Area 10 rolls over to the next world. For example, world 2 area 10 becomes world 3
            // area 1, while area 4 simply becomes 5.
            if (area == 10) {
                world++;
                area = 0;
            }
            area++;
            // Progress is saved before any screen switch.
            getServices().getProgress().setWorldLevel(world);
            getServices().getProgress().setAreaLevel(area);
            getServices().getProgress().save();
            // Finishing world 6 area 10 gives world 7 area 1, which shows the victory screen
            // instead of the transition.
            if (world == 7 && area == 1) {
                getGame().getScreenController().showVictoryScreen();
            } else {
                // The result screen receives won true and the time left in the round state.
                getGame().getScreenController().showRoundResultScreen(true, getRoundState().getTimeLeft());
            }
        } catch (Exception e) {
            getGame().getPlatform().logException(e);
            getGame().getScreenController().showErrorScreen();
        }
    }
}
