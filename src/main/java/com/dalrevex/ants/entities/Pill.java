/*
 * A draggable pill that never collides and flags itself as attracting enemies. Interacting with a
 * living entity costs both sides five health and adds an explosion to the level. Touch events let
 * the user grab it and move it by its centre.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.controls.Draggable;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.world.Level;

public class Pill extends LiveEntity implements Draggable {
	float circleSize = 12;
	boolean touchDown = false;
	boolean dragging = false;
	
    public Pill(Vector2 position, float width, Level level, int health) {
        // Height is half the width, and the starting angle is a random value below 180.
        super(position, width, width/2, "", level, health);
        
        this.attractsEnemies = true;
        
        angle = Screen.random.nextFloat()*180;
    }

	@Override
	public boolean collides(Entity entity) {
		return false;
	}	
	
	@Override
	public void interact(Entity target) {
		super.interact(target);
			
		// Both sides lose five health. affectHealth clamps at zero and marks whichever one reaches
		// zero as Dead.
		if (target instanceof LiveEntity) {			
			((LiveEntity) target).affectHealth(-5);
			this.affectHealth(-5);			
			
			Explosion explosion = new Explosion(32, getCenterPoint(), level);
			level.getEntities().add(explosion);
			
		    if (health <= 0) {
		    	Gdx.app.log("pill", "dead");
		    	entityStatus = EntityStatus.Dead;
		    }
		}
	}
	
	@Override
	public void render(Screen screen) {
		screen.draw(Art.red_pill, position.x, position.y, width, height);
	}

	@Override
	public boolean touchDown(float x, float y) {
		boolean handled = true;
		if (this.contains(x,y)) {
			touchDown = true;			
		} else {
			handled = false;	
		}
		return handled;
	}

	@Override
	public boolean touchUp(float x, float y) {
		boolean handled = false;
		if (this.contains(x, y)) {
			if (dragging) {
				position.x = x-width/2f;
				position.y = y-height/2f;
			}
			touchDown = false;
			handled = true;
		}
		return handled;
	}

	@Override
	public boolean touchDragged(float x, float y) {
		boolean handled = true;
		if (touchDown) {
			// Offsets by half the size so the touch point sits at the pill's centre. With width 20
			// and height 10, a drag to (100, 50) puts the corner at (90, 45).
			position.x = x-width/2f;
			position.y = y-height/2f;
			dragging = true;
		} else {
			dragging = false;
			handled = false;
		}
		return handled;
	}
}
