package com.fennerix.submarinedestroyer;

import java.util.Hashtable;

/**
 * Holds six LevelLoader instances keyed 1 to 6, with slot n loaded with level n. getBySlot returns
 * null before initSlots and for any other key.
 */
public class SlotRegistry {

    private LevelLoader first;
    private LevelLoader second;
    private LevelLoader third;
    private LevelLoader fourth;
    private LevelLoader fifth;
    private LevelLoader sixth;

    private Hashtable<Integer, LevelLoader> slots = new Hashtable<Integer, LevelLoader>(6);

    public LevelLoader getBySlot(int slot) {
        return slots.get(slot);
    }

    /**
     * Calling this again builds six new loaders and replaces every entry.
     */
    public void initSlots() {
        first = new LevelLoader();
        first.loadLevel(1);
        second = new LevelLoader();
        second.loadLevel(2);
        third = new LevelLoader();
        third.loadLevel(3);
        fourth = new LevelLoader();
        fourth.loadLevel(4);
        fifth = new LevelLoader();
        fifth.loadLevel(5);
        sixth = new LevelLoader();
        sixth.loadLevel(6);
        slots.put(1, getFirst());
        slots.put(2, getSecond());
        slots.put(3, getThird());
        slots.put(4, getFourth());
        slots.put(5, getFifth());
        slots.put(6, getSixth());
    }

    public LevelLoader getFirst() {
        return first;
    }

    public LevelLoader getSecond() {
        return second;
    }

    public LevelLoader getThird() {
        return third;
    }

    public LevelLoader getFourth() {
        return fourth;
    }

    public LevelLoader getFifth() {
        return fifth;
    }

    public LevelLoader getSixth() {
        return sixth;
    }

    // Callers pick a region's loader with getLoader or select, and fill the slots with loadMusic.
    public LevelLoader getLoader(int slot) { return getBySlot(slot); }
    public LevelLoader select(int slot) { return getBySlot(slot); }
    public void loadMusic() { initSlots(); }
}
