package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;

/**
 * Settings read from a bundled text file, one setting per line at a fixed position.
 */
public class AppSettings {

    private float baseShipSpeed;
    private int unused;
    private float shipSpeedRange;
    private float upgradedShipSpeedRange;
    private int startDepthCharges;
    private int startMaxLoaded;
    private int startLoadTime;
    private int upgradedDepthCharges;
    private int upgradedMaxLoaded;
    private int upgradedLoadTime;
    private int upgradePrice;

    public float getBaseShipSpeed( ) { return baseShipSpeed; }
    public float getShipSpeedRange( ) { return shipSpeedRange; }
    public float getUpgradedShipSpeedRange( ) { return upgradedShipSpeedRange; }
    public int getStartDepthCharges( ) { return startDepthCharges; }
    public int getStartMaxLoaded( ) { return startMaxLoaded; }
    public int getStartLoadTime( ) { return startLoadTime; }
    public int getUpgradedDepthCharges( ) { return upgradedDepthCharges; }
    public int getUpgradedMaxLoaded( ) { return upgradedMaxLoaded; }
    public int getUpgradedLoadTime( ) { return upgradedLoadTime; }
    public int getUpgradePrice( ) { return upgradePrice; }

    /**
     * Expects at least eleven lines separated by CRLF, each shaped as "name,value". Only the value
     * after the first comma is read, and which field it fills depends only on the line's position.
     * For example, a second line of "x,3" sets unused to 3. A file with bare LF line endings splits
     * into one line, so lines[1] throws. A value that is not a number throws
     * NumberFormatException.
     */
    public void load( )
    {
        String[] lines = Gdx.files.internal("data/AppSettings.txt").readString().split("\r\n");

        String line = lines[0];
        String [] tokens = line.split(",");
        baseShipSpeed = new Float(tokens[1]);

        line = lines[1];
        tokens = line.split(",");
        unused = Integer.valueOf(tokens[1]);

        line = lines[2];
        tokens = line.split(",");
        shipSpeedRange = new Float(tokens[1]);

        line = lines[3];
        tokens = line.split(",");
        upgradedShipSpeedRange = new Float(tokens[1]);

        line = lines[4];
        tokens = line.split(",");
        startDepthCharges = Integer.valueOf(tokens[1]);

        line = lines[5];
        tokens = line.split(",");
        startMaxLoaded = Integer.valueOf(tokens[1]);

        line = lines[6];
        tokens = line.split(",");
        startLoadTime = Integer.valueOf(tokens[1]);

        line = lines[7];
        tokens = line.split(",");
        upgradedDepthCharges = Integer.valueOf(tokens[1]);

        line = lines[8];
        tokens = line.split(",");
        upgradedMaxLoaded = Integer.valueOf(tokens[1]);

        line = lines[9];
        tokens = line.split(",");
        upgradedLoadTime = Integer.valueOf(tokens[1]);

        line = lines[10];
        tokens = line.split(",");
        upgradePrice = Integer.valueOf(tokens[1]);
    }
}
