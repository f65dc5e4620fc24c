/*
 * Movement modes an Ant rolls among; performMovementAI sets a speed for each.
 */
package com.dalrevex.ants.entities;

public enum AntAction {
    Pause,
    Burst,
    Shake,
    None
}
