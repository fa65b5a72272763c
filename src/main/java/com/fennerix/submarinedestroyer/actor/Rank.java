package com.fennerix.submarinedestroyer.actor;

// One of the six lanes an enemy ship moves in.
// One is the highest lane and Six the lowest.
public enum Rank {
    /**
     * EnemyShip scores a hit at 10 times speed in One, rising to 60 in Six.
     */
    One,
    Two,
    Three,
    Four,
    Five,
    Six
}
