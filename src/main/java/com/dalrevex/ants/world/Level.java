/*
 * Holds a 20 by 30 row-major tile grid filled with Solid, the entity list and the wave state, and
 * spawns ants for each wave. nextwave advances the wave counter and either adds boss ants on
 * multiples of five or calls addAnts, which spends a budget of 2n+1 for wave n on random ants.
 * Spawn points come from getRandomStartingLocation, in rings outside a 320 by 480 area.
 */
package com.dalrevex.ants.world;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.entities.Ant;
import com.dalrevex.ants.entities.AntSize;
import com.dalrevex.ants.entities.AntType;
import com.dalrevex.ants.entities.BossAnt;
import com.dalrevex.ants.entities.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Level 
{
	int width = 0;
	int height = 0;
	int score = 0;	
	int waveNumber = 0;
	
	Random random;
	
	byte[] tiles;
	List<Entity> entities;
		
	public Level()
	{
		width = 20;
		height = 30;	
		
		random = new Random(); 
		
		tiles = new byte[width * height];
		
		for (int i = 0; i < width; i++)
		{
			for (int j = 0; j < height; j++)
			{
				setTile(i, j, Tile.Solid);
			}
		}
		
		entities = new ArrayList<Entity>();
		
		score = 0;
	}
	
	public byte[] getTiles()
	{
		return tiles;
	}
	
	public byte getTile(int x, int y)
	{
		// Coordinates off the grid read as Empty rather than throwing.
		if (x < 0 || x > width - 1 || y < 0 || y > height - 1)
		{
			return Tile.Empty;
		}
		
		return tiles[x + width * y];
	}
	
	public void setTile(int x, int y, byte tile)
	{
		if (x < 0 || x >= width || y < 0 || y >= height) { return; }
		
		tiles[x + width * y] = tile;
	}
	
	public List<Entity> getEntities()
	{
		return entities;
	}
	
	public void addEntity(Entity entity)
	{
		entities.add(entity);
	}
	
	public boolean canMove(Entity entity, float x, float y, float w, float h, float xa, float ya)
	{		
		// Converts the box corners to tile indices; the far corner uses a third of w and h, and
		// the 0.1 margin keeps an edge lying exactly on a tile boundary from reaching into the
		// next tile.
		int x0 = (int)(x / Tile.Width);
		int y0 = (int)(y / Tile.Width);
		float margin = 0.1f;
		int x1 = (int)((x + w/3 - margin) / Tile.Width);
		int y1 = (int)((y + h/3 - margin) / Tile.Width);
		
		for (int i = x0; i <= x1; i++)
		{
			for (int j = y0; j <= y1; j++)
			{
				// Cells outside the grid are skipped, so a box partly off the grid is judged only
				// by the cells it overlaps inside.
				if (i < 0 || i >= width || j < 0 || j >= height) { continue; }
				
				byte tile = getTile(i, j);
				if (!Tile.canMove(tile))
				{
					return false;
				}
			}
		}

		return true;
	}
	
	public int getWidth()
	{
		return this.width;
	}
	
	public int getHeight()
	{
		return this.height;
	}	
	
	public Level getNew()
	{
		return new Level();
	}
	
	public int getScore()
	{
		return score;
	}
	
	public void setScore(int score)
	{
		this.score = score;
	}
	
	public Vector2 getRandomStartingLocation(int ringFromCenter, int baseSize)
	{
		int x = 0, y = 0;
		
		int ringSize = baseSize;

		// Picks a side: above 750 right, 501 to 750 left, 251 to 500 past the far y edge, 250 or
		// less below y 0.
		int horizVert = random.nextInt(1000);
		if (horizVert > 500)
		{
			if (horizVert > 750)
			{
				// The offset is ringSize to 2*ringSize-1 past the 50 margin, plus 2*ringSize per
				// ring; ring 0 with size 30 gives x from 400 to 429.
				x = 320 + 50 + (random.nextInt(ringSize) + ringSize) + ringSize * 2 * ringFromCenter;
			}
			else
			{
				x = -50 - (random.nextInt(ringSize) + ringSize) - ringSize * 2 * ringFromCenter;
			}
			
			y = random.nextInt(480);
		}
		else
		{	
			if (horizVert > 250)
			{
				y = 480 + 50 + (random.nextInt(ringSize) + ringSize) + ringSize * 2 * ringFromCenter;
			}
			else
			{
				y = -50 -(random.nextInt(ringSize) + ringSize) - ringSize * 2 * ringFromCenter;
			}
			
			x = random.nextInt(320);
		}
		
		return new Vector2(x,y);
	}
	
	public void nextwave()
	{
		waveNumber++;		
		
		// The three boss checks are independent, so wave 30 gets white, fire and black bosses,
		// wave 15 white and black, and wave 10 fire and black.
		if (waveNumber > 0 && waveNumber % 5 == 0)
		{
			//every 15 waves add a white boss ant
			if (waveNumber % 15 == 0)
			{
				AntType bossAntType = AntType.White;
				
				// Boss health is 8 per wave plus a random 0 to 4*wave-1, so wave 10 gives 80 to
				// 119.
				int maxhealth = waveNumber * 8;
				
				BossAnt bossAnt = new BossAnt(getRandomStartingLocation(0,30), this, maxhealth + random.nextInt(waveNumber * 4), bossAntType);
				entities.add(bossAnt);
			}
			
			//every 10 waves add a fire boss ant
			if (waveNumber % 10 == 0 && waveNumber > 5)
			{
				AntType bossAntType = AntType.Fire;
				
				int maxhealth = waveNumber * 8;
				
				BossAnt bossAnt = new BossAnt(getRandomStartingLocation(0,30), this, maxhealth + random.nextInt(waveNumber * 4), bossAntType);
				entities.add(bossAnt);
			}
			
			//every 5 waves add a black boss ant
			if (waveNumber % 5 == 0)
			{
				AntType bossAntType = AntType.Black;
				
				int maxhealth = waveNumber * 8;
				
				BossAnt bossAnt = new BossAnt(getRandomStartingLocation(0,30), this, maxhealth + random.nextInt(waveNumber * 4), bossAntType);
				entities.add(bossAnt);
			}
			
			if (waveNumber > 15)
			{
				addAnts(waveNumber / 5);
			}
		}
		else
		{
			addAnts(waveNumber);
		}
	}
	
	private void addAnts(int seed)
	{		
		// Seed 1 gives (1+4)/4 = 1, a maximum health of 10; from seed 36 the cap holds it at 100.
		// The budget below uses the wave number, not the seed.
		int maxClicksToKill = (seed + 4) / 4;
		if (maxClicksToKill > 10) { maxClicksToKill = 10; }		
		int maxHealth = maxClicksToKill * 10;
		
		int waveDifficulty = getOddFromWave(waveNumber);				

		//let the wave get spicy
		List<AntSize> sizes = new ArrayList<AntSize>();
		sizes.add(AntSize.Large);
		
		List<AntType> types = new ArrayList<AntType>();
		types.add(AntType.Black);
		
		//start including middle sized ants
		if (waveNumber > 5)
		{
			sizes.add(AntSize.Medium);
			types.add(AntType.Fire);
		}
		
		//start including small ants
		if (waveNumber > 10)
		{
			sizes.add(AntSize.Small);
			
			types.add(AntType.White);
		}
		
		int i = 0;

		boolean swarmWave = false;
		// Every fourth wave swarms: ants start in rings 7 wide instead of 22 and cost one and a
		// half times their points.
		if (waveNumber % 4 == 0 && waveNumber > 0)
		{
			swarmWave = true;
		}
		
		while(waveDifficulty > 0)
		{	
			int ringSize = 22;
			if (swarmWave) { ringSize = 7; }
		
			int health = random.nextInt(maxHealth);
			AntSize size = sizes.get(random.nextInt(sizes.size()));
			
			int randomType = random.nextInt(types.size());
			AntType type = types.get(randomType);
			
			//lower the type and health until the ant fits the remaining difficulty
			while (type.getDifficultyPoints() * (health / 10) > waveDifficulty)
			{
				randomType--;
				if (randomType < 0) { randomType = 0; }
				health--;
				
				type = types.get(randomType);
			}
			
			// The charge below uses at least 10 health, even when the check above counted the ant
			// as zero.
			if (health < 10) { health = 10; }
			
			// The compound assignment truncates back to int: 7 minus 1.5*3 is 2.5, stored as 2.
			waveDifficulty -= ((swarmWave ? 1.5 : 1.0) * (type.getDifficultyPoints() * (health / 10)));
			
			// Passing the loop counter as the ring pushes each later ant one ring further out.
			Ant ant = new Ant(getRandomStartingLocation(i, ringSize), this, health , size, type);			
			entities.add(ant);
			i++;
		}
	}
	
	public int getWaveNumber()
	{
		return waveNumber;
	}

	public void setWaveNumber(int waveNumber)
	{
		this.waveNumber = waveNumber;
	}
	
	/**
	 * Returns 2n+1 for n of zero or more, e.g. 7 for wave 3; a negative wave gives 1.
	 */
	public int getOddFromWave(int waveNumber)
	{
		int result = 1;
		
		for(int i = 0; i < waveNumber; i++)
		{
			result += 2;
		}
		
		return result;
	}
}
