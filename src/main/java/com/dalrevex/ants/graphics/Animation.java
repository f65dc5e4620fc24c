/*
 * Holds the frames of one named animation and picks the frame to show from elapsed time, cycling
 * through the first length frames. Frames come from a row of a split sheet via setFrames, or one
 * at a time via addFrame. dispose releases each frame's texture and drops the list, after which
 * frame lookups fail.
 */
package com.dalrevex.ants.graphics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class Animation {
    public static final int
            NORMAL = 0,
            REVERSED = 1,
            LOOP = 2;
    /**
     * The speed of the animation in the desired units.
     */
    private float frameDuration= 20.0f;

    private final String name;

    /**
     * The length of the animation.
     */
    private final int length;

    private int width, height;

    private int index;

    private float lastTime;

    private List<TextureRegion> frames;

    public Animation(final String name, final int length, final int width, final int height) {
        this.name = name;
        this.length = length;
        this.width = width;
        this.height = height;
        this.frameDuration= 20.0f;

        frames = new ArrayList<TextureRegion>();
    }

    public TextureRegion getCurrentFrame() {
        return frames.get(index);
    }

    public TextureRegion getFrame(int index) {
        // An index past the end falls back to the last frame. An empty list or a negative index
        // still throws.
        return index < frames.size()
                ? frames.get(index)
                : frames.get(frames.size() - 1);
    }

    public float getLastTime() {
        return lastTime;
    }

    public void setLastTime(float lastTime) {
        this.lastTime = lastTime;
    }

    public float getFrameDuration() {
        return frameDuration;
    }

    public void setFrameDuration(final float speed) {
        this.frameDuration= speed;
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public TextureRegion getKeyFrame(int stateTime) {
        // Divides elapsed time by frameDuration, truncates, then wraps by length. At 20 per frame
        // and length 4, a stateTime of 130 gives 6, and 6 % 4 = 2. A length of 0 or less pins
        // frame 0.
        int frameNumber = (int) (stateTime/frameDuration);

        if (length > 0) {
            frameNumber%=length;
        } else {
            frameNumber = 0;
        }
        return frames.get(frameNumber);
    }

    public void setFrames(final List<TextureRegion> frames) {
        // Stores the caller's list itself, so later changes to that list show here.
        this.frames = frames;
    }

    public void setFrames(int frameRow, final TextureRegion[][] frames) {
        // Replaces any existing frames with the first length cells of the given row, so the row
        // must hold at least length regions.
        this.frames.clear();
        for (int i = 0; i < length; i++) {
            addFrame(frames[frameRow][i]);
        }
    }

    public void addFrame(TextureRegion frame) {
        frames.add(frame);
    }

    public void dispose() {
        for (int i = 0; i < frames.size(); i++) {
            frames.get(i).getTexture().dispose();
        }

        frames.clear();
        frames = null;
    }
}
