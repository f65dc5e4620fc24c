/*
 * Checks that a cleared store gives the first-run values and that values set and saved come back
 * after the game starts again.
 */
package com.dalrevex.ants;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PlayerValuesTest {

	@Test
	public void savedValuesSurviveARestartAndAFirstStartHasTheFirstRunValues() {
		GameHarness.newGame();
		assertEquals(0, PlayerValues.coins);
		assertEquals(10, PlayerValues.clickDamage);
		assertEquals(10, PlayerValues.honeyMax);
		assertEquals(10, PlayerValues.honey);

		PlayerValues.coins = 42;
		PlayerValues.clickDamage = 13;
		PlayerValues.honeyMax = 12;
		PlayerValues.honey = 7;
		PlayerValues.swarmsKilled = 3;
		PlayerValues.save();
		// The fields are zeroed first, so the asserts after the restart can only pass if the
		// values were read back from the store and not left in memory.
		PlayerValues.coins = PlayerValues.clickDamage = PlayerValues.honeyMax = PlayerValues.honey = PlayerValues.swarmsKilled = 0;

		GameHarness.startGame();
		assertEquals(42, PlayerValues.coins);
		assertEquals(13, PlayerValues.clickDamage);
		assertEquals(12, PlayerValues.honeyMax);
		assertEquals(7, PlayerValues.honey);
		assertEquals(3, PlayerValues.swarmsKilled);
	}
}
