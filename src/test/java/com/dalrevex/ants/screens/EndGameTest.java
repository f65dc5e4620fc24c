/*
 * Tests the end-of-game screen and the title's platform buttons through taps that GameHarness
 * routes to the game's input processor. The resolver is a mock whose calls are verified. endOf
 * builds a level at a given wave and score and wraps it in the screen for a win or a loss.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.Input.Keys;
import com.dalrevex.ants.helpers.ShareApplication;
import com.dalrevex.ants.world.Level;
import org.junit.Test;

import static com.dalrevex.ants.GameHarness.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

public class EndGameTest {

	static EndGameScreen endOf(int wave, int score, boolean won) {
		Level level = new Level();
		level.setWaveNumber(wave);
		level.setScore(score);
		return new EndGameScreen(level, won);
	}

	@Test
	public void afterAWinPlayGoesOnToTheNextWaveWithTheScoreAndTheSharesNameTheWave() {
		newGame();
		// The three taps along y 42 hit the share buttons, which are checked in order below.
		ants.setScreen(endOf(4, 7, true));
		tap(130, 42);
		tap(204, 42);
		tap(278, 42);
		verify(resolver).share(eq(ShareApplication.Facebook), anyString(), contains("wave 4 "));
		verify(resolver).share(eq(ShareApplication.Twitter), anyString(), contains("wave 4 "));
		verify(resolver).share(eq(ShareApplication.Google), anyString(), contains("wave 4 "));

		// Play after a win keeps the score and moves on to wave 5.
		tap(74, 124);
		GameScreen game = (GameScreen) screen();
		assertEquals(5, game.level.getWaveNumber());
		assertEquals(7, game.level.getScore());
	}

	@Test
	public void afterALossPlayStartsOverAndTheBackKeyReturnsToTheTitle() {
		newGame();
		ants.setScreen(endOf(4, 7, false));
		// After a loss, play starts again at wave 1 with a score of 0.
		tap(74, 124);
		GameScreen game = (GameScreen) screen();
		assertEquals(1, game.level.getWaveNumber());
		assertEquals(0, game.level.getScore());

		ants.setScreen(endOf(4, 7, false));
		processor().keyUp(Keys.BACK);
		assertTrue(screen() instanceof TitleScreen);
	}

	@Test
	public void theInterstitialAdShowsOnEveryLossAndOnWinsAtMultiplesOfFive() {
		newGame();
		// Only the screens are constructed here and none is shown, so the ad comes from
		// construction. The wave 4 win adds no ad, and waves 5 and 10 add one each, making 3.
		endOf(3, 0, false);
		verify(resolver, times(1)).showInterstitialAd();
		endOf(4, 0, true);
		verify(resolver, times(1)).showInterstitialAd();
		endOf(5, 0, true);
		endOf(10, 0, true);
		verify(resolver, times(3)).showInterstitialAd();
	}

	@Test
	public void theTitleButtonsOpenTheAchievementsAndBothLeaderboards() {
		newGame();
		// newGame leaves the title screen showing, so these taps land on its buttons.
		tap(74, 112);
		verify(resolver).getAchievementsGPGS();
		tap(74, 36);
		verify(resolver).getWaveScore();
		tap(246, 36);
		verify(resolver).getAntsScore();
	}
}
