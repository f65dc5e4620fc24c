/*
 * A burst of particles scattered around a point, either all in one colour or each in a random
 * colour. update advances every particle and marks the explosion dead once all of them have
 * reached the Dead state. render draws only the particles still Alive. It has zero size and no
 * graphics, and it never collides.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.world.Level;

public class Explosion extends Entity{
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    /**
     * Starts alive and changes only once, to STATE_DEAD, in update.
     */
    private int state = STATE_ALIVE;

    private final Particle[] particles;
    public Explosion(int particleNumber, Color color, Vector2 position, Level level){
        // Copies position, so later changes to the caller's vector do not move the explosion.
        super(position.cpy(), 0, 0, "", level);
        particles = new Particle[particleNumber];
        Vector2 newPos = new Vector2();
        for(int i = 0; i < particles.length; i++){
            // Offsets are whole numbers from 0 to 4. A roll above 5 (6 to 9, 40% of rolls) negates
            // an axis. When the y roll fails, y copies x, which puts the particle on the diagonal:
            // an x of 3 gives (3, 3), or (-3, -3) if x was negated.
            float variationX = Screen.random.nextInt(5);
            float variationY = Screen.random.nextInt(5);
            if(Screen.random.nextInt(10) >5){variationX *= -1f;}
            if(Screen.random.nextInt(10) >5){variationY *= -1f;} else {variationY = variationX;}
            newPos.set(position.x + variationX, position.y + variationY);
            // newPos is reused on each pass, so each particle gets its own copy.
            particles[i] = new Particle(newPos.cpy(), level, color);
        }
    }
    public Explosion(int particleNumber, Vector2 position, Level level){
        super(position.cpy(), 0, 0, "", level);
        particles = new Particle[particleNumber];
        Vector2 newPos = new Vector2();
        for(int i = 0; i < particles.length; i++){
            float variationX = Screen.random.nextInt(5);
            float variationY = Screen.random.nextInt(5);
            if(Screen.random.nextInt(10) >5){variationX *= -1f;}
            if(Screen.random.nextInt(10) >5){variationY *= -1f;} else {variationY = variationX;}
            newPos.set(position.x + variationX, position.y + variationY);
            // Alpha is random too, so some particles come out nearly transparent.
            Color newColor = new Color(Screen.random.nextFloat(), Screen.random.nextFloat(), Screen.random.nextFloat(), Screen.random.nextFloat());
            particles[i] = new Particle(newPos.cpy(), level, newColor);
        }
    }

    public boolean isAlive(){
        return state == STATE_ALIVE;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    @Override
    public void update() {
        if(state != STATE_DEAD){
            boolean isDead = true;
            for(int i = 0; i < particles.length; i++){
                if(particles[i] != null) {
                    particles[i].update();
                    if (particles[i].getState() != Particle.ParticleState.Dead) {
                        isDead = false;
                    }
                }
            }
            // With particleNumber 0 no particle keeps this false, so the explosion is dead after
            // its first update.
            if(isDead){
                state = STATE_DEAD;
            }
        }
    }

    @Override
    public void render(Screen screen) {
        for(int i = 0; i < particles.length; i++){
            if(particles[i].getState() == Particle.ParticleState.Alive)
                particles[i].render(screen);
        }
    }

    @Override
    public boolean collides(Entity entity) {
        return false;
    }
}
