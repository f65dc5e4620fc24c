/*
 * Touch press, drag and release callbacks, each reporting whether the touch was handled.
 */
package com.dalrevex.ants.controls;

public interface Draggable {
	public boolean touchDown(float x, float y);
	public boolean touchUp(float x, float y);
	public boolean touchDragged(float x, float y);
}
