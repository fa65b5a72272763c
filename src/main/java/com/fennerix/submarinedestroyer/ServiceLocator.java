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
}
