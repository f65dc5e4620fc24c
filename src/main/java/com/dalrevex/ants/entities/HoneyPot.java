/*
 * Scatters five honey blobs per health point at random spots within a circle around its centre and
 * draws them each frame. Each interaction takes one health point, so the blob count follows the
 * remaining health. It flags itself as attracting enemies.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.world.Level;

import java.util.ArrayList;
import java.util.List;

public class HoneyPot extends LiveEntity {
    static final int honeyWidth = 4;
	int timer = 0;
	List<Vector2> honeys;
	
	public HoneyPot(Vector2 position, float width, float height, Level level, int health) {
		super(position, width, height, "", level, health);	
		// Each blob sits at a distance in [0, radius) from the centre. A width under 2 gives a
		// radius of 0, and Random.nextInt rejects that with an exception.
		int radius = (int)(width/2f);
		honeys = new ArrayList<Vector2>();
		for (int i=0; i<this.health*5; i++) {
			double angle = Math.random()*Math.PI*2;
			int p = Screen.random.nextInt(radius);
			float x = (float)(Math.cos(angle)*p)+position.x+width/2;
			float y = (float)(Math.sin(angle)*p)+position.y+height/2;
			honeys.add(new Vector2(x, y));
		}
		attractsEnemies = true;
	}
	
	@Override
	public boolean collides(Entity entity) {
		return entity.getCircle().overlaps(this.getCircle());	
	}
	
	@Override
	public void render(Screen screen) {
		timer+=2;
		for (int i=0; i<honeys.size(); i++) {
			Vector2 honey = honeys.get(i);
			// honeyWidth/2 is integer division, giving 2, so each 4x4 blob is centred on its
			// point.
			screen.draw(Art.honey, honey.x-honeyWidth/2, honey.y-honeyWidth/2, honeyWidth, honeyWidth);
		}
	}
	
	@Override
	public void interact(Entity target) {
		int honeysToRemove = 5;
		// Removes five blobs, one health point's worth, and only when more than five remain;
		// otherwise the whole list is cleared.
		if (honeys.size() > honeysToRemove) {
			// Removing index 4 down to index 0 keeps every pending index valid, because removing a
			// lower index first would shift the later ones.
			for (int i=honeysToRemove-1; i>=0; i--)
				honeys.remove(i);
		} else {
			honeys.clear();
		}
		affectHealth(-1);
	}
}
