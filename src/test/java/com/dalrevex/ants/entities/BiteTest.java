/*
 * Checks how an ant's bites change a honey pot's health. Both ants have their interact timers set
 * to 45 before they bite.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.GameHarness;
import com.dalrevex.ants.world.Level;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BiteTest {

	@Test
	public void aBiteTakesOnePointAndItsHoneyAFireAntsOneMoreAndBitesAreSpacedOut() {
		GameHarness.newGame();
		Level level = new Level();
		HoneyPot pot = new HoneyPot(new Vector2(144, 224), 32, 32, level, 10);
		Ant black = new Ant(new Vector2(144, 224), level, 10, AntSize.Large, AntType.Black);
		Ant fire = new Ant(new Vector2(144, 224), level, 10, AntSize.Large, AntType.Fire);
		black.interactTimer = fire.interactTimer = 45;

		black.interact(pot);
		assertEquals(9, pot.getHealth());
		assertEquals(45, pot.honeys.size());
		// This second bite comes straight after the first, so the test expects it to do no damage
		// while the spacing holds.
		black.interact(pot);
		assertEquals(9, pot.getHealth());

		// The fire ant's single bite takes two points, bringing the pot from 9 to 7.
		fire.interact(pot);
		assertEquals(7, pot.getHealth());
	}
}
