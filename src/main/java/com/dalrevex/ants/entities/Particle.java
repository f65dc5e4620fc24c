/*
 * A coloured square that drifts at a fixed random velocity and grows 1% per update. It fades until
 * its age or its transparency ends it, and it never collides.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.world.Level;

public class Particle extends Entity {
	public static final float MAX_DIMENSION = 5;
	public static final int DEFAULT_LIFETIME = 100;
	
	public static enum ParticleState { Alive, Dead };
	int age = 0, maxAge = 0;
	Vector2 velocity = new Vector2();
	ParticleState particleState;
	Color color;
	public static final float MAX_SPEED = 0.3f;
	
	public Particle(Vector2 position, Level level, Color color) {
		super(position.cpy(), 0, 0, "", level);
		width = Screen.random.nextFloat()*2*MAX_DIMENSION;
		height = width;
		// Lifetime is 30 to 129: nextInt(100) gives 0 to 99, and DEFAULT_LIFETIME*0.3 adds 30.
		maxAge = Screen.random.nextInt(DEFAULT_LIFETIME) + (int)(DEFAULT_LIFETIME*0.3f);
		this.color = color.cpy();
		// Alpha starts in [0.1, 1.1). At 0.02 lost per update, a starting alpha of 1.0 reaches
		// zero after about 50 updates.
		this.color.a = Screen.random.nextFloat()+0.1f;
		particleState = ParticleState.Alive;
		
		// Each component is the difference of two values in 0..3, times 0.3. That puts it in
		// -0.9..0.9 in steps of 0.3, zero included.
		velocity.set((Screen.random.nextInt(4) - Screen.random.nextInt(4))*MAX_SPEED,
				(Screen.random.nextInt(4) - Screen.random.nextInt(4))*MAX_SPEED);
	}
	
	public ParticleState getState() {
		return particleState;	
	}
	
	static float randomFloat(float min, float max) {
	    return (float) (min + (max - min) * Math.random());
	}
	
	@Override
	public void render(Screen screen) {
		screen.spriteBatch.setColor(color);
			screen.draw(Art.whitePixel, position.x-width/2.f, position.y-height/2.f, width, height);
		// Restoring white keeps this particle's tint from carrying into later draws on the same
		// batch.
		screen.spriteBatch.setColor(Color.WHITE);
	}
	
	@Override
	public void update() {
		if (particleState == ParticleState.Dead)
			return;

		position.x+=velocity.x;
		position.y+=velocity.y;
		
		age++;
		if (age >= maxAge) {
			particleState = ParticleState.Dead;
		}
		if (color != null) {
			color.a -= 0.02f;
			if (color.a <= 0) {
				particleState = ParticleState.Dead;
				return;
			}				
		}
		age++;
		
		width*=1.01f;
        height = width;	
	}

	@Override
	public boolean collides(Entity entity) {
		return false;
	}
}
