/*
 * Life-cycle states: every Entity starts Inanimate, and AntTrap moves from Dead to Remove once its
 * dead timer runs out.
 */
package com.dalrevex.ants.entities;

public enum EntityStatus {

    Inanimate,
    Alive,
    Dead,
    Remove
}
