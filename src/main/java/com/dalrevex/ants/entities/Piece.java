/*
 * A drawable thing whose render draws nothing.
 */
package com.dalrevex.ants.entities;

import com.dalrevex.ants.screens.Screen;

public class Piece extends DrawableThing {

	@Override
	public void render(Screen screen) {}
}
