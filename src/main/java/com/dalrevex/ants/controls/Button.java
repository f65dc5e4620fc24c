/*
 * A rectangular touch button with a centered caption. A press inside it tints it with the focus
 * color. A release inside restores the main color, plays the select sound and runs the attached
 * Event. touch() runs the Event with no bounds check and no sound, for callers such as Listview
 * that do their own hit testing.
 */
package com.dalrevex.ants.controls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.Sounds;
import com.dalrevex.ants.screens.Screen;

public class Button extends Control {
	Event clickEvent;
	float textLength = 0;
	
	// Button caption
	String text;
	
	public Button(int width, int height, Vector2 position, String text) {
		super(width, height, position, false);
		this.text = text;
		// Estimates caption width at 7 units per character for centering: "Play" gives 28, so on a
		// 100-wide button at x 0 the text starts at 36.
		textLength = (this.text.length() * 7f);
	}
	
	public Button(int width, int height, String text) {
		this(width, height, new Vector2(), text);
	}
	
	public Button(int width, int height, Vector2 position, String text, Event clickEvent) {
		this(width, height, position, text);
		setEvent(clickEvent);
	}
	
	public <T extends Event> void setEvent(T t) {
		clickEvent = t;
	}

	@Override
	public boolean touchDown(float x, float y) {
		if (disabled || !visible) return false;
		
		 if (contains(x, y)) {
			color = focusColor;
			return true;
		} else {
			color = mainColor;
		}
		return false;
	}

	@Override
	public boolean touchDragged(float x, float y) {
		if (!visible) return false;
		
		// Any drag drops the pressed highlight, so a press that moves is shown as released.
		color = mainColor;
		
		return super.touchDragged(x, y);
	}

	@Override
	public boolean touchUp(float x, float y) {
		if (disabled || !visible) return false;
		
		if (contains(x, y)) {
			color = mainColor;
			Sounds.select.play();
			if (clickEvent!=null) {
				clickEvent.execute();
			}
			return true;
		} else {
			color = mainColor;
		}
		
		return false;
	}

	@Override
	public boolean touch() {
		if (!visible) return false;
		
		if (clickEvent!=null) {
			clickEvent.execute();
		}
		return true;
	}

	@Override
	public void draw(Screen screen) {
		draw(screen,position.x, position.y, width, height);
	}

	@Override
	public void draw(Screen screen, float x, float y, int width, int height) {
		if (visible) {
			if (disabled) {
				screen.spriteBatch.setColor(disabledColor);
			} else {
				screen.spriteBatch.setColor(color);
			}
			
			screen.draw(Art.whitePixel, x, y, width, height);
			
			// Resetting to white keeps the caption and later draws from picking up the button
			// tint.
			screen.spriteBatch.setColor(Color.WHITE);
			screen.drawString(text, (width / 2) + x - (textLength / 2), (height/2) + y + 5);
		}
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

}
