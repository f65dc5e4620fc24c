/*
 * An enemy ant that wanders the level in a randomly chosen movement mode, shows a hurt animation
 * when damaged and bites what it interacts with on a cooldown. Its AntType sets the base speed,
 * the animation and a health scale, and AntSize sets its square dimensions. update runs LiveEntity
 * movement and then performMovementAI, which re-rolls the mode each time actionTimer passes
 * actionTimerMax. render advances the animation, hurt and bite counters, so those timings are
 * counted in rendered frames.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Ants;
import com.dalrevex.ants.Sounds;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.world.Level;

public class Ant extends LiveEntity {
    AntAction antAction = AntAction.None;
    int timer = 0;
    /**
     * After each hit smooshTime counts back up to smooshTimeMax; below it the hurt animation plays
     * and Black ants stand still. Starting at the maximum keeps a new ant from showing as hurt.
     */
    int smooshTime = 30, smooshTimeMax = 30;
    int actionTimer = 0, actionTimerMax = 20;
    float defaultSpeed = .5f;
    AntType antType;
    AntSize antSize;

    public Ant(Vector2 location, Level level, int health, AntSize antSize, AntType antType) {
        super(location, antSize.getSize(), antSize.getSize(), "ant", level, health);
        this.antType = antType;
        this.antSize = antSize;
        interactTimerMax = 45;
        defaultSpeed = antType.getSpeed();
        this.graphics = antType.getGraphics();
        // Scales the maximum health by type and resets health to it, truncating: a healthMax of 10
        // becomes 15 for Fire and 8 for White, and Black keeps 10.
        switch(antType){
            case Fire:{
                this.health = healthMax = (int) (healthMax* 1.5f);
            }break;
            case Black:{}break;
            case White:{this.health = healthMax = (int) (healthMax*0.8f);}break;
        }
    }

    public AntType getAntType() {
        return antType;
    }
    public AntSize getAntSize(){return antSize;}

    @Override
    public boolean collides(Entity entity) {
        return false;
    }

    @Override
    public void affectHealth(int amount) {
        super.affectHealth(amount);
        Sounds.squish.play();
        // Any change, healing included, restarts the hurt window.
        smooshTime = 0;
    }

    @Override
    public void render(Screen screen) {
        interactTimer++;
        timer += 2;
        if (smooshTime >= smooshTimeMax) {
            screen.draw(Ants.animationManager.getAnimationByName(antType.getGraphics()).getKeyFrame(timer), position.x, position.y, width, height, angle);
        } else {
            smooshTime++;
            screen.draw(Ants.animationManager.getAnimationByName("hurt_" + antType.getGraphics()).getKeyFrame(timer), position.x, position.y, width, height, angle);
        }
    }

    @Override
    public void update() {
        // Only Black ants freeze while hurt; the other types keep moving.
        if (antType == AntType.Black){
            if (smooshTime >= smooshTimeMax) {
                super.update();
                performMovementAI();
            }
        } else {
            super.update();
            performMovementAI();
        }
    }

    public void performMovementAI() {
        if (antAction == AntAction.Shake) {
            speed = defaultSpeed * 1.5f;
            // actionTimer runs from 0 to 21, so a shaking ant picks a fresh random target at 0, 9
            // and 18.
            if (actionTimer % 9 == 0) {
                setTarget(level.getRandomStartingLocation(1, 50).cpy());
            }
            direction.set(getVectorToPoint(target));
            velocity = direction.scl(speed);
            angle = velocity.angle();
        }
        // With the default max of 20 and counting from 0, the action is re-rolled every 22 calls.
        if (actionTimer > actionTimerMax) {
            actionTimer = 0;
            // The roll is 0 to 999: above 800 (199 values) shakes at 1.5 times default speed, 601
            // to 800 bursts at double speed, 401 to 600 pauses, and 0 to 400 walks at default
            // speed.
            int actionCheck = Screen.random.nextInt(1000);
            if (actionCheck > 800) {
                antAction = AntAction.Shake;
                speed = defaultSpeed * 1.5f;
            } else {
                if (actionCheck > 600) {
                    antAction = AntAction.Burst;
                    speed = defaultSpeed * 2f;
                } else {
                    if (actionCheck > 400) {
                        antAction = AntAction.Pause;
                        speed = 0;

                    } else {
                        antAction = AntAction.None;
                        speed = defaultSpeed;
                    }
                }
            }
        } else {
            actionTimer++;
        }
    }

    public Vector2 getTarget() {
        return target;
    }

    public void setTarget(Vector2 target) {
        this.target = target;
    }

    @Override
    public void moveToPoint(Vector2 target) {
        // A shaking ant steers toward its own random targets, so outside move requests are
        // ignored.
        if (antAction != AntAction.Shake) {
            super.moveToPoint(target.cpy());
        }
    }

    @Override
    public void interact(Entity target) {
        // interactTimer rises once per render, so with a max of 45 an ant bites at most once every
        // 45 rendered frames.
        if (interactTimer >= interactTimerMax) {
            interactTimer = 0;
            Sounds.eat.play();
            target.interact(this);
            if (this.antType == AntType.Fire && target instanceof LiveEntity) {
                ((LiveEntity) target).affectHealth(-1);
            }
            // Setting actionTimer to its max makes the action re-roll on the second following
            // performMovementAI call.
            actionTimer = actionTimerMax;
        }
    }
    public AntAction getAntAction() {
        return antAction;
    }

    public void setAntAction(AntAction antAction) {
        this.antAction = antAction;
    }

    public int getActionTimer() {
        return actionTimer;
    }

    public void setActionTimer(int actionTimer) {
        this.actionTimer = actionTimer;
    }

    public int getActionTimerMax() {
        return actionTimerMax;
    }

    public void setActionTimerMax(int actionTimerMax) {
        this.actionTimerMax = actionTimerMax;
    }

}
