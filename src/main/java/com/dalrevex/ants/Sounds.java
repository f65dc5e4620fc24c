package com.dalrevex.ants;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Holds shared audio as static fields, so load must run before any control plays a sound and
 * dispose must run only once afterwards.
 */
public class Sounds {
	
	// This class handles loading and disposing of sounds
	
	public static Music bgMusic;
	public static Sound select;
	public static Sound powerup;
	public static Sound squish;
	public static Sound eat;
	
	public static void load() {
		// Load a selection noise
		select = Gdx.audio.newSound(Gdx.files.internal("select.ogg"));
		
		// Load a powerup noise
		powerup = Gdx.audio.newSound(Gdx.files.internal("powerup.ogg"));
		
		// Load bg music
		bgMusic = Gdx.audio.newMusic(Gdx.files.internal("BongoBeat.ogg"));
		
		// Load squish noise
		squish = Gdx.audio.newSound(Gdx.files.internal("squish.ogg"));
		
		// Load eat noise
		eat = Gdx.audio.newSound(Gdx.files.internal("eat.ogg"));
	}
	
	/**
	 * Music is stopped before being released; bgMusic is then set to null, so a second call throws
	 * on the null reference.
	 */
	public static void dispose() {
		bgMusic.stop();
		bgMusic.dispose();
		bgMusic = null;
		select.dispose();
		powerup.dispose();
		squish.dispose();
		eat.dispose();
	}

}
