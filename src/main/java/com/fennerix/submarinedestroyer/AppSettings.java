package com.fennerix.submarinedestroyer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Settings read from a bundled text file, one setting per line at a fixed position.
 */
public class AppSettings {

    private float scale;
    private int lives;
    private float speed;
    private float delay;
    private int maxLevel;
    private int coins;
    private int score;
    private int difficulty;
    private int level;
    private int stage;
    private int bonus;

    public float getBaseTurnRate( ) { return scale; }
    public float getSlowTurnRate( ) { return speed; }
    public float getFastTurnRate( ) { return delay; }
    public int getStartAmmo( ) { return maxLevel; }
    public int getCoins( ) { return coins; }
    public int getScore( ) { return score; }
    public int getTotal( ) { return difficulty; }
    public int getCount( ) { return level; }
    public int upperRightPrice( ) { return stage; }
    public int requiredCoins( ) { return bonus; }

    // Other names callers use for the same settings.
    public float getBase( ) { return scale; }
    public float getSpread( ) { return speed; }
    public float getHardSpread( ) { return delay; }
    public int getDefaultPrimaryOption( ) { return maxLevel; }
    public int getDefaultSecondaryOption( ) { return coins; }
    public int getDefaultTertiaryOption( ) { return score; }
    public int getStartHealth( ) { return score; }
    public int lowerRightPrice( ) { return difficulty; }
    public int upperLeftPrice( ) { return level; }

    /**
     * Expects at least eleven lines separated by CRLF, each shaped as "name,value". Only the value
     * after the first comma is read, and which field it fills depends only on the line's position.
     * For example, a second line of "x,3" sets lives to 3. A file with bare LF line endings splits
     * into one line, so lines[1] throws. A value that is not a number throws
     * NumberFormatException.
     */
    public void finishLoading( )
    {
        FileHandle file = Gdx.files.internal("data/AppSettings.txt");
        String[] lines = file.readString().split("\r\n");

        String line = lines[0];
        String [] tokens = line.split(",");
        scale = new Float(tokens[1]);

        line = lines[1];
        tokens = line.split(",");
        lives = Integer.valueOf(tokens[1]);

        line = lines[2];
        tokens = line.split(",");
        speed = new Float(tokens[1]);

        line = lines[3];
        tokens = line.split(",");
        delay = new Float(tokens[1]);

        line = lines[4];
        tokens = line.split(",");
        maxLevel = Integer.valueOf(tokens[1]);

        line = lines[5];
        tokens = line.split(",");
        coins = Integer.valueOf(tokens[1]);

        line = lines[6];
        tokens = line.split(",");
        score = Integer.valueOf(tokens[1]);

        line = lines[7];
        tokens = line.split(",");
        difficulty = Integer.valueOf(tokens[1]);

        line = lines[8];
        tokens = line.split(",");
        level = Integer.valueOf(tokens[1]);

        line = lines[9];
        tokens = line.split(",");
        stage = Integer.valueOf(tokens[1]);

        line = lines[10];
        tokens = line.split(",");
        bonus = Integer.valueOf(tokens[1]);
    }
}
