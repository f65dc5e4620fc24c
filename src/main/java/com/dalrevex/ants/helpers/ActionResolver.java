package com.dalrevex.ants.helpers;

/**
 * Bridge from the shared game code to platform services such as Google Play Game Services, ads,
 * virtual currency, dialogs and sharing. Each platform supplies its own implementation, and the
 * game reaches it through Ants.actionResolver.
 */
public interface ActionResolver {

	/**
	 * Gets the Google Play Game Services signed in state of the device. Use this
	 * method to determine when the user has signed in successfuly.
	 * 
	 * @return Signed in state of Google Play Game Services
	 */
	public boolean getSignedInGPGS();

	/**
	 * Get the Google Play Game Services leader board for the players longest
	 * surviving wave.
	 */
	public void getWaveScore();

	/**
	 * Get the Google Play Game Services leader board for the players most ants
	 * crushed in a single game.
	 */
	public void getAntsScore();

	/**
	 * Get the Google Play Game Achievements screen for the player.
	 */
	public void getAchievementsGPGS();

	/**
	 * Submit the longest wave surived score to the Google Play Game Services
	 * leader board.
	 * 
	 * @param score
	 *            wave
	 */
	public void submitWaveScore(int score);

	/**
	 * Submit the most ants crushed in a single game score to the Google Play
	 * Game Services leader board.
	 * 
	 * @param score
	 *            ants crushed
	 */
	public void submitAntScore(int score);

	/**
	 * Unlock a Google Play Games achievement.
	 * 
	 * @param achievement
	 *            unlocked
	 */
	public void unlockAchievement(Achievement achievement);

	/**
	 * Attempt to log into Google Play Games.
	 */
	public void loginGPGS();

	/**
	 * Share your score on one of several social media sites such as facebook or
	 * twitter.
	 * 
	 * @param application
	 * 
	 * @param title
	 *            of message
	 * 
	 * @param message
	 *            text
	 */
	public void share(ShareApplication application, String title, String message);

	/**
	 * Load the banner ads.
	 */
	void loadAd();

	/**
	 * Show the interstitial ad.
	 */
	void showInterstitialAd();

	/**
	 * Show the offer wall.
	 */
	void showOfferWall();

	/**
	 * Update the virtual currency values we are holding for the player.
	 */
	public void updateCoins();

	/**
	 * Show a confirm dialog box with the passed in Title and Text. Pass in an
	 * interface with the confirmer implementing the yes and no methods for
	 * Callbacks when the respective button is pressed.
	 * 
	 * @param title
	 * 
	 * @param text
	 *            Show message
	 * 
	 * @param confirmer
	 */
	public void showConfirm(String title, String text, IConfirmer confirmer);

	/**
	 * Spend a specified amount of coins.
	 * 
	 * @param amount
	 */
	public void spendCoins(int amount);

	/**
	 * Award a specified amount of coins.
	 * 
	 * @param amount
	 */
	public void awardCoins(int amount);

	/**
	 * Shows a text notification to the player.
	 * 
	 * @param text
	 */
	public void showToast(String text);

	/**
	 * Achievement ids written in the style of generated resource names. The constant names may be
	 * used by an implementation to look up platform ids, so renaming or reordering a constant
	 * could change which achievement is unlocked.
	 */
	public static enum Achievement {
		/**
		 * Milestones for total ants killed, in rising order from 10 to 1000.
		 */
		achievement_killed_10_ants, achievement_killed_20_ants,
		achievement_killed_50_ants, achievement_killed_100_ants,
		achievement_killed_500_ants, achievement_killed_1000_ants,

		/**
		 * Milestones for boss ants killed, in rising order from 1 to 500.
		 */
		achievement_killed_1_boss_ant, achievement_killed_3_boss_ants,
		achievement_killed_5_boss_ants, achievement_killed_10_boss_ants,
		achievement_killed_20_boss_ants, achievement_killed_50_boss_ants,
		achievement_killed_100_boss_ants, achievement_killed_500_boss_ants,

		/**
		 * Upgrade milestones come in steps of one, three, five, ten and twenty upgrades for each
		 * stat.
		 */
		achievement_upgraded_click_damage,
		achievement_upgraded_click_damage_three_times,
		achievement_upgraded_click_damage_five_times,
		achievement_upgraded_click_damage_ten_times,
		achievement_upgraded_click_damage_twenty_times,
		achievement_upgraded_max_honey,
		achievement_upgraded_max_honey_three_times,
		achievement_upgraded_max_honey_five_times,
		achievement_upgraded_max_honey_ten_times,
		achievement_upgraded_max_honey_twenty_times,
		achievement_refilled_honey,
		/**
		 * Thresholds for starting a wave with little honey, each one lower than the last.
		 */
		achievement_started_wave_with_less_than_50_honey,
		achievement_started_wave_with_less_than_25_honey,
		achievement_started_wave_with_less_than_10_honey,
		achievement_started_wave_with_less_than_5_honey,

		/**
		 * Swarm and wave milestones, each in rising order.
		 */
		achievement_defeated_an_ant_swarm, achievement_defeated_five_ant_swarms,
		achievement_defeated_ten_ant_swarms,
		achievement_defeated_twenty_ant_swarms,
		achievement_defeated_wave_1, achievement_defeated_wave_5,
		achievement_defeated_wave_10, achievement_defeated_wave_20,
		achievement_defeated_wave_50, achievement_defeated_wave_100,

		/**
		 * Single named achievements that are not part of a counted series.
		 */
		achievement_black_death, achievement_red_courage,
		achievement_the_purifier
	}
}
