/*
 * Gives entities health and straight-line movement. moveToPoint sets a velocity toward a target.
 * Each update then either stops at death or moves the entity by that velocity, one axis at a time,
 * asking the level whether each step is allowed. Health changes go through affectHealth, which
 * clamps the value and marks death.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.world.Level;

public abstract class LiveEntity extends Entity {
	boolean interactsWithWorld = true;
	Vector2 velocity = new Vector2();
	Vector2 acceleration = new Vector2();
	Vector2 target = new Vector2();
	Vector2 direction = new Vector2();
	float angle = 0;
	float speed = 0.2f;
	
	int interactTimer = 0, interactTimerMax = 0;
	int deadTimer = 0, deadTimerMax = 60;
	boolean moved = false;
	int healthMax;
	int health;
	
 	public LiveEntity(Vector2 position, float width, float height, String graphics, Level level, int health) {
		super(position, width, height, graphics, level);
		healthMax = health;
		this.health = health;
		interactsWithWorld = true;
		entityStatus = EntityStatus.Alive;
	}
	
	public void moveToPoint(Vector2 target) {
		// Vector2.scl scales in place, so direction also ends up holding the scaled vector.
		// velocity gets its own copy, and angle is that copy's heading in degrees.
		direction.set(getVectorToPoint(target.cpy()));
		velocity = direction.scl(speed).cpy();
		angle = velocity.angle();
	}

	/**
	 * Clamps health to [0, healthMax]. With healthMax 10 and health 8, +5 gives 10, while -20
	 * gives 0 and sets Dead.
	 */
	public void affectHealth(int amount) {
		health+=amount;
		if (health > healthMax)
			health = healthMax;
		
		if (health <= 0) {
			entityStatus = EntityStatus.Dead;	
			health = 0;
		}
	}
	
	public boolean isDead() {
		return health <= 0 || entityStatus == EntityStatus.Dead;	
	}
	
	public int getHealth() {
		return health;
	}

	/**
	 * Sets health with no clamping and no status change. isDead still reports death once health is
	 * 0 or less, and the next update marks the entity Dead.
	 */
	public void setHealth(int health) {
		this.health = health;
	}

	public int getHealthMax() {
		return healthMax;
	}

	public void setHealthMax(int healthMax) {
		this.healthMax = healthMax;
	}

	public Vector2 getVelocity() {
		return velocity;
	}
	public void setVelocity(Vector2 velocity) {
		this.velocity = velocity;
	}
	@Override
	public void update() {
		if (isDead()) {
			entityStatus = EntityStatus.Dead;
			return;
		} else {			
			tryMove();
		}
	}

	protected void tryMove() {
		// check if we can move here
		moved = false;
		if (!interactsWithWorld) {
			position.x+=velocity.x;
			position.y+=velocity.y;
			moved = true;
		} else {
			// Testing x and then y separately lets an entity slide along a wall that blocks only
			// one axis. The y test uses the x step already applied.
			float x = position.x;
			if (level.canMove(this, x+velocity.x, position.y, width, height, 1, 0)) {
				position.x+=velocity.x;
				moved = true;
			}
			
			x = position.x;
			float y = position.y;
			if (level.canMove(this, x, y+velocity.y, width, height, 0, 1)) {
				position.y+=velocity.y;
				moved = true;
			}
		}
	}

	public boolean isInteractsWithWorld() {
		return interactsWithWorld;
	}

	public void setInteractsWithWorld(boolean interactsWithWorld) {
		this.interactsWithWorld = interactsWithWorld;
	}
	
	public boolean isMoving() {
		return (velocity.x == 0 && velocity.y == 0) && !moved;
	}

	public float getSpeed() {
		return speed;
	}
	public void setSpeed(float speed) {
		this.speed = speed;
	}
	public Vector2 getAcceleration() {
		return acceleration;
	}
	public void setAcceleration(Vector2 acceleration) {
		this.acceleration = acceleration;
	}
	public float getAngle() {
		return angle;
	}
	public void setAngle(float angle) {
		this.angle = angle;
	}
	public int getDeadTimer() {
		return deadTimer;
	}
	public void setDeadTimer(int deadTimer) {
		this.deadTimer = deadTimer;
	}
	public int getDeadTimerMax() {
		return deadTimerMax;
	}
	public void setDeadTimerMax(int deadTimerMax) {
		this.deadTimerMax = deadTimerMax;
	}
}
