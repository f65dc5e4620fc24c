/*
 * Tests pills and ant traps against a black ant with 10 health, on a fresh level for each test.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.GameHarness;
import com.dalrevex.ants.world.Level;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class PlaceablesTest {

	Level level;
	Ant ant;

	@Before
	public void startGame() {
		GameHarness.newGame();
		level = new Level();
		ant = new Ant(new Vector2(100, 100), level, 10, AntSize.Large, AntType.Black);
	}

	@Test
	public void aPillFollowsADragBegunOnItAndHurtsWhatItTouches() {
		Pill pill = new Pill(new Vector2(100, 100), 40, level, 10);
		// A touch at (300, 300) misses the pill, and a drag with no grab must leave it at (100,
		// 100).
		assertFalse(pill.touchDown(300, 300));
		assertFalse(pill.touchDragged(250, 250));
		assertEquals(new Vector2(100, 100), pill.getPosition());

		assertTrue(pill.touchDown(110, 105));
		assertTrue(pill.touchDragged(200, 200));
		// Once the pill is grabbed, it follows the drag.
		assertEquals(new Vector2(180, 190), pill.getPosition());

		// The test expects the touch to take 5 from both the ant and the pill and to put an
		// explosion first in the level's entities.
		pill.interact(ant);
		assertEquals(5, ant.getHealth());
		assertEquals(5, pill.getHealth());
		assertTrue(level.getEntities().get(0) instanceof Explosion);
	}

	@Test
	public void anAntTrapKillsWhatItTouches() {
		AntTrap trap = new AntTrap(new Vector2(100, 100), 32, 32, "", level, 1);
		trap.interact(ant);
		assertEquals(0, ant.getHealth());
		assertTrue(ant.isDead());
	}
}
