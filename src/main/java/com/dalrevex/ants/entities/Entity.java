/*
 * Base for every game object: it holds the position, size, graphics name, level and status, and
 * supplies geometry helpers for hit-testing, distance, direction and rotation. Subclasses
 * implement collides and update, and may override interact, which does nothing here. The bounds,
 * circle and center objects are reused, so each getter overwrites and returns the same instance,
 * and a caller that keeps one across calls must copy it.
 */
package com.dalrevex.ants.entities;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dalrevex.ants.Orientation;
import com.dalrevex.ants.world.Level;

import java.util.Comparator;

public abstract class Entity extends DrawableThing{

    /**
     * Orders entities by x position alone, ascending; equal x compares as 0.
     */
    static Comparator<Entity> comparatorX = new Comparator<Entity>() {
        @Override
        public int compare(Entity o1, Entity o2) {
            return o1.getPosition().x > o2.getPosition().x? 1: o1.getPosition().x == o2.getPosition().x? 0:-1;
        }
    };

    Orientation orientation;
    boolean attractsEnemies = false;
    Rectangle bounds = new Rectangle();
    Circle circle = new Circle();
    Vector2 center = new Vector2();
    protected Level level;
    EntityStatus entityStatus;

    public Entity(Vector2 position, float width, float height, String graphics, Level level){
        this.position = position;
        this.width = width;
        this.height = height;
        this.graphics = graphics;
        this.level = level;
        // Every entity starts Inanimate; a subclass that needs another status sets it after this
        // call.
        this.entityStatus = EntityStatus.Inanimate;
    }

    public abstract boolean collides(Entity entity);
    public void interact(Entity target){}
    public abstract void update();

    public boolean contains(float x, float y){
        return getBounds().contains(x,y);
    }

    public Rectangle getBounds(){
        bounds.set(position.x, position.y, width, height);
        return bounds;
    }

    public Circle getCircle(){
        // The radius is half the width, so height plays no part for entities that are not square.
        circle.set(getCenterPoint(), width/2);
        return circle;
    }

    public Vector2 getCenterPoint() {
        center.set(position.x + width/2, position.y + height/2);
        return center;
    }

    public boolean near(Vector2 locationToCheck, int distance) {
        return near(locationToCheck.x, locationToCheck.y, distance);
    }

    /**
     * A square test with strict bounds on each axis, measured from position rather than the
     * centre: with distance 5, a point 4 away on both axes is near, while one 5 away on either
     * axis is not.
     */
    public boolean near(float x, float y, int distance) {
        return (Math.abs(this.position.x - x) < distance) && (Math.abs(this.position.y - y) < distance);
    }

    public static boolean near(Vector2 position, float x, float y, int distance) {
        return (Math.abs(position.x - x) < distance) && (Math.abs(position.y - y) < distance);
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public Vector2 getVectorToPoint(Vector2 targetLocation){
        Vector2 directionVector = new Vector2();
        directionVector.x = targetLocation.x - this.position.x;
        directionVector.y = targetLocation.y - this.position.y;
        // When the target equals position the vector has zero length, and nor leaves it as (0, 0).
        directionVector.nor();
        return directionVector;
    }

    public static float getAngleToPoint(Vector3 from, Vector3 to){
        // The arguments are swapped from the usual atan2(y, x), so 0 degrees points along +y and
        // angles grow toward +x: a target straight right gives 90, straight down 180, and straight
        // left -90, which becomes 270.
        float angle = (float) Math.toDegrees(Math.atan2(to.x - from.x, to.y - from.y));
        if(angle < 0){
            angle += 360;
        }
        return angle;
    }

    public static float getAngleToPoint(Vector2 from, Vector2 to){
        float angle = (float) Math.toDegrees(Math.atan2(to.x - from.x, to.y - from.y));
        if(angle < 0){
            angle += 360;
        }
        return angle;
    }

    public static Comparator<Entity> getComparatorX() {
        return comparatorX;
    }

    /**
     * Rotates counter-clockwise about center by an angle in radians: (1, 0) turned around the
     * origin by π/2 gives about (0, 1).
     */
    public static Vector2 rotatePoint(Vector2 point, Vector2 center, float angle) {
        float cs = (float)Math.cos(angle);
        float sn = (float)Math.sin(angle);
        float newX = center.x + (point.x - center.x) * cs - (point.y - center.y) * sn;
        float newY = center.y + (point.x - center.x) * sn + (point.y - center.y) * cs;
        return new Vector2(newX, newY);
    }

    /**
     * Same rotation, but the result's z is always 0 whatever the point's z was.
     */
    public static Vector3 rotatePoint(Vector3 point, Vector2 center, float angle) {
        float cs = (float)Math.cos(angle);
        float sn = (float)Math.sin(angle);
        float newX = center.x + (point.x - center.x) * cs - (point.y - center.y) * sn;
        float newY = center.y + (point.x - center.x) * sn + (point.y - center.y) * cs;
        return new Vector3(newX, newY, 0);
    }

    public static float getDistanceToPoint(Vector2 from, Vector2 to) {
        return (float) Math.sqrt((to.x - from.x) * (to.x - from.x) + (to.y - from.y) * (to.y - from.y));
    }

    public boolean attractsEnemies() {
        return attractsEnemies;
    }

    public void setAttractsEnemies(boolean attractsEnemies) {
        this.attractsEnemies = attractsEnemies;
    }

    public EntityStatus getEntityStatus() {
        return entityStatus;
    }

    public void setEntityStatus(EntityStatus entityStatus) {
        this.entityStatus = entityStatus;
    }
}
