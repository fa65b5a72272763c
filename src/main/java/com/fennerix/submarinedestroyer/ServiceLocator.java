package com.fennerix.submarinedestroyer;

/**
 * Each store is created on first request, and the same instance is returned after that for the
 * life of this locator.
 */
public class ServiceLocator {

    private LevelProgress submarineHolder;
    private ShipStatusStore shipHolder;
    private SubmarineGame game;

    public ServiceLocator(SubmarineGame game) {
        this.game = game;
    }

    public LevelProgress getSoundManager() {
        if (submarineHolder == null) {
            submarineHolder = new LevelProgress();
        }
        return submarineHolder;
    }

    public ShipStatusStore getRenderer() {
        if (shipHolder == null) {
            shipHolder = new ShipStatusStore(game);
        }
        return shipHolder;
    }

    // callers name the stores by role: progress and career are the LevelProgress
    public LevelProgress getProgress() { return getSoundManager(); }
    public LevelProgress getCareer() { return getSoundManager(); }

    // upgrades and settings are the ShipStatusStore
    public ShipStatusStore getUpgrades() { return getRenderer(); }
    public ShipStatusStore upgrades() { return getRenderer(); }
    public ShipStatusStore getSettings() { return getRenderer(); }
}
