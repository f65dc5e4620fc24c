/*
 * Plays whole waves through the game loop. Taps on the title open the game screen, and GameHarness
 * steps the frames. Ants are found by scanning the level's entities. The helpers list live ants,
 * sum their distances to the honey pot to tell whether they moved, and win a wave by tapping ants
 * until none is left alive. The tests then check the screen state, PlayerValues, the saved values
 * and the calls on the resolver.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.GameHarness;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.entities.Ant;
import com.dalrevex.ants.entities.DeadAnt;
import com.dalrevex.ants.entities.Entity;
import com.dalrevex.ants.entities.Explosion;
import com.dalrevex.ants.helpers.ActionResolver.Achievement;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.dalrevex.ants.GameHarness.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class PlayTest {

	static GameScreen playFromTitle() {
		// (160, 204) is the title's play button.
		tap(160, 204);
		return (GameScreen) screen();
	}

	static void dismissTutorial() {
		// Stubbing justTouched makes the next frame read as a touch, which closes the tutorial;
		// the stub lasts until the next startGame resets the input mock.
		when(Gdx.input.justTouched()).thenReturn(true);
		frames(1);
	}

	static List<Ant> liveAnts(GameScreen game) {
		List<Ant> ants = new ArrayList<Ant>();
		// Dead ants can still be in the entity list, so only live ones are counted.
		for (Entity e : game.level.getEntities())
			if (e instanceof Ant && !((Ant) e).isDead()) ants.add((Ant) e);
		return ants;
	}

	static float distanceToPot(GameScreen game) {
		// If this sum stays the same across frames, no live ant moved; if it falls, the ants
		// closed on the pot.
		float sum = 0;
		for (Ant ant : liveAnts(game))
			sum += Entity.getDistanceToPoint(ant.getPosition(), game.honeyPot.getPosition());
		return sum;
	}

	/** Taps the ants one a frame until none is alive, then lets the explosions burn out. */
	static void winWave(GameScreen game) {
		// Each pass taps the centre of the first live ant and runs one frame so the kill takes
		// effect. The cap of 100 passes keeps a wave that never clears from hanging the test.
		for (int i = 0; i < 100 && !liveAnts(game).isEmpty(); i++) {
			Vector2 center = liveAnts(game).get(0).getCenterPoint();
			tap(center.x, center.y);
			frames(1);
		}
		// After the last kill the game needs more frames to reach Finished, so it waits up to 300.
		for (int i = 0; i < 300 && game.currentState != GameScreen.GameState.Finished; i++)
			frames(1);
		assertEquals(GameScreen.GameState.Finished, game.currentState);
	}

	@Test
	public void playOpensWaveOneWhoseAntsMarchOnTheHoneyPotOnceTheTutorialIsTouched() {
		newGame();
		GameScreen game = playFromTitle();
		assertEquals(1, game.level.getWaveNumber());
		assertTrue(game.showingTutorial);

		float start = distanceToPot(game);
		frames(20);
		// While the tutorial shows, 20 frames leave the ants where they are.
		assertEquals(start, distanceToPot(game), 0f);

		dismissTutorial();
		assertFalse(game.showingTutorial);
		frames(200);
		// After 200 frames, the ants are together more than 40 units nearer the pot.
		assertTrue(distanceToPot(game) < start - 40);
	}

	@Test
	public void tappingAnAntTakesTheClickDamageForACoinAndLeavesAnExplosionAndACorpse() {
		newGame();
		GameScreen game = playFromTitle();
		dismissTutorial();
		Ant ant = liveAnts(game).get(0);
		Vector2 center = ant.getCenterPoint();

		tap(center.x, center.y);
		// One frame applies the tap: the first-run click damage of 10 leaves the ant at 0 health
		// and the score at 1.
		frames(1);
		assertEquals(0, ant.getHealth());
		assertEquals(1, game.score);

		// A second frame removes the dead ant from the level and leaves an explosion last in the
		// level and a corpse last among the player entities. By then the kill is counted and
		// already saved.
		frames(1);
		assertFalse(game.level.getEntities().contains(ant));
		assertTrue(game.level.getEntities().get(game.level.getEntities().size() - 1) instanceof Explosion);
		assertTrue(game.playerEntities.get(game.playerEntities.size() - 1) instanceof DeadAnt);
		assertEquals(1, PlayerValues.antsKilled);
		assertEquals(1, saved("antsKilled"));
	}

	@Test
	public void thePauseButtonStopsTheAntsAndTheResumeButtonStartsThemAgain() {
		newGame();
		GameScreen game = playFromTitle();
		dismissTutorial();

		// (296, 461) is the pause button, and tapping the same spot resumes.
		tap(296, 461);
		frames(1);
		assertEquals(GameScreen.GameState.Paused, game.currentState);
		float paused = distanceToPot(game);
		frames(30);
		assertEquals(paused, distanceToPot(game), 0f);

		tap(296, 461);
		frames(30);
		assertEquals(GameScreen.GameState.Playing, game.currentState);
		// After resuming, 30 frames of play must move the ants.
		assertNotEquals(paused, distanceToPot(game), 0f);
	}

	@Test
	public void winningAWaveSubmitsTheScoresThenBanksTheCoinsAndShowsTheWonEndScreen() {
		newGame();
		GameScreen game = playFromTitle();
		dismissTutorial();
		winWave(game);
		// The scores are sent as soon as the wave is won, but the coins stay at 0 until the end
		// screen opens within the 50 frames below.
		verify(resolver).unlockAchievement(Achievement.achievement_defeated_wave_1);
		verify(resolver).submitAntScore(3);
		verify(resolver).submitWaveScore(1);
		assertEquals(0, PlayerValues.coins);

		frames(50);
		EndGameScreen end = (EndGameScreen) screen();
		assertTrue(end.won);
		assertEquals(1, end.lastWave);
		assertEquals(3, end.score);
		// Three kills at one point each give 3 coins and a total score of 3; honey is back at 10,
		// and wave 1 is recorded and saved.
		assertEquals(3, PlayerValues.coins);
		assertEquals(3, PlayerValues.totalScore);
		assertEquals(10, PlayerValues.honey);
		assertEquals(1, PlayerValues.lastWave);
		assertEquals(3, saved("coins"));
	}

	@Test
	public void antsThatEmptyTheHoneyPotLoseTheWaveAndTheHoneyIsRefilled() {
		newGame();
		// With 1 honey the ants empty the pot quickly; the loop below waits up to 6000 frames for
		// the screen to change.
		PlayerValues.honey = 1;
		PlayerValues.save();
		GameScreen game = playFromTitle();
		dismissTutorial();
		for (int i = 0; i < 6000 && screen() == game; i++)
			frames(1);

		EndGameScreen end = (EndGameScreen) screen();
		assertFalse(end.won);
		// The lost wave refills the honey to its max and shows the interstitial ad.
		assertEquals(PlayerValues.honeyMax, PlayerValues.honey);
		verify(resolver).showInterstitialAd();
	}

	@Test
	public void killsUnlockTheAntBossAndTypeAchievementsTheirCountsHaveReached() {
		newGame();
		// With 1000 click damage, one tap kills the first live ant, which the test treats as the
		// wave's boss.
		ants.setScreen(new GameScreen(4, 0));
		GameScreen game = (GameScreen) screen();
		// Each count is set one short of a tier, so this kill brings ants to 50, bosses to 3 and
		// black kills to 100. Every tier up to those unlocks and the next one does not.
		PlayerValues.antsKilled = 49;
		PlayerValues.bossesKilled = 2;
		PlayerValues.blackKilled = 99;
		PlayerValues.clickDamage = 1000;

		Vector2 boss = liveAnts(game).get(0).getCenterPoint();
		tap(boss.x, boss.y);
		frames(2);
		verify(resolver).unlockAchievement(Achievement.achievement_killed_10_ants);
		verify(resolver).unlockAchievement(Achievement.achievement_killed_20_ants);
		verify(resolver).unlockAchievement(Achievement.achievement_killed_50_ants);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_killed_100_ants);
		verify(resolver).unlockAchievement(Achievement.achievement_killed_1_boss_ant);
		verify(resolver).unlockAchievement(Achievement.achievement_killed_3_boss_ants);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_killed_5_boss_ants);
		verify(resolver).unlockAchievement(Achievement.achievement_black_death);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_red_courage);
	}

	@Test
	public void winningASwarmWaveUnlocksTheWaveAndSwarmAchievementsReached() {
		newGame();
		ants.setScreen(new GameScreen(19, 0));
		GameScreen game = (GameScreen) screen();
		// With 9 swarms already killed, this win makes 10, so the one, five and ten swarm tiers
		// unlock and twenty does not; the wave tiers are expected up to 20 but not 50.
		PlayerValues.swarmsKilled = 9;
		PlayerValues.clickDamage = 1000;
		winWave(game);

		verify(resolver).unlockAchievement(Achievement.achievement_defeated_wave_1);
		verify(resolver).unlockAchievement(Achievement.achievement_defeated_wave_5);
		verify(resolver).unlockAchievement(Achievement.achievement_defeated_wave_10);
		verify(resolver).unlockAchievement(Achievement.achievement_defeated_wave_20);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_defeated_wave_50);
		verify(resolver).unlockAchievement(Achievement.achievement_defeated_an_ant_swarm);
		verify(resolver).unlockAchievement(Achievement.achievement_defeated_five_ant_swarms);
		verify(resolver).unlockAchievement(Achievement.achievement_defeated_ten_ant_swarms);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_defeated_twenty_ant_swarms);
		assertEquals(10, PlayerValues.swarmsKilled);
	}

	@Test
	public void startingAWaveLowOnHoneyUnlocksEveryThresholdBelowIt() {
		newGame();
		PlayerValues.honey = 4;
		PlayerValues.save();
		// Building a game screen is enough to check the honey. Here 4 of a max of 10 is under the
		// 50 threshold but not under 25, so only that one unlocks.
		new GameScreen(0, 0);
		verify(resolver).unlockAchievement(Achievement.achievement_started_wave_with_less_than_50_honey);
		verify(resolver, never()).unlockAchievement(Achievement.achievement_started_wave_with_less_than_25_honey);

		PlayerValues.honeyMax = 30;
		PlayerValues.honey = 1;
		PlayerValues.save();
		// 1 of a max of 30 is about 3 percent, so the 25, 10 and 5 thresholds all unlock.
		new GameScreen(0, 0);
		verify(resolver).unlockAchievement(Achievement.achievement_started_wave_with_less_than_25_honey);
		verify(resolver).unlockAchievement(Achievement.achievement_started_wave_with_less_than_10_honey);
		verify(resolver).unlockAchievement(Achievement.achievement_started_wave_with_less_than_5_honey);
	}
}
