package com.dalrevex.ants;

/**
 * Facing of an entity; entities only store and return it.
 */
public enum Orientation {
}
