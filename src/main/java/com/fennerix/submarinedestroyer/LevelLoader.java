package com.fennerix.submarinedestroyer;

import java.util.Hashtable;

import com.badlogic.gdx.Gdx;

// Loads level parameters from text files in the data folder. Each level file
// holds ten comma-separated lines, which are stored and can be looked up by
// their line number. The boss life for the level is read as well.
public class LevelLoader {
    private ShipStats level1;
    private ShipStats level2;
    private ShipStats level3;
    private ShipStats level4;
    private ShipStats level5;
    private ShipStats level6;
    private ShipStats level7;
    private ShipStats level8;
    private ShipStats level9;
    private ShipStats level10;
    private String[] levelLines;
    private Hashtable<Integer, ShipStats> levels = new Hashtable<Integer, ShipStats>(10);
    private Integer bossLife;

    /**
     * Builds stats from line levelIndex (1-based) of the loaded file. The line needs at least
     * eleven comma-separated values. Indexes 0-4 and 10 are integers and 5-9 are booleans. A
     * non-numeric or space-padded integer throws NumberFormatException, and a short line throws
     * ArrayIndexOutOfBoundsException.
     */
    private ShipStats parseLevel(int levelIndex) {
        ShipStats stats = new ShipStats();
        String[] values = levelLines[levelIndex-1].split(",");
        stats.setTimeLimit(Integer.valueOf(values[0]));
        stats.setShipCount(Integer.valueOf(values[1]));
        stats.setMarkerX(Integer.valueOf(values[2]));
        stats.setMarkerY(Integer.valueOf(values[3]));
        stats.setMinSpeed(Integer.valueOf(values[4]));
        // Boolean.valueOf gives true only for "true" in any case, so "1" or "yes" read as false.
        stats.setLaneOneUsed(Boolean.valueOf(values[5]));
        stats.setLaneTwoUsed(Boolean.valueOf(values[6]));
        stats.setLaneThreeUsed(Boolean.valueOf(values[7]));
        stats.setLaneFourUsed(Boolean.valueOf(values[8]));
        stats.setLaneFiveUsed(Boolean.valueOf(values[9]));
        stats.setMaxSpeed(Integer.valueOf(values[10]));
        return stats;
    }

    public ShipStats getLevel1() {
        return level1;
    }

    // Reads the level file for the given region number, parses all ten lines,
    // stores them for later retrieval and reads the boss life for the region.
    public void loadRegion(int region) {
        // The text is split on "\r\n" only, so a file with bare "\n" endings becomes one line and
        // parseLevel(2) fails.
        levelLines = Gdx.files.internal("data/Level"+region+".txt").readString().split("\r\n");
        level1 = parseLevel(1);
        level2 = parseLevel(2);
        level3 = parseLevel(3);
        level4 = parseLevel(4);
        level5 = parseLevel(5);
        level6 = parseLevel(6);
        level7 = parseLevel(7);
        level8 = parseLevel(8);
        level9 = parseLevel(9);
        level10 = parseLevel(10);

        // Keys 1 to 10 are overwritten on every load, so getLevelCount is 10 after any completed
        // load and 0 before the first.
        levels.put(1, getLevel1());
        levels.put(2, getLevel2());
        levels.put(3, getLevel3());
        levels.put(4, getLevel4());
        levels.put(5, getLevel5());
        levels.put(6, getLevel6());
        levels.put(7, getLevel7());
        levels.put(8, getLevel8());
        levels.put(9, getLevel9());
        levels.put(10, getLevel10());
        String[] life = Gdx.files.internal("data/BossLife.txt").readString().split(",");
        // Region 3 reads the third comma-separated entry, so region must run from 1 to the number
        // of entries.
        bossLife = Integer.valueOf(life[region-1]);
    }

    public ShipStats getLevel2() {
        return level2;
    }

    /**
     * Returns null for numbers outside 1 to 10, or before loadRegion has run.
     */
    public ShipStats getLevel(int level) {
        return levels.get(level);
    }

    public ShipStats getLevel3() {
        return level3;
    }

    public ShipStats getLevel4() {
        return level4;
    }

    public ShipStats getLevel5() {
        return level5;
    }

    public ShipStats getLevel6() {
        return level6;
    }

    public ShipStats getLevel7() {
        return level7;
    }

    public ShipStats getLevel8() {
        return level8;
    }

    public ShipStats getLevel9() {
        return level9;
    }

    public ShipStats getLevel10() {
        return level10;
    }

    public int getLevelCount() {
        return levels.size();
    }

    public Integer getBossLife() {
        return bossLife;
    }
}
