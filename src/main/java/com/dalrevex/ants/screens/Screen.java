/*
 * Base for the game's screens: it holds a 320x480 orthographic camera, a SpriteBatch and a bitmap
 * font, plus draw helpers that subclasses call between spriteBatch.begin() and end(). The
 * constructor only creates a camera, so initialize must run before any drawing. removed disposes
 * the batch and font and nulls them, after which the screen cannot draw.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.dalrevex.ants.Ants;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.Input;

import java.util.Random;

public abstract class Screen
{
	public Ants ants;
	public OrthographicCamera camera;
	public SpriteBatch spriteBatch;
	/**
	 * These are layout units; they are set before a subclass constructor body runs, so subclasses
	 * can position things with them.
	 */
	public float width = 320, height = 480;
	public BitmapFont font;
	public static Random random = new Random();

	public Screen()
	{
		camera = new OrthographicCamera();
	}

	public void initialize(Ants ants)
	{
		camera = new OrthographicCamera();
		camera.position.x = 0;
		camera.position.y = 0;
		camera.setToOrtho(false, width, height);
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
		font = new BitmapFont(Gdx.files.internal("fonties.fnt"));
		this.ants = ants;
		camera.update();
		Art.load();
	}

	public void removed()
	{
		camera = null;
		spriteBatch.dispose();
		font.dispose();
		font = null;
		spriteBatch = null;
		
	}

	public void setScreen(Screen screen)
	{
		ants.setScreen(screen);
	}

	public void draw(TextureRegion region, float x, float y)
	{
		spriteBatch.draw(region, x, y, region.getRegionWidth(),
				region.getRegionHeight());
	}
	
	public void draw(TextureRegion region, float x, float y, float width, float height)
	{
		spriteBatch.draw(region, x, y, width, height);
	}
	
	public void draw(TextureRegion region, float x, float y, float width, float height, float angle)
	{
		// Rotates by angle about the region's centre, at scale 1, with the clockwise flag set.
		spriteBatch.draw(region, x, y, width / 2, height / 2, width, height, 1, 1,
				angle, true);
	}
	
	public void drawString(String text, float x, float y)
	{
		// The wrap width is the full screen width, counted from x.
		font.draw(spriteBatch, text, x, y, width, Align.left, true);
	}
	
	public void drawStringWrapped(String text, float x, float y, float wrap)
	{
		font.draw(spriteBatch, text, x, y, wrap, Align.left, true);
	}
	
	public abstract void render();
	public abstract void update(Input input);
}
