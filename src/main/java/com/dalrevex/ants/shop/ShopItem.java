/*
 * Shop button that tracks an upgrade level and charges for it. init sets the base price, level and
 * cap; getPrice scales the base by the level; purchase checks the player's coins, raises the
 * level, fires purchaseEvent and spends the coins, marking the item purchased once the cap is
 * reached. Drawing puts an icon, a shadowed title and the coin price over the button texture,
 * shifted down two pixels while pressed.
 */
package com.dalrevex.ants.shop;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Ants;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.controls.Event;
import com.dalrevex.ants.controls.ImageButton;
import com.dalrevex.ants.screens.Screen;

public class ShopItem extends ImageButton
{
	public String title = "";
	int priceBase = 0;
	int upgradeNumber = 0;
	int maxUpgrades = 1;
	TextureRegion iconTextureRegion;
	
	public Event purchaseEvent;
	
	/**
	 * Set only by purchase when the level reaches maxUpgrades; nothing shown clears it.
	 */
	boolean purchased = false;
	
	public ShopItem(int width, int height, Vector2 position,
								TextureRegion upTextureRegion,
								TextureRegion downTextureRegion,
								Event clickEvent)
	{
		super(width, height, position, upTextureRegion, downTextureRegion, clickEvent);

	}
	
	public void init(String title, int priceBase, int upgradeNumber, int maxUpgrades, TextureRegion iconTextureRegion)
	{
		this.title = title;
		this.priceBase = priceBase;
		this.upgradeNumber = upgradeNumber;
		this.maxUpgrades = maxUpgrades;
		this.iconTextureRegion = iconTextureRegion;
	}
	
	/**
	 * Linear in the level: with priceBase 50, level 1 costs 50 and level 2 costs 100, while level
	 * 0 costs nothing.
	 */
	public int getPrice()
	{
		return this.priceBase * this.upgradeNumber;
	}
	
	public boolean getPurchased()
	{
		return this.purchased;
	}
	
	public boolean purchase()
	{
		boolean bought = false;
		// Requires at least the current price, so a player holding exactly the price can buy; the
		// price checked is the one spent, taken before the increment below.
		int price = getPrice();
		if (PlayerValues.coins >= price)
		{
			// Raised before purchaseEvent runs, so the handler sees the new level.
			upgradeNumber++;
			purchaseEvent.execute();
			
			Ants.actionResolver.spendCoins(price);
		
			bought = true;
			
			//if upgrades have reached max, set purchased to true
			if (upgradeNumber >= maxUpgrades)
			{
				// Pins the level at the cap, so the displayed price stays at priceBase times
				// maxUpgrades.
				upgradeNumber = maxUpgrades;
				purchased = true;
			}
		}

		return bought;
	}	

	@Override
	public void draw(Screen screen) 
	{
		super.draw(screen);	

		draw(screen, getPosition().x, getPosition().y, getWidth(), getHeight());
	}
	
	@Override
	public void draw(Screen screen, float x, float y, int width, int height) 
	{
		if (visible)
		{
			screen.draw(currentTextureRegion, x, y, width, height);
			
			int clickDifference = 0;
			if (downOn) { clickDifference = 2; }			
			
			screen.font.getData().setScale(0.75f);
			screen.draw(iconTextureRegion, x + 14, y + 18 - clickDifference);

			screen.font.setColor(Color.BLACK);
			screen.drawString(title, x + 58, y + 42 - clickDifference);
			
			// Redrawing the title in white, slightly smaller and one pixel up and left of the
			// black pass, leaves the black copy showing as a shadow.
			screen.font.getData().setScale(0.74f);
			screen.font.setColor(Color.WHITE);
			screen.drawString(title, x + 58 - 1, y + 42 + 1 - clickDifference);			
				
			screen.font.getData().setScale(0.75f);
			screen.draw(Art.coin, x + width - 88, y + 12 - clickDifference, 16, 32);
			screen.drawString(""+ getPrice(), x + width - 71, y + 42 - clickDifference);
			// Restores the default scale so later text drawn with the shared font is not shrunk.
			screen.font.getData().setScale(1.0f);
			
		}
	}
	
	

}
