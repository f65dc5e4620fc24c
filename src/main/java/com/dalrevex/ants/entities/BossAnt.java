/*
 * A Boss-size ant whose update skips Ant's hurt pause and the LiveEntity update, calling tryMove
 * and the movement AI directly. Its constructor replaces the animation name and base speed set
 * from the ant type.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.world.Level;

public class BossAnt extends Ant{
        public BossAnt(Vector2 location, Level level, int health, AntType antType) {
            super(location, level, health , AntSize.Boss, antType);
            switch (antType){
                case Black:{this.graphics = "Ant"; this.defaultSpeed = 0.4f;}break;
                case Fire:{this.graphics = "fire_ant"; this.defaultSpeed = 0.6f;}break;
                case White:{this.graphics = "white_ant"; this.defaultSpeed = 0.9f;}break;
            }
        }

    @Override
    public void update() {
        tryMove();
        performMovementAI();
    }
}
