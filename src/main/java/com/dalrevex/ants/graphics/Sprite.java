/*
 * A named set of animations cut from one sprite sheet. load reads a text file under scaffolds and
 * splits it on '!' to get the cell width, the cell height and an animation list. It then cuts the
 * matching png under sprites into a grid of that cell size and builds one Animation per list
 * entry. scale and the offsets are only stored here.
 */
package com.dalrevex.ants.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;
import java.util.Map;

public class Sprite {
    private int offsetX = 0, offsetY = 0;
    private String name;
    private float scale;
    private final boolean isLoaded;
    private final Map<String, Animation> animations;
    
    public Sprite(final String name, float scale) { 
        this.name = name; 
        this.scale = scale;
        this.isLoaded = false;
        offsetX = 0;
        offsetY = 0;
        animations = new HashMap<String, Animation>();
    }
    
    public void dispose() {
        Animation[] anims = animations.values().toArray(new Animation[0]);
        for (int i=0; i<anims.length; i++) {
            anims[i].dispose();
        }
    }
    
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(final float scale) {
        this.scale = scale;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(final int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(final int offsetY) {
        this.offsetY = offsetY;
    }

    public Map<String, Animation> getAnimations() {
        return animations;
    }

    public boolean isLoaded() {
        return isLoaded;
    }
    
    public Animation getAnimation(final String name) {
        // Keys are stored exactly as read from the file, so lookups here are case-sensitive.
        return animations.get(name);
    }
    
    public static Sprite load(final String name) {
        Sprite sprite = new Sprite(name, 1);
        if (name.length() > 0) {
            // Segments 1 and 2 must each hold a colon followed by an integer, width then height.
            // Segment 3 holds the dash-separated animation list. Fewer segments, or a value that
            // is not a number, throws.
            final String[] splitValuesStrings = Gdx.files.internal("scaffolds\\" + name + ".scaffold").readString().split("!");
            Gdx.app.log("width", splitValuesStrings[1]);
            int width = Integer.parseInt(splitValuesStrings[1].split(":")[1]);
            int height = Integer.parseInt(splitValuesStrings[2].split(":")[1]);

            TextureRegion[][] spriteRegions = TextureRegion.split(new Texture(Gdx.files.internal("sprites\\" + name + ".png")), width, height);
            final String[] animationStrings = splitValuesStrings[3].split("-");
            // Index 0 is whatever comes before the first dash and is skipped. In each entry, field
            // 0 is the name, field 2 up to its first comma is the frame count, and field 3 minus
            // its last character is the row. A repeated name replaces the earlier animation.
            for (int i = 1; i < animationStrings.length; i++) {
               String[] animationData = animationStrings[i].split(":");
               String animationName = animationData[0];
               int length = Integer.parseInt(animationData[2].split(",")[0]);
               int row = Integer.parseInt(animationData[3].substring(0, animationData[3].length() - 1));
               Animation animation = new Animation(animationName, length, width, height);
               animation.setFrames(row, spriteRegions);
               sprite.getAnimations().put(animation.getName(), animation);
            }
        } else {
            throw new RuntimeException("tried to load sprite with empty name");
        }
        return sprite;
    }
}
