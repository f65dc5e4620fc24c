/*
 * Checks how Level builds waves: ant types and sizes as waves rise, ant counts, boss waves, and
 * how a costly ant is lowered under a fixed random source.
 */
package com.dalrevex.ants.world;

import com.dalrevex.ants.entities.Ant;
import com.dalrevex.ants.entities.AntSize;
import com.dalrevex.ants.entities.AntType;
import com.dalrevex.ants.entities.BossAnt;
import com.dalrevex.ants.entities.Entity;
import org.junit.Test;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import static org.junit.Assert.*;

public class LevelTest {

	/**
	 * Relies on nextwave moving the wave number up by one; a fresh Level per call makes repeated
	 * calls give independent random waves.
	 */
	static List<Entity> wave(int number) {
		Level level = new Level();
		level.setWaveNumber(number - 1);
		level.nextwave();
		return level.getEntities();
	}

	/**
	 * Only BossAnt entities are counted; the EnumSet drops repeated types.
	 */
	static Set<AntType> bossTypes(int number) {
		Set<AntType> types = EnumSet.noneOf(AntType.class);
		for (Entity e : wave(number))
			if (e instanceof BossAnt) types.add(((BossAnt) e).getAntType());
		return types;
	}

	@Test
	public void earlyWavesAreLargeBlackAntsAndASwarmPacksItsDifficultyIntoFewerAnts() {
		for (int number = 1; number <= 4; number++)
			for (Entity e : wave(number)) {
				assertFalse(e instanceof BossAnt);
				assertEquals(AntSize.Large, ((Ant) e).getAntSize());
				assertEquals(AntType.Black, ((Ant) e).getAntType());
			}
		assertEquals(7, wave(3).size());
		// Wave 4 yields fewer ants than wave 3, five against seven.
		assertEquals(5, wave(4).size());
	}

	@Test
	public void fireAndMediumAntsJoinFromWaveSixAndWhiteAndSmallFromWaveEleven() {
		Set<AntType> types = EnumSet.noneOf(AntType.class);
		Set<AntSize> sizes = EnumSet.noneOf(AntSize.class);
		// Twenty rolls of wave 9 make it likely that each type and size the wave allows shows up.
		for (int i = 0; i < 20; i++)
			for (Entity e : wave(9)) {
				types.add(((Ant) e).getAntType());
				sizes.add(((Ant) e).getAntSize());
			}
		assertEquals(EnumSet.of(AntType.Black, AntType.Fire), types);
		assertEquals(EnumSet.of(AntSize.Large, AntSize.Medium), sizes);

		// The sets still hold wave 9's results, so only contains checks are made for White and
		// Small.
		for (int i = 0; i < 20; i++)
			for (Entity e : wave(11)) {
				types.add(((Ant) e).getAntType());
				sizes.add(((Ant) e).getAntSize());
			}
		assertTrue(types.contains(AntType.White));
		assertTrue(sizes.contains(AntSize.Small));
	}

	@Test
	public void everyFifthWaveIsABossWaveWithOrdinaryAntsOnlyAfterWaveFifteen() {
		// Boss types by wave: 5 gives Black, 10 Black and Fire, 15 Black and White, 30 every type,
		// and only wave 30 has more than two entities.
		assertEquals(1, wave(5).size());
		assertEquals(EnumSet.of(AntType.Black), bossTypes(5));
		assertEquals(EnumSet.of(AntType.Black, AntType.Fire), bossTypes(10));
		assertEquals(2, wave(10).size());
		assertEquals(EnumSet.of(AntType.Black, AntType.White), bossTypes(15));
		assertEquals(2, wave(15).size());
		assertEquals(EnumSet.allOf(AntType.class), bossTypes(30));
		assertTrue(wave(30).size() > 3);
	}

	@Test
	public void anAntCostlierThanTheDifficultyLeftIsLoweredToTheCheapestType() {
		Level level = new Level();
		// Always the last choice: Fire ants of health 19 until one costs more than the 1 left.
		level.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		// setWaveNumber(5) then nextwave builds wave 6, where the always-last choice yields seven
		// ants with the seventh lowered to Black.
		level.setWaveNumber(5);
		level.nextwave();
		List<Entity> ants = level.getEntities();
		assertEquals(7, ants.size());
		assertEquals(AntType.Fire, ((Ant) ants.get(5)).getAntType());
		assertEquals(AntType.Black, ((Ant) ants.get(6)).getAntType());
	}
}
