/*
 * Creates one LevelProgress and one ShipStatusStore on the first call to each getter and returns
 * the same instance after that. GameScreen.show builds a new locator each time, so each round gets
 * new instances.
 */
package com.fennerix.submarinedestroyer;

public class ServiceLocator {

    private LevelProgress progress;
    private ShipStatusStore shipStatus;
    private SubmarineGame game;

    public ServiceLocator(SubmarineGame game) {
        this.game = game;
    }

    public LevelProgress getProgress() {
        if (progress == null) {
            progress = new LevelProgress();
        }
        return progress;
    }

    public ShipStatusStore getShipStatus() {
        if (shipStatus == null) {
            shipStatus = new ShipStatusStore(game);
        }
        return shipStatus;
    }
}
