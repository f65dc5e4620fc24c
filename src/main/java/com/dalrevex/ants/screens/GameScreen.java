/*
 * Runs one wave of the ant game. The constructor builds a Level for the given wave, a honey pot at
 * the screen centre and two pause/resume buttons that share one spot, then takes over libGDX
 * input. Each update moves the player-side entities and the level's entities and turns the last
 * tap (stored by touchUp as a small circle) into damage and coins. It steers each live ant toward
 * the nearest entity that attracts enemies, and replaces dead ants with an explosion and a corpse.
 * When the level empties the state becomes Finished, or Lost if the pot dies; deadTimerMax updates
 * later the totals are saved to PlayerValues and an EndGameScreen takes over.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dalrevex.ants.Ants;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.Input;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.controls.Button;
import com.dalrevex.ants.controls.Draggable;
import com.dalrevex.ants.controls.Event;
import com.dalrevex.ants.controls.ImageButton;
import com.dalrevex.ants.entities.Ant;
import com.dalrevex.ants.entities.AntSize;
import com.dalrevex.ants.entities.AntType;
import com.dalrevex.ants.entities.DeadAnt;
import com.dalrevex.ants.entities.Entity;
import com.dalrevex.ants.entities.EntityStatus;
import com.dalrevex.ants.entities.Explosion;
import com.dalrevex.ants.entities.HoneyPot;
import com.dalrevex.ants.entities.LiveEntity;
import com.dalrevex.ants.helpers.ActionResolver;
import com.dalrevex.ants.helpers.ActionResolver.Achievement;
import com.dalrevex.ants.world.Level;

import java.util.ArrayList;
import java.util.List;

public class GameScreen extends Screen implements InputProcessor
{
	int[] achievementValues = { 10, 50, 100, 500, 1000 };
	int currentAchievementIndex = 0;

	Vector3 touch = new Vector3();
	int score = 0;
	
	/**
	 * touchtimer counts updates since the last unclaimed touchUp. renderLayerOne clears
	 * touchCircle once the count reaches touchtimerMax, so with a max of 1 the first render after
	 * an update has used a tap clears it.
	 */
	int touchtimer = 0;
	int touchtimerMax = 1;
	
	boolean showingTutorial = true;
	
	/**
	 * Holds the last tap (radius 3, set in touchUp); replaced by an empty Circle when touchtimer
	 * expires.
	 */
	Circle touchCircle = new Circle();
	
	/**
	 * Counts updates after the wave ends (Finished or Lost); at deadTimerMax the results are saved
	 * and the screen changes.
	 */
	int deadTimer = 0;
	int deadTimerMax = 50;

	/**
	 * The score parameter is passed only to the Level; this.score starts at 0 and holds the coins
	 * earned in this wave alone.
	 */
	public GameScreen(int wave, int score)
	{
		// The pause button must stay at index 0 and the resume button at index 1, because
		// renderGui toggles them by index.
		buttons.add(new ImageButton(32, 32, new Vector2(width - 40, height - 35),
				Art.pause[0][0], Art.pause[1][0], new Event()
				{
					@Override
					public void execute()
					{
						currentState = GameState.Paused;
					}
				}));
		ImageButton imageButton = new ImageButton(32, 32,
				new Vector2(width - 40, height - 35), Art.pause[2][0],
				Art.pause[3][0], new Event()
				{
					@Override
					public void execute()
					{
						currentState = GameState.Playing;
					}
				});

		imageButton.setVisible(false);
		buttons.add(imageButton);

		level = new Level();
		this.score = 0;
		level.setScore(score);
		
		level.setWaveNumber(wave);
		level.nextwave();
		
		// Checked after nextwave(), so the tutorial shows only when the level reports wave 1 or
		// lower.
		if (level.getWaveNumber() > 1)
			showingTutorial = false;
		
		Ants.actionResolver.loadAd();
		PlayerValues.load();
		// Registers this screen so that touchDown, touchUp and touchDragged below receive the
		// events.
		Gdx.input.setInputProcessor(this);
		currentState = GameState.Playing;
		guiCamera = new OrthographicCamera();
		guiCamera.setToOrtho(false, width, height);
		
		// A 32x32 pot centred on the 320x480 layout sits at (144, 224); it starts with the honey
		// saved from the last wave.
		honeyPot = new HoneyPot(new Vector2(width / 2 - 16, height / 2 - 16), 32, 32,
				level, PlayerValues.honey);
		// The pot is full at honeyMax, so the honey thresholds below compare the saved honey with it.
		honeyPot.setHealthMax(PlayerValues.honeyMax);
		playerEntities.add(honeyPot);
		
		// The float cast keeps the ratio fractional. For example, 20 honey out of a 100 maximum is
		// 0.2, which unlocks the 50% and 25% achievements but not the 10% or 5% ones.
		if ((float)honeyPot.getHealth() / honeyPot.getHealthMax() < 0.5f)
			Ants.actionResolver.unlockAchievement(Achievement.achievement_started_wave_with_less_than_50_honey);
		if ((float)honeyPot.getHealth() / honeyPot.getHealthMax() < 0.25f)
			Ants.actionResolver.unlockAchievement(Achievement.achievement_started_wave_with_less_than_25_honey);
		if ((float)honeyPot.getHealth() / honeyPot.getHealthMax() < 0.1f)
			Ants.actionResolver.unlockAchievement(Achievement.achievement_started_wave_with_less_than_10_honey);
		if ((float)honeyPot.getHealth() / honeyPot.getHealthMax() < 0.05f)
			Ants.actionResolver.unlockAchievement(Achievement.achievement_started_wave_with_less_than_5_honey);
	}

	/**
	 * Draws the world with the world camera first, then the HUD with guiCamera, so the HUD stays
	 * fixed. Game logic lives in update, not here.
	 */
	@Override
	public void render()
	{
		camera.update();
		spriteBatch.setProjectionMatrix(camera.combined);
		spriteBatch.begin();

		renderBackground();

		renderLayerOne();
		renderLayerTwo();

		if (showingTutorial)
		{
			drawString("Touch ants to kill them.", 16, height/2 - 80);
			draw(Art.small_ant[0][1], width/2 - 16, height/2 - 80, 32, 32);
			drawString("Protect your food in the center of the screen!", 16, height/2 + 90);
		}
		
		spriteBatch.end();
		spriteBatch.setProjectionMatrix(guiCamera.combined);
		spriteBatch.begin();

		renderGui(spriteBatch);
		spriteBatch.end();
	}

	public void renderLayerOne()
	{
		for (Entity pe : playerEntities)
		{
			pe.render(this);
		}
		for (Entity e : level.getEntities())
		{
			e.render(this);
		}

		// Drops the tap after touchtimerMax updates so one tap does not keep damaging ants.
		if (touchtimer >= touchtimerMax)
			touchCircle = new Circle();
	}

	public void renderLayerTwo()
	{

	}

	private void renderBackground()
	{

		draw(Art.background, 0, 0, width, height);
	}

	/**
	 * Button visibility is recomputed every frame from currentState: resume (index 1) shows only
	 * while Paused, pause (index 0) otherwise.
	 */
	public void renderGui(SpriteBatch batch)
	{
		font.setColor(Color.WHITE);
		for (Button b : buttons)
			b.render(this);

		buttons.get(1).setVisible(false);
		buttons.get(0).setVisible(true);

		if (currentState == GameState.Paused)
		{
			drawString("Paused", width / 2 - 50, height / 2);
			buttons.get(1).setVisible(true);
			buttons.get(0).setVisible(false);

		}
		
		// Coin panel: caps at x 5 and 85 with middle tiles from x 21 to 85, in rows at height-18
		// and height-34.
		draw(Art.windowPieces_blue[0][0], 5, 24 + (height - 42),16, 16);
		draw(Art.windowPieces_blue[3][0], 5, 8 + (height - 42), 16, 16);
		for (int i = 0; i < 5; i++)
		{
			draw(Art.windowPieces_blue[0][2], 16 * i + 21, 24 + (height - 42),16, 16);
			draw(Art.windowPieces_blue[3][2], 16 * i + 21, 8 + (height - 42), 16, 16);
		}
		draw(Art.windowPieces_blue[0][3], 85, 24 + (height - 42),16, 16);
		draw(Art.windowPieces_blue[3][3], 85, 8 + (height - 42), 16, 16);
		draw(Art.coin, 15, height - 40, 16, 32);
		
		// The shown total is the saved coins plus this wave's unsaved score; the smaller font
		// scale is reset to 1.0 at the end.
		font.getData().setScale(0.7f);
		drawString("" + (PlayerValues.coins + score), 34,
				height - 10);

		// Wave panel uses the same layout shifted to start at width/2 - 38, which is x 122 on a
		// 320-wide screen.
		draw(Art.windowPieces[0][0], width/2 - 38, 24 + (height - 42),16, 16);
		draw(Art.windowPieces[3][0], width/2 - 38, 8 + (height - 42), 16, 16);
		for (int i = 0; i < 5; i++)
		{
			draw(Art.windowPieces[0][2], 16 * i + (width/2 - 38 + 16), 24 + (height - 42),16, 16);
			draw(Art.windowPieces[3][2], 16 * i + (width/2 - 38 + 16), 8 + (height - 42), 16, 16);
		}
		draw(Art.windowPieces[0][3], 80+(width/2 - 38), 24 + (height - 42),16, 16);
		draw(Art.windowPieces[3][3], 80+ (width/2 - 38), 8 + (height - 42), 16, 16);
		drawString("Wave: " + (level.getWaveNumber()),width/2 - 20, height - 10);
		
		font.getData().setScale(1.0f);
	}

	enum GameState
	{
		Playing, Paused, Finished, Lost
	}

	GameState currentState;
	OrthographicCamera guiCamera;

	// interactable buttons
	List<Button> buttons = new ArrayList<Button>();

	Level level;
	boolean addingItem = false;

	/**
	 * The honey pot is added first and is never removed by update, so index 0 is always the pot,
	 * which the nearest-target search uses as its fallback.
	 */
	List<Entity> playerEntities = new ArrayList<Entity>();
	
	HoneyPot honeyPot;

	/**
	 * Order per update: tutorial gate, pause gate, end-of-wave countdown, loss check, player
	 * entities, level entities, then the wave-complete check.
	 */
	public void update(Input input)
	{
		// Advances even while paused or during the tutorial.
		touchtimer++;
		
		if (showingTutorial)
		{
			// The first tap only dismisses the tutorial; no game logic runs until then.
			if (Gdx.input.justTouched())
				showingTutorial = false;
		} else
		if (currentState != GameState.Paused)
		{
			if (currentState == GameState.Finished
					|| currentState == GameState.Lost)
			{
				deadTimer++;
				
				if (deadTimer >= deadTimerMax)
				{
					PlayerValues.coins += score;
					PlayerValues.totalScore += score;
					
					// A loss refills the honey and leaves lastWave unchanged; a finished wave
					// carries the pot's remaining health into the next one.
					if (currentState == GameState.Lost)
						PlayerValues.honey = PlayerValues.honeyMax;
					else
					{
						PlayerValues.honey = honeyPot.getHealth();
						PlayerValues.lastWave = level.getWaveNumber();
					}
					PlayerValues.save();
					
					boolean survived = !(currentState == GameState.Lost);
					// Adds this wave's coins to the level total that EndGameScreen receives.
					level.setScore(level.getScore() + score);
					setScreen(new EndGameScreen(level, survived));
				}
				
				// Returning here freezes all entities once the wave has ended.
				return;
			}
			
			if (honeyPot.isDead())
			{
				currentState = GameState.Lost;
				PlayerValues.honey = PlayerValues.honeyMax;
			}

			// loop backwards so that we can remove items while using this loop
			for (int j = playerEntities.size() - 1; j >= 0; j--)
			{

				Entity pe = playerEntities.get(j);
				pe.update();

				if (pe instanceof LiveEntity && !(pe instanceof HoneyPot))
				{
					LiveEntity lpe = (LiveEntity) pe;
					if (lpe.isDead())
						playerEntities.remove(j);
				}
			}

			// The size is re-read on every pass and each removal is followed by i--. For example,
			// removing index 3 steps back to 2, and the loop's ++ then visits the entity that
			// shifted into 3.
			for (int i = 0; i < level.getEntities().size(); i++)
			{

				Entity e = level.getEntities().get(i);
				e.update();

				if (e instanceof Explosion)
				{
					Explosion exp = (Explosion) e;
					if (exp.isDead())
					{
						level.getEntities().remove(i--);
					}
				}

				if (e instanceof LiveEntity)
				{
					LiveEntity pe = (LiveEntity) e;
					if (!pe.isDead())
					{
						// interact with the touch screen
						if (e.getCircle().overlaps(touchCircle))
						{
							// Coins are the health actually removed divided by 10, with integer
							// division. For example, a hit taking 100 to 75 gives 2 coins, and any
							// drop under 10 gives none.
							int prevHealth = pe.getHealth();
							pe.affectHealth(-PlayerValues.clickDamage);
							
							int newHealth = pe.getHealth();
							int coinage = (prevHealth - newHealth) / 10;
							
							score += coinage;
						}

						// remove if ant is finished.
						if (pe.getEntityStatus() == EntityStatus.Remove)
						{
							level.getEntities().remove(i--);
						}

						// find nearest player entity on screen
						float nearest = 10000f;
						Entity nearestEntity = playerEntities.get(0);
						for (int j = 0; j < playerEntities.size(); j++)
						{
							Entity player = playerEntities.get(j);
							
							if (player.attractsEnemies())
							{
								float newDistance = Entity.getDistanceToPoint(pe.getPosition(), player.getPosition());
								
								if (newDistance < nearest)
								{
									nearest = newDistance;
									nearestEntity = player;
								}
							}
						}

						// interact with nearest entity.
						if (pe.near(nearestEntity.getPosition(), 20))
						{
							pe.interact(nearestEntity);
						}else
							pe.moveToPoint(nearestEntity.getPosition().cpy());
					} else
					{
						// Black's colour is the default for non-Ant live entities.
						Color explColor = Color.valueOf(AntType.Black.getExplodeColor());
						
						if (pe instanceof Ant)
						{
							explColor = Color.valueOf(((Ant) pe).getAntType().getExplodeColor());
						}
							
						Explosion exp = new Explosion(64, explColor.cpy(),
								pe.getCenterPoint(), level);
						// The explosion is appended at the end; because the loop re-reads the
						// size, it is also updated later in this same pass.
						level.getEntities().remove(i--);
						level.getEntities().add(exp);
						
						if (pe instanceof Ant)
						{
							Ant ant = (Ant) pe;
							
							DoKillAntAchievements(ant);
							
							// The corpse keeps the ant's position, size and angle, uses its
							// graphics name with a "dead_" prefix, and lives in playerEntities.
							DeadAnt deadAnt = new DeadAnt(pe.getPosition()
									.cpy(), pe.getWidth(), pe.getHeight(),
									level, pe.getHealthMax(), "dead_"
											+ pe.getGraphics());
							
							deadAnt.setAngle(pe.getAngle());
							
							playerEntities.add(deadAnt);
						}
					}
				}
			}
			
			// Explosions sit in the level list too, so the wave ends only after the last explosion
			// is removed. This block runs once, since the next update takes the Finished branch
			// and returns.
			if (level.getEntities().size() <= 0)
			{
				if (level.getWaveNumber() >= 1)
				{
					PlayerValues.wavesDefeated++;
					
					Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_defeated_wave_1);
					
					if (level.getWaveNumber() >= 5)
					{
						Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_defeated_wave_5);
					}
					
					if (level.getWaveNumber() >= 10)
					{
						Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_defeated_wave_10);
					}
					
					if (level.getWaveNumber() >= 20)
					{
						Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_defeated_wave_20);
					}
					
					if (level.getWaveNumber() >= 50)
					{
						Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_defeated_wave_50);
					}
					
					if (level.getWaveNumber() >= 100)
					{
						Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_defeated_wave_100);
					}
					
					// Every fourth wave counts as a swarm.
					if (level.getWaveNumber() % 4 == 0)
					{
						PlayerValues.swarmsKilled++;
						
						if (PlayerValues.swarmsKilled >= 1)
						{
							Ants.actionResolver.unlockAchievement(Achievement.achievement_defeated_an_ant_swarm);
							
							if (PlayerValues.swarmsKilled >= 5)
							{
								Ants.actionResolver.unlockAchievement(Achievement.achievement_defeated_five_ant_swarms);
							}
							
							if (PlayerValues.swarmsKilled >= 10)
							{
								Ants.actionResolver.unlockAchievement(Achievement.achievement_defeated_ten_ant_swarms);
							}
							
							if (PlayerValues.swarmsKilled >= 20)
							{
								Ants.actionResolver.unlockAchievement(Achievement.achievement_defeated_twenty_ant_swarms);
							}
							
						}
					}
					
					Ants.actionResolver.submitAntScore(PlayerValues.antsKilled);
					Ants.actionResolver.submitWaveScore(level.getWaveNumber());
					
					PlayerValues.save();
				}

				currentState = GameState.Finished;
			}
		}
	}
	
	/**
	 * Runs on each ant death. Each "> n-1" test unlocks on the nth kill (the 10th kill passes >
	 * 9), the unlock is repeated on every later kill, and the progress is saved each time.
	 */
	private void DoKillAntAchievements(Ant ant)
	{
		PlayerValues.antsKilled++;
		
		if (PlayerValues.antsKilled > 9)
		{
			Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_10_ants);
			
			if (PlayerValues.antsKilled > 19)
			{
				Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_20_ants);
			}

			if (PlayerValues.antsKilled > 49)
			{
				Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_50_ants);
			}

			if (PlayerValues.antsKilled > 99)
			{
				Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_100_ants);
			}

			if (PlayerValues.antsKilled > 499)
			{
				Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_500_ants);
			}

			if (PlayerValues.antsKilled > 999)
			{
				Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_1000_ants);
			}
		}
		
		
		Gdx.app.log("gameScreen", "ant achievements, ant size: " + ant.getAntSize());
		
		if (ant.getAntSize() == AntSize.Boss)
		{
			Gdx.app.log("Boss ant", "boss ant");
			
			PlayerValues.bossesKilled++;
			
			if (PlayerValues.bossesKilled >= 1)
			{
				Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_1_boss_ant);
				
				if (PlayerValues.bossesKilled > 2)
				{
					Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_3_boss_ants);
				}
				
				if (PlayerValues.bossesKilled > 4)
				{
					Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_5_boss_ants);
				}
				
				if (PlayerValues.bossesKilled > 9)
				{
					Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_10_boss_ants);
				}

				if (PlayerValues.bossesKilled > 19)
				{
					Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_20_boss_ants);
				}

				if (PlayerValues.bossesKilled > 49)
				{
					Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_50_boss_ants);
				}

				if (PlayerValues.bossesKilled > 99)
				{
					Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_100_boss_ants);
				}

				if (PlayerValues.bossesKilled > 499)
				{
					Ants.actionResolver.unlockAchievement(Achievement.achievement_killed_500_boss_ants);
				}
			}
		}
		
		// Colour counters are independent; each one unlocks its achievement at its 100th kill.
		if (ant.getAntType() == AntType.Black)
		{
			PlayerValues.blackKilled++;
			
			if (PlayerValues.blackKilled > 99)
				Ants.actionResolver.unlockAchievement(Achievement.achievement_black_death);
		} else	if (ant.getAntType() == AntType.Fire)
		{
			PlayerValues.fireKilled++;
			
			if (PlayerValues.fireKilled > 99)
				Ants.actionResolver.unlockAchievement(Achievement.achievement_red_courage);
		} else 	if (ant.getAntType() == AntType.White)
		{
			PlayerValues.whiteKilled++;
			
			if (PlayerValues.whiteKilled > 99)
				Ants.actionResolver.unlockAchievement(Achievement.achievement_the_purifier);
		}

		
		PlayerValues.save();
	}

	@Override
	public boolean keyDown(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	/**
	 * Unprojects with the world camera, then offers the point to draggable entities and then to
	 * the buttons; the first one to claim it ends the dispatch.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		Vector3 touchPos = new Vector3(screenX, screenY, 0);
		camera.unproject(touchPos);

		for (Entity pe : playerEntities)
		{
			if (!(pe instanceof Draggable))
				continue;

			Draggable d = (Draggable) pe;
			if (d.touchDown(touchPos.x, touchPos.y))
				return true;
		}

		for (Button b : buttons)
		{
			if (b.touchDown(touchPos.x, touchPos.y))
				return true;
		}

		addingItem = false;

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		Vector3 touchPos = new Vector3(screenX, screenY, 0);
		camera.unproject(touchPos);

		for (Entity pe : playerEntities)
		{
			if (!(pe instanceof Draggable))
				continue;

			Draggable d = (Draggable) pe;
			if (d.touchUp(touchPos.x, touchPos.y))
				return true;
		}

		for (Button b : buttons)
		{
			if (b.touchUp(touchPos.x, touchPos.y))
				return true;
		}

		// A touchUp that nothing claimed becomes the 3-unit tap circle that update tests against
		// ants, and the timer restarts.
		touchCircle.set(new Vector2(touchPos.x, touchPos.y), 3f);
		touchtimer = 0;

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		addingItem = true;
		Vector3 touchPos = new Vector3(screenX, screenY, 0);
		camera.unproject(touchPos);

		for (Entity pe : playerEntities)
		{
			if (!(pe instanceof Draggable))
				continue;

			Draggable d = (Draggable) pe;
			if (d.touchDragged(touchPos.x, touchPos.y))
				return true;
		}

		for (Button b : buttons)
		{
			if (b.touchDragged(touchPos.x, touchPos.y))
				return true;
		}

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}

}
