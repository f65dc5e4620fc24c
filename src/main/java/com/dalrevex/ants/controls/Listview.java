/*
 * A vertically scrolling list of controls drawn in fixed 45-unit rows from its top edge down.
 * touchDown records the start point, and touchDragged moves listPosition within the item count. A
 * touchUp with no drag in between picks the row under the finger and calls its touch(), so a
 * scroll never selects. draw renders only the rows inside the window and overlays the selected
 * one.
 */
package com.dalrevex.ants.controls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.screens.Screen;

import java.util.ArrayList;
import java.util.List;

public class Listview<T extends Control> extends Control {
	
	float listPosition = 0;
	Vector2 lastPoint = new Vector2();
	boolean dragged = false;
	int selectedItem = -1;
	List<T> items = new ArrayList<T>();
	
	int itemHeight = 45;
	
	/**
	 * Same object as focusColor, so the alpha of 0.5 set in the constructor applies to both.
	 */
	Color selectedColor = focusColor;
	
	public Listview(int width, int height, Vector2 position) {
		super(width, height, position, false);
		selectedColor.a = 0.5f;
	}
	
	public int size() {
		return items.size();
	}
	
	public void add(T item) {
		items.add(item);
	}
	
	public void remove(int index) {
		if (index >= 0 && index < items.size()) {
			items.remove(index);
		}
	}
	
	@Override
	public boolean touchDown(float x, float y) {
		// Returns false, reporting the press as unhandled. Clearing dragged lets the matching
		// release count as a tap.
		dragged = false;
		lastPoint.set(x,y);
		return false;
	}
	
	@Override
	public boolean touchUp(float x, float y) {
		if (!dragged) {
			// Any tap clears the selection first, so a tap that hits no row deselects.
			selectedItem = -1;
			if (x > position.x && x < position.x + width) {
				// Rows count down from the top edge, e.g. position.y 30, height 450, listPosition 0,
				// y = 430 gives -(430-30-450)/45 = 1.1, so row 1.
				int itemIndex = (int) -(( y - position.y - height - listPosition) / itemHeight);
				if (itemIndex >= 0 && items.size() > itemIndex) {
					selectedItem = itemIndex;
					items.get(itemIndex).touch();
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(float x, float y) {
		
		if (contains(x, y)) {
			dragged = true;
			// Scroll follows the finger: moving from y 200 to 230 adds 30 to listPosition.
			float delta = y - lastPoint.y;
			
			listPosition += delta;
			
			// Caps scrolling so the last row can reach the bottom; with fewer rows than fit, the
			// cap is negative and the floor below brings it back to 0.
			if (listPosition > (items.size() - (height / itemHeight)) * itemHeight) {
				listPosition = (items.size() - (height / itemHeight)) * itemHeight;
			}
			
			if (listPosition< 0 ) {
				listPosition = 0;
			}
			lastPoint.set(x, y);
			
			return true;
		}
		
		return super.touchDragged(x,y);
		
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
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
	public void draw(Screen screen) {
		draw(screen, this.getPosition().x, this.getPosition().y, this.width, this.height);
	}

	@Override
	public void draw(Screen screen, float x, float y, int width, int height) {

		if (items.size()>0) {
			int counter = 0;
			// Walks from the first row scrolled into view up to the window's end. With
			// listPosition 90 and height 450, i runs 2 to 11, and counter places the rows 45 apart
			// downward from the top.
			for (int i = (int)(listPosition / itemHeight); i < (int)((listPosition + height) / itemHeight); i++) {
				counter++;
				if (i < items.size() && i >= 0) {
					items.get(i).draw(screen, x, height + y - (itemHeight * counter), width, itemHeight);
					
					// Draw selected item
					if (i == selectedItem) {
						// Draw square
						screen.spriteBatch.setColor(selectedColor);
						screen.draw(Art.whitePixel, x, height + y - (itemHeight * counter), width, itemHeight);
						screen.spriteBatch.setColor(Color.WHITE);
					}
				}
			}
		}
		screen.spriteBatch.setColor(Color.WHITE);
		
	}

}
