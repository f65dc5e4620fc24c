package com.dalrevex.ants;

import com.badlogic.gdx.InputAdapter;

/**
 * The game's own input processor; it takes no input, and holds input while no screen does, as when
 * the shop hands back to the screen that opened it.
 */
public class Input extends InputAdapter {
}
