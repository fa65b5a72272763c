/*
 * Builds one LevelLoader for each world from 1 to 6 and indexes them by world number.
 * GameScreen.show looks up the progress's world this way, then asks the loader for the area's
 * level.
 */
package com.fennerix.submarinedestroyer;

import java.util.Hashtable;

/**
 * Holds six LevelLoader instances keyed 1 to 6, with slot n loaded with level n. getWorldLevels
 * returns null before loadAll and for any other key.
 */
public class SlotRegistry {

    private LevelLoader world1;
    private LevelLoader world2;
    private LevelLoader world3;
    private LevelLoader world4;
    private LevelLoader world5;
    private LevelLoader world6;

    /**
     * The int passed to getWorldLevels is autoboxed to an Integer key, so getWorldLevels(3) finds
     * the loader stored under 3.
     */
    private Hashtable<Integer, LevelLoader> worlds = new Hashtable<Integer, LevelLoader>(6);

    public LevelLoader getWorldLevels(int world) {
        return worlds.get(world);
    }

    /**
     * Calling this again builds and loads six new loaders and replaces every map entry.
     */
    public void loadAll() {
        world1 = new LevelLoader();
        world1.loadRegion(1);
        world2 = new LevelLoader();
        world2.loadRegion(2);
        world3 = new LevelLoader();
        world3.loadRegion(3);
        world4 = new LevelLoader();
        world4.loadRegion(4);
        world5 = new LevelLoader();
        world5.loadRegion(5);
        world6 = new LevelLoader();
        world6.loadRegion(6);
        // The map is filled only after all six loaders have loaded. If any loadRegion call throws,
        // the map keeps whatever entries it held before.
        worlds.put(1, getWorld1Levels());
        worlds.put(2, getWorld2Levels());
        worlds.put(3, getWorld3Levels());
        worlds.put(4, getWorld4Levels());
        worlds.put(5, getWorld5Levels());
        worlds.put(6, getWorld6Levels());
    }

    public LevelLoader getWorld1Levels() {
        return world1;
    }

    public LevelLoader getWorld2Levels() {
        return world2;
    }

    public LevelLoader getWorld3Levels() {
        return world3;
    }

    public LevelLoader getWorld4Levels() {
        return world4;
    }

    public LevelLoader getWorld5Levels() {
        return world5;
    }

    public LevelLoader getWorld6Levels() {
        return world6;
    }
}
