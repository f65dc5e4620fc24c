/*
 * Drives the shop through taps from the title screen or an end screen, with the item rows found at
 * fixed heights. Each buy taps the middle of a row and draws one frame. After a successful
 * purchase a new shop instance is showing, so the tests fetch the current screen again.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.helpers.ActionResolver.Achievement;
import org.junit.Test;

import static com.dalrevex.ants.GameHarness.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class ShopTest {

	/**
	 * These are the game-unit heights of the three item rows: click damage is at the top and max
	 * honey is lowest.
	 */
	static final float CLICK_DAMAGE = 372, REFILL_HONEY = 308, MAX_HONEY = 244;

	/** Opens the shop from the title screen and draws it once, which lays out its items. */
	static ShopScreen openShop() {
		// (246, 112) is the title's shop button.
		tap(246, 112);
		frames(1);
		return (ShopScreen) screen();
	}

	static ShopScreen buy(float itemY) {
		tap(160, itemY);
		frames(1);
		return (ShopScreen) screen();
	}

	@Test
	public void theShopsBackButtonReturnsToTheTitleOrEndScreenThatOpenedIt() {
		newGame();
		TitleScreen title = (TitleScreen) screen();
		openShop();
		// (37, 448) is the shop's back button; the title must come back as the same instance,
		// receive input again and still have its sprite batch.
		tap(37, 448);
		assertSame(title, screen());
		assertSame(title, processor());
		assertNotNull(title.spriteBatch);

		EndGameScreen end = EndGameTest.endOf(2, 0, true);
		ants.setScreen(end);
		// On an end screen the shop button is at (246, 124).
		tap(246, 124);
		assertTrue(screen() instanceof ShopScreen);
		tap(37, 448);
		assertSame(end, screen());
		assertSame(end, processor());
	}

	@Test
	public void buyingClickDamageSpendsItsPriceAndReopensTheShopAtTheNextPrice() {
		newGame();
		PlayerValues.coins = 5;
		ShopScreen shop = openShop();
		// In integer arithmetic the price at click damage 10 is 2 * (1 * 2) / 3 = 1. At 11 it
		// becomes 2 * (2 * 3) / 3 = 4, as the last assert checks.
		assertEquals(1, shop.shopItems.get(0).getPrice());

		ShopScreen next = buy(CLICK_DAMAGE);
		assertNotSame(shop, next);
		assertEquals(4, PlayerValues.coins);
		assertEquals(11, PlayerValues.clickDamage);
		assertEquals(11, saved("clickDamage"));
		assertEquals(2 * ((11 - 9) * (11 - 8)) / 3, next.shopItems.get(0).getPrice());
	}

	@Test
	public void refillingHoneyFillsThePotAndDisablesTheItem() {
		newGame();
		PlayerValues.coins = 10;
		PlayerValues.honey = 3;
		ShopScreen shop = openShop();
		assertFalse(shop.shopItems.get(1).disabled());

		ShopScreen next = buy(REFILL_HONEY);
		// Refilling 7 honey costs 5 of the 10 coins, and with the pot full the item is disabled.
		assertEquals(5, PlayerValues.coins);
		assertEquals(10, PlayerValues.honey);
		assertEquals(10, saved("honey"));
		verify(resolver).unlockAchievement(Achievement.achievement_refilled_honey);
		assertTrue(next.shopItems.get(1).disabled());
	}

	@Test
	public void buyingMaxHoneyRaisesThePotAndFillsIt() {
		newGame();
		PlayerValues.coins = 10;
		openShop();

		buy(MAX_HONEY);
		// Max honey at 10 costs 3 * 2 * 5 / 4 = 7 in integer division, which leaves 3 coins; the
		// pot is then both raised and filled to 11.
		assertEquals(10 - 3 * (10 - 8) * (10 - 5) / 4, PlayerValues.coins);
		assertEquals(11, PlayerValues.honeyMax);
		assertEquals(11, PlayerValues.honey);
		assertEquals(11, saved("honeyMax"));
	}

	@Test
	public void anItemIsBoughtWithCoinsUpToItsPriceAndGreyedWhenPriceIsAboveCoins() {
		newGame();
		PlayerValues.coins = 1;
		ShopScreen shop = openShop();

		SpriteBatch batch = shop.spriteBatch;
		// A mock batch records the colours set during one render, and the real batch is put back
		// so later frames can draw.
		shop.spriteBatch = mock(SpriteBatch.class);
		shop.render();
		// The click damage item costs exactly the coins held; the other two cost more.
		verify(shop.spriteBatch, times(2)).setColor(Color.GRAY);
		shop.spriteBatch = batch;

		ShopScreen next = buy(CLICK_DAMAGE);
		assertNotSame(shop, next);
		assertEquals(11, PlayerValues.clickDamage);
		assertEquals(0, PlayerValues.coins);

		// With 0 coins the buy fails and the same shop stays up.
		assertSame(next, buy(CLICK_DAMAGE));
		assertEquals(11, PlayerValues.clickDamage);
	}

	@Test
	public void upgradesUnlockTheirAchievementsAtOneThreeFiveTenAndTwentyUpgrades() {
		newGame();
		PlayerValues.coins = 100000;
		// Counting from the first-run 10, the next buys make 3 click damage upgrades (12 to 13)
		// and 10 max honey upgrades (19 to 20). Every tier up to those counts unlocks, and the
		// next one does not.
		PlayerValues.clickDamage = 12;
		PlayerValues.honeyMax = 19;
		openShop();

		buy(CLICK_DAMAGE);
		verify(resolver).unlockAchievement(Achievement.achievement_upgraded_click_damage);
		verify(resolver).unlockAchievement(Achievement.achievement_upgraded_click_damage_three_times);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_upgraded_click_damage_five_times);

		buy(MAX_HONEY);
		verify(resolver).unlockAchievement(Achievement.achievement_upgraded_max_honey);
		verify(resolver).unlockAchievement(Achievement.achievement_upgraded_max_honey_three_times);
		verify(resolver).unlockAchievement(Achievement.achievement_upgraded_max_honey_five_times);
		verify(resolver).unlockAchievement(Achievement.achievement_upgraded_max_honey_ten_times);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_upgraded_max_honey_twenty_times);
	}
}
