/*
 * Checks SpriteManager's loading of the walker sprite on a fresh instance. It covers the frame
 * counts and regions of its two animations, that a second request returns the same sprite, the
 * list of names, and the error on an empty name.
 */
package com.dalrevex.ants.graphics;

import com.dalrevex.ants.GameHarness;
import org.junit.Test;

import static org.junit.Assert.*;

public class SpriteManagerTest {

	@Test
	public void getSpriteLoadsTheScaffoldAndSheetOnceAndListsTheName() {
		GameHarness.start();
		// Disposing first is expected to drop any instance left by another test, so getInstance
		// starts with an empty name list.
		SpriteManager.dispose();
		SpriteManager manager = SpriteManager.getInstance();

		Sprite sprite = manager.getSprite("walker");
		Animation walk = sprite.getAnimation("walk");
		assertEquals(4, walk.getLength());
		// Frame 3 sits at x 48 and is 16 wide, so the walk frames lie 16 apart along a row: 3 * 16
		// = 48.
		assertEquals(48, walk.getFrame(3).getRegionX());
		assertEquals(16, walk.getFrame(3).getRegionWidth());
		Animation idle = sprite.getAnimation("idle");
		assertEquals(2, idle.getLength());
		assertEquals(16, idle.getFrame(1).getRegionY());

		assertSame(sprite, manager.getSprite("walker"));
		assertEquals(1, manager.getSpriteNames().size());
		assertEquals("walker", manager.getSpriteNames().get(0));

		try {
			manager.getSprite("");
			fail();
		} catch (RuntimeException expected) {
			assertEquals("tried to load sprite with empty name", expected.getMessage());
		}
	}
}
