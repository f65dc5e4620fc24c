package com.dalrevex.ants.shop;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.GameHarness;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.controls.Event;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.*;

public class ShopItemTest {

	int events;

	@Test
	public void purchaseNeedsCoinsAboveThePriceShownSpendsThatPriceAndStopsAtTheLastUpgrade() {
		GameHarness.newGame();
		ShopItem item = new ShopItem(320, 64, new Vector2(), Art.square_button[0][0], Art.square_button[1][0], null);
		item.init("Upgrade", 10, 2, 3, Art.shop_icons[0][0]);
		item.purchaseEvent = new Event() {
			@Override
			public void execute() {
				events++;
			}
		};

		PlayerValues.coins = 20;
		assertFalse(item.purchase());
		verify(GameHarness.resolver, never()).spendCoins(anyInt());

		PlayerValues.coins = 21;
		assertTrue(item.purchase());
		assertEquals(1, events);
		verify(GameHarness.resolver).spendCoins(20);
		assertTrue(item.getPurchased());
		assertEquals(30, item.getPrice());
	}
}
