/*
 * Keeps the player's progress in static ints and moves them to and from one libGDX Preferences
 * file. load reads every key and falls back to first-run defaults where nothing is stored. save
 * writes every field back and then flushes. Other code reads and changes the fields directly
 * between those calls, so a change is lost on restart unless save runs after it.
 */
package com.dalrevex.ants;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's saved state, kept in one preferences file. The first-run values are those the shop
 * prices and upgrade achievements count from: click damage and max honey of 10, a full pot.
 */
public class PlayerValues {

	public static int coins;
	public static int totalScore;
	public static int honey;
	public static int honeyMax;
	public static int clickDamage;
	public static int lastWave;
	public static int antsKilled;
	public static int bossesKilled;
	public static int blackKilled;
	public static int fireKilled;
	public static int whiteKilled;
	public static int wavesDefeated;
	public static int swarmsKilled;

	/**
	 * Each call asks libGDX for the preferences under the same name, so load and save work on one
	 * store.
	 */
	private static Preferences preferences() {
		return Gdx.app.getPreferences("com.dalrevex.ants.PlayerValues");
	}

	public static void load() {
		Preferences prefs = preferences();
		coins = prefs.getInteger("coins", 0);
		totalScore = prefs.getInteger("totalScore", 0);
		honeyMax = prefs.getInteger("honeyMax", 10);
		// honey defaults to honeyMax, which is read just above, so a first run starts with a full
		// pot; reading honey before honeyMax would lose that default.
		honey = prefs.getInteger("honey", honeyMax);
		clickDamage = prefs.getInteger("clickDamage", 10);
		lastWave = prefs.getInteger("lastWave", 0);
		antsKilled = prefs.getInteger("antsKilled", 0);
		bossesKilled = prefs.getInteger("bossesKilled", 0);
		blackKilled = prefs.getInteger("blackKilled", 0);
		fireKilled = prefs.getInteger("fireKilled", 0);
		whiteKilled = prefs.getInteger("whiteKilled", 0);
		wavesDefeated = prefs.getInteger("wavesDefeated", 0);
		swarmsKilled = prefs.getInteger("swarmsKilled", 0);
	}

	public static void save() {
		Preferences prefs = preferences();
		prefs.putInteger("coins", coins);
		prefs.putInteger("totalScore", totalScore);
		prefs.putInteger("honeyMax", honeyMax);
		prefs.putInteger("honey", honey);
		prefs.putInteger("clickDamage", clickDamage);
		prefs.putInteger("lastWave", lastWave);
		prefs.putInteger("antsKilled", antsKilled);
		prefs.putInteger("bossesKilled", bossesKilled);
		prefs.putInteger("blackKilled", blackKilled);
		prefs.putInteger("fireKilled", fireKilled);
		prefs.putInteger("whiteKilled", whiteKilled);
		prefs.putInteger("wavesDefeated", wavesDefeated);
		prefs.putInteger("swarmsKilled", swarmsKilled);
		// The puts above only stage the values; flush writes them out, and without it a restart
		// would read the old ones.
		prefs.flush();
	}
}
