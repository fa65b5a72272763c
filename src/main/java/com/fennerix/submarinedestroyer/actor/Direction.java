package com.fennerix.submarinedestroyer.actor;

// Directions of movement.
public enum Direction {
    /**
     * PatrolShip uses only Right and Left.
     */
    Right,
    Left,
    Up,
    Down
}
