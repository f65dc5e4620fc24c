/*
 * Abstract base for on-screen controls, holding size, bottom-left position, colors and the visible
 * and disabled flags. Subclasses supply touch, key and draw handling. render draws only while
 * visible, and contains is the shared rectangle hit test. Color getters hand out copies, while
 * setters keep the given object.
 */
package com.dalrevex.ants.controls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.screens.Screen;

public abstract class Control {
	
	protected boolean visible = true;
	
	// Width and height of button
	int width, height;
	
	// Position vector
	Vector2 position;
	
	// Main and down color of button
	Color mainColor;
	Color focusColor;
	Color disabledColor;
	Color color;
	
	
	// Used to set if disabled
	boolean disabled;
	
	// Is it a textInput?
	boolean isTextInput;
	
	public Control(int width, int height, Vector2 position, boolean isTextInput) {
		
		this.width = width;
		this.height = height;
		this.position = position;
		
		this.isTextInput = isTextInput;
		mainColor = new Color(0.5f,0.39215686f,0.3f,1f);	
		// Alpha starts at 0. Listview sets it to 0.5 on this same object through its selectedColor
		// field.
		focusColor = new Color(0f,0.78431373f,0f,0);
		disabledColor = new Color(Color.LIGHT_GRAY);
		disabledColor.a = 0.2f;
		// color starts as a copy, but Button later assigns mainColor and focusColor themselves, so
		// afterwards it shares those objects.
		color = mainColor.cpy();
		
		disabled = false;
	}
	
	public boolean disabled() {
		return disabled;
	}
	
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	
	public void setDownColor(Color color) {
		focusColor = color;
	}
	
	public void setColor(Color color) {
		mainColor = color;
	}

	public abstract boolean touchDown(float x, float y);

	public abstract boolean touchUp(float x, float y);

	public abstract boolean keyDown(int keycode);

	public abstract boolean keyUp(int keycode);

	public abstract boolean keyTyped(char character);
	
	public boolean isTextInput() {
		return isTextInput;
	}
	
	/**
	 * Default for activation without a position, returning false for not handled. Button overrides
	 * it to run its event.
	 */
	public boolean touch() {
		return false;
	}
	
	public boolean touchDragged(float x, float y) {
		return false;
	}
	
	public void render(Screen screen ) {
		if (visible) {
			draw(screen);
		}
	}

	public abstract void draw(Screen screen);
	
	public abstract void draw(Screen screen, float x, float y, int width, int height);
	
	/**
	 * Edges count as inside: with position (10, 20) and size 100x40, points from x 10 to 110 and y
	 * 20 to 60 pass.
	 */
	public boolean contains(float x, float y) {
		
		if (x < position.x) return false;
		if (x > position.x + width) return false;
		if (y < position.y) return false;
		if (y > position.y + height) return false;
		
		return true;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public Vector2 getPosition() {
		return position;
	}

	public void setPosition(Vector2 position) {
		this.position = position;
	}

	public Color getMainColor() {
		return mainColor.cpy();
	}

	public void setMainColor(Color mainColor) {
		this.mainColor = mainColor;
	}

	public Color getFocusColor() {
		return focusColor.cpy();
	}

	public void setFocusColor(Color focusColor) {
		this.focusColor = focusColor;
	}

	public Color getColor() {
		return color.cpy();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
