/*
 * Runs one new game through the harness and checks the title screen, its input handling, its five
 * entities, the sign-in request and ant movement.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.GameHarness;
import com.dalrevex.ants.entities.Entity;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.verify;

public class StartTest {

	@Test
	public void startShowsTheTitleScreenWithWanderingAnts() {
		GameHarness.newGame();

		TitleScreen title = (TitleScreen) GameHarness.screen();
		assertSame(title, GameHarness.processor());
		assertEquals(5, title.level.getEntities().size());
		verify(GameHarness.resolver).loginGPGS();

		Entity ant = title.level.getEntities().get(0);
		// A copy is kept because comparing the returned vector with itself after the frames would
		// always be equal if getPosition hands back the ant's own vector.
		Vector2 start = ant.getPosition().cpy();
		GameHarness.frames(10);
		assertNotEquals(start, ant.getPosition());
	}
}
