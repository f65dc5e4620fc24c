/*
 * Ant sizes, each a side length used for both an Ant's width and height.
 */
package com.dalrevex.ants.entities;

public enum AntSize {

    Small(16),
    Medium(32),
    Large(48),
    Boss(80)
    ;

    private int size = 32;
    AntSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
