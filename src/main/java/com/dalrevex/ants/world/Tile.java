/*
 * Tile codes, the tile size in pixels, and static helpers to draw a tile and to test whether it
 * can be entered.
 */
package com.dalrevex.ants.world;

import com.badlogic.gdx.graphics.Color;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.screens.Screen;

public class Tile 
{
	public static final byte Empty = 0;
	public static final byte Solid = 1;
	
	public static final int Width = 16;
	
	public static void drawTile(Screen screen, byte tile, float x, float y)
	{
		switch (tile)
		{
			case Solid:
			{
				// Tints the white pixel light gray for the square, then resets the batch colour so
				// later draws are untinted; other codes draw nothing.
				screen.spriteBatch.setColor(Color.LIGHT_GRAY);
				screen.draw(Art.whitePixel, x, y, Width, Width);	
				screen.spriteBatch.setColor(Color.WHITE);
				break;
			}
		}
	}
	
	public static boolean canMove(byte tile)
	{
		boolean result = true;
		
		switch (tile)
		{
			case Empty:
			{
				result = true;
				break;
			}
			
			default:
			{
				result = true;
				break;
			}
		}
		
		return result;
	}
}
