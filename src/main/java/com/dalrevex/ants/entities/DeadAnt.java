/*
 * An ant corpse that steps through up to four animation frames as time passes; it cannot be
 * damaged and does nothing on interact. render drives the decay: every 11th call lowers health by
 * one and advances the frame, which stops at 3.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Ants;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.world.Level;

public class DeadAnt extends LiveEntity {

    int timer = 0;
    int frame = 0;

    public DeadAnt(Vector2 location, float width, float height, Level level, int health, String graphics) {
        super(location, width, height, graphics, level, health);

        // The health argument is ignored and the corpse always starts at 4, so health reaches 0
        // after 4 steps, which is 44 render calls.
        setHealth(4);
        setHealthMax(4);
        interactTimerMax = 45;

        speed = 0.5f;
        deadTimerMax = 10;
    }

    @Override
    public boolean collides(Entity entity) {
        return false;
    }

    @Override
    public void affectHealth(int amount) {

    }

    @Override
    public void render(Screen screen) {
            deadTimer++;
            if (deadTimer > deadTimerMax) {
                deadTimer = 0;
                health--;
                frame++;
                if (frame > 3) {
                    frame = 3;
                }
            }
            screen.draw(Ants.animationManager.getAnimationByName(graphics).getFrame(frame), position.x, position.y, width, height, angle);
    }

    public Vector2 getTarget() {
        return target;
    }

    public void setTarget(Vector2 target) {
        this.target = target;
    }

    @Override
    public void interact(Entity target) {

    }

}
