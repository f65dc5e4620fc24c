package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.screens.Screen;

/**
 * Base of everything drawn on a screen: where it stands, its size and the name of its graphics.
 */
public abstract class DrawableThing {

	/**
	 * getPosition returns this vector itself, so a caller that changes it moves the thing.
	 */
	protected Vector2 position;
	protected float width, height;
	protected String graphics;

	public Vector2 getPosition() {
		return position;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public String getGraphics() {
		return graphics;
	}

	/**
	 * Each subclass draws itself onto the screen it is given.
	 */
	public abstract void render(Screen screen);
}
