/*
 * Checks ShopItem buying and drawing in a fresh harness game: purchase is tried with coins just
 * below and at the price while the resolver mock records spending, and drawing goes to a mocked
 * SpriteBatch.
 */
package com.dalrevex.ants.shop;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.GameHarness;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.controls.Event;
import com.dalrevex.ants.screens.Screen;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

public class ShopItemTest {

	/**
	 * Counts purchase events; JUnit makes a new instance for each test method, so the count starts
	 * at zero.
	 */
	int events;

	@Test
	public void purchaseNeedsCoinsUpToThePriceShownSpendsThatPriceAndStopsAtTheLastUpgrade() {
		GameHarness.newGame();
		ShopItem item = new ShopItem(320, 64, new Vector2(), Art.square_button[0][0], Art.square_button[1][0], null);
		// With base 10 and the values 2 and 3, the test expects a purchase to need 20 coins and
		// the next price to be 30.
		item.init("Upgrade", 10, 2, 3, Art.shop_icons[0][0]);
		item.purchaseEvent = new Event() {
			@Override
			public void execute() {
				events++;
			}
		};

		// One coin short of 20: purchase must refuse and never reach the resolver.
		PlayerValues.coins = 19;
		assertFalse(item.purchase());
		verify(GameHarness.resolver, never()).spendCoins(anyInt());

		PlayerValues.coins = 20;
		assertTrue(item.purchase());
		assertEquals(1, events);
		verify(GameHarness.resolver).spendCoins(20);
		assertTrue(item.getPurchased());
		assertEquals(30, item.getPrice());
	}

	@Test
	public void anItemDrawnOnItsOwnIsDrawnAtItsButtonPosition() {
		GameHarness.newGame();
		Screen screen = GameHarness.screen();
		ShopItem item = new ShopItem(320, 64, new Vector2(), Art.square_button[0][0], Art.square_button[1][0], null);
		item.init("Upgrade", 10, 1, 3, Art.shop_icons[0][0]);
		// Moving away from the constructor's zero vector lets the never() check at x 0 catch
		// drawing at the old spot.
		item.getPosition().set(13, 300);
		item.setWidth(294);

		SpriteBatch batch = screen.spriteBatch;
		screen.spriteBatch = mock(SpriteBatch.class);
		item.draw(screen);
		verify(screen.spriteBatch, atLeastOnce()).draw(Art.square_button[0][0], 13f, 300f, 294f, 64f);
		verify(screen.spriteBatch, never()).draw(any(TextureRegion.class), eq(0f), anyFloat(), anyFloat(), anyFloat());
		// Puts the real batch back so later drawing through this screen does not hit the mock.
		screen.spriteBatch = batch;
	}
}
