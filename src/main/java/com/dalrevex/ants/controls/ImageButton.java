/*
 * A Button drawn with an image that switches between an up and a down texture while pressed.
 * downOn records that the press began on this button. Dragging off clears it, so a later release
 * there fires nothing. Bounds checks, color changes, the select sound and the event still come
 * from Button.
 */
package com.dalrevex.ants.controls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.screens.Screen;

public class ImageButton extends Button{
	
	protected boolean downOn = false;
	TextureRegion upTextureRegion;
	TextureRegion downTextureRegion;
	protected TextureRegion currentTextureRegion;
	
	public ImageButton(int width, int height, Vector2 position, TextureRegion upTextureRegion, TextureRegion downTextureRegion) {
		// An empty caption gives textLength 0 and no visible text over the image.
		super(width, height, position, "");
		this.upTextureRegion = upTextureRegion;
		this.downTextureRegion = downTextureRegion;
		this.currentTextureRegion = this.upTextureRegion;
	}
	
	public ImageButton(int width, int height, Vector2 position, TextureRegion upTextureRegion, TextureRegion downTextureRegion, Event event) {
		this(width, height, position, upTextureRegion, downTextureRegion);
		setEvent(event);
	}
	
	public ImageButton(String buttonText, int width, int height, Vector2 position, TextureRegion upTextureRegion, TextureRegion downTextureRegion, Event event) {
		super(width, height, position, buttonText);
		this.upTextureRegion = upTextureRegion;
		this.downTextureRegion = downTextureRegion;
		this.currentTextureRegion = this.upTextureRegion;
		setEvent(event);
	}
	
	@Override
	public boolean touchDown(float x, float y) {
		if (!visible) return false;

		// Resets to the up image first, so a press outside leaves no stale down image.
		currentTextureRegion = this.upTextureRegion;
		if (super.touchDown(x, y)) {
			currentTextureRegion = this.downTextureRegion;
			downOn = true;
			return true;
		} else {
			downOn = false;
		}
		
		
		return false;
	}

	@Override
	public boolean touchDragged(float x, float y) {
		if (!visible) return false;
		
		// Only a press that began here reacts. Once the finger leaves, the press stays cancelled
		// even if the finger comes back.
		if (downOn) {
			if (this.contains(x, y)) {
				currentTextureRegion = this.downTextureRegion;
				return true;
			} else {
				downOn = false;
				currentTextureRegion = this.upTextureRegion;
			}
		}
		
		return false;
	}

	@Override
	public boolean touchUp(float x, float y) {
		if (!visible) return false;
		
		currentTextureRegion = this.upTextureRegion;
		// Without downOn the release is ignored, so a press that started elsewhere cannot fire the
		// event.
		if (downOn) {
			if (super.touchUp(x, y)) {
				downOn = false;
				return true;
			} else {
				downOn = false;
			}
		}
		
		return false;
	}

	@Override
	public void draw(Screen screen) {
		this.draw(screen, this.position.x, this.position.y, this.width, this.height);
	}

	@Override
	public void draw(Screen screen, float x, float y, int width, int height) {
		
		// Button paints the tinted rectangle and caption and resets the tint to white. The image
		// then goes over it, and the caption is drawn again on top.
		super.draw(screen,x, y, width, height);
		
		if (visible) {
			screen.draw(this.currentTextureRegion, x,y,width,height);
			screen.drawString(this.text, (width / 2) + x - (this.textLength / 2), (height/2) + y + 5);
			screen.spriteBatch.setColor(Color.WHITE);
		}
		
	}
	
	public TextureRegion getUpTextureRegion() {
		return upTextureRegion;
	}
	
	public TextureRegion getDownTextureRegion() {
		return downTextureRegion;
	}

}
