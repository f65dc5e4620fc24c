/*
 * Lazily built single registry of ant animations, keyed by lower-cased name. The constructor
 * builds nine four-frame animations from rows 0 to 8 of Art.small_ant, so that grid must be filled
 * before the first getInstance call. add and get both lower-case the key, so lookups ignore case.
 * dispose releases every animation and drops the instance, so the next getInstance builds a fresh
 * one.
 */
package com.dalrevex.ants.graphics;

import com.dalrevex.ants.Art;

import java.util.HashMap;
import java.util.Map;

public class AnimationManager {
	private static AnimationManager animationManager;
	Map<String, Animation> animations = new HashMap<String, Animation>();

	public static AnimationManager getInstance() {
		if (animationManager == null)
			animationManager = new AnimationManager();
		return animationManager;
	}

	private AnimationManager() {
		Animation ant = new Animation("ant", 4, 64, 128);
		ant.setFrames(0, Art.small_ant);
		this.addAnimation(ant.getName(), ant);
		
		// Rows do not follow the name order: the hurt variant takes the row after the dead one.
		// For example, ant uses row 0, dead_ant row 1 and hurt_ant row 2.
		Animation hurtAnt = new Animation("hurt_ant", 4, 64, 128);
		hurtAnt.setFrames(2, Art.small_ant);
		this.addAnimation(hurtAnt.getName(), hurtAnt);
		
		Animation deadAnt = new Animation("dead_ant", 4, 64, 128);
		deadAnt.setFrames(1, Art.small_ant);
		this.addAnimation(deadAnt.getName(), deadAnt);
		
		Animation fireAnt = new Animation("fire_ant", 4, 64, 128);
		fireAnt.setFrames(3, Art.small_ant);
		this.addAnimation(fireAnt.getName(), fireAnt);
		
		Animation hurtFireAnt = new Animation("hurt_fire_ant", 4, 64, 128);
		hurtFireAnt.setFrames(5, Art.small_ant);
		this.addAnimation(hurtFireAnt.getName(), hurtFireAnt);
		
		Animation deadFireAnt = new Animation("dead_fire_ant", 4, 64, 128);
		deadFireAnt.setFrames(4, Art.small_ant);
		this.addAnimation(deadFireAnt.getName(), deadFireAnt);
		
		Animation whiteAnt = new Animation("white_ant", 4, 64, 128);
		whiteAnt.setFrames(6, Art.small_ant);
		this.addAnimation(whiteAnt.getName(), whiteAnt);
		
		Animation hurtWhiteAnt = new Animation("hurt_white_ant", 4, 64, 128);
		hurtWhiteAnt.setFrames(8, Art.small_ant);
		this.addAnimation(hurtWhiteAnt.getName(), hurtWhiteAnt);
		
		Animation deadWhiteAnt = new Animation("dead_white_ant", 4, 64, 128);
		deadWhiteAnt.setFrames(7, Art.small_ant);
		this.addAnimation(deadWhiteAnt.getName(), deadWhiteAnt);
	}

	public Animation getAnimationByName(String name) {
		// An unknown name gives null, and a null name throws from toLowerCase.
		String newName = name.toLowerCase();
		return animations.containsKey(newName) ? animations.get(newName) : null;
	}

	public void addAnimation(final String name, final Animation animation) {
		animations.put(name.toLowerCase(), animation);
	}

	public void dispose() {
		Animation[] disAnimations = animations.values().toArray(
				new Animation[0]);
		for (int i = 0; i < disAnimations.length; i++) {
			disAnimations[i].dispose();
		}
		animations.clear();
		animations = null;
		// References still held to the old instance keep a null map, so callers must fetch the
		// manager again through getInstance.
		animationManager = null;
	}
}
