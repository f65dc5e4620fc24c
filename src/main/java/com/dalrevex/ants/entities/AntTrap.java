/*
 * A trap that destroys any LiveEntity it interacts with by removing all of that entity's current
 * health. It is drawn as a black circle. Once its status is Dead it also shows the word Dead and
 * counts rendered frames until deadTimerMax, then switches to Remove.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.world.Level;

public class AntTrap extends LiveEntity {

    public AntTrap(Vector2 position, float width, float height, String graphics, Level level, int health) {
        super(position, width, height, graphics, level, health);
        // Entity starts every entity as Inanimate, and render draws nothing for that status, so
        // the trap is made Alive here.
        this.entityStatus = EntityStatus.Alive;
    }

    @Override
    public boolean collides(Entity entity) {
        return false;
    }

    @Override
    public void render(Screen screen) {
        switch (entityStatus) {
            case Alive:{
                screen.spriteBatch.setColor(Color.BLACK);
                // The circle is shifted left by half its width, so it is centred horizontally on
                // position.x instead of starting there.
                screen.draw(Art.whiteCircle, position.x - width/2, position.y, width, height);
                screen.spriteBatch.setColor(Color.WHITE);
            }break;
            case Dead:{
                deadTimer++;
                if (deadTimer >= deadTimerMax){
                    entityStatus = EntityStatus.Remove;
                }
                screen.spriteBatch.setColor(Color.BLACK);
                screen.draw(Art.whiteCircle, position.x - width/2, position.y, width, height);
                screen.spriteBatch.setColor(Color.WHITE);
                screen.drawString("Dead", position.x, position.y + height/2);
            }
        }
    }

    @Override
    public void interact(Entity target) {
        if (target instanceof LiveEntity){
            LiveEntity liveEntity = (LiveEntity) target;
            // Takes off all of the target's current health.
            liveEntity.affectHealth(-liveEntity.getHealth());
        }
    }
}
