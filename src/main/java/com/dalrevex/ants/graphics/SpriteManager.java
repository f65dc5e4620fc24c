/*
 * A lazily created single cache of sprites keyed by exact name. getSprite loads a sprite from its
 * files on the first request and stores it, and later requests return the stored one. The static
 * dispose releases every cached sprite and drops the instance, so the next getInstance starts
 * empty.
 */
package com.dalrevex.ants.graphics;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpriteManager {
    private static SpriteManager spriteManager;
    private final Map<String, Sprite> sprites;
    private final List<String> spriteNames;
    
    private SpriteManager() {
        this.sprites = new HashMap<String, Sprite>();
        this.spriteNames = new ArrayList<String>();
    }
    
    public static SpriteManager getInstance() {
        if (spriteManager == null) {
            spriteManager = new SpriteManager();
        }

        return spriteManager;
    }
    
    public static void dispose() {
        if (spriteManager != null) {
            if (spriteManager.sprites != null) {
                Sprite[] spr = spriteManager.sprites.values().toArray(new Sprite[0]);
                for (int i=0; i<spr.length; i++) {
                    spr[i].dispose();
                }
                spriteManager.sprites.clear();
            }
            spriteManager = null;
        }
    }
    
    public boolean contains(final String name) {
        return sprites.containsKey(name);
    }
    
    public Sprite getSprite(final String name) {
        Sprite sprite;
        if (!sprites.containsKey(name)) {
            Gdx.app.log("sprite name", name);
            sprite = Sprite.load(name);
            addSprite(sprite);
        } else {
            sprite = sprites.get(name);
        }
        return sprite;
    }
    
    public void addSprite(final Sprite sprite) {
        sprites.put(sprite.getName(), sprite);
        // spriteNames is a plain list, so adding a name that is already cached replaces the map
        // entry but lists the name twice.
        spriteNames.add(sprite.getName());
    }
    
    public List<String> getSpriteNames() {
        // Returns the live list, so a caller's edits change the manager's own record.
        return this.spriteNames;
    }
}
