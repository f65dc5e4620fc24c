/*
 * Ant varieties, each with an animation name, a base speed copied into Ant.defaultSpeed, a hex
 * colour string for its explosion and a difficulty point value. Among these, Fire is the slowest
 * and White the fastest.
 */
package com.dalrevex.ants.entities;

public enum  AntType {

    Black("ant", 0.6f, "303A12", 1),
    Fire("fire_ant", 0.4f, "FF7D21", 2),
    White("white_ant", 1f, "BBBBBB", 3)
    ;

    String graphics = "";
    String explodeColor = "";
    float speed = 0.6f;
    int difficultyPoints = 1;

    AntType(String graphics, float speed, String explodeColor, int difficultyPoints) {
        this.graphics = graphics;
        this.speed = speed;
        this.explodeColor = explodeColor;
        this.difficultyPoints = difficultyPoints;
    }

    public String getGraphics(){
        return graphics;
    }

    public String getExplodeColor(){
        return explodeColor;
    }

    public float getSpeed() {
        return speed;
    }

    public int getDifficultyPoints() {
        return difficultyPoints;
    }
}
