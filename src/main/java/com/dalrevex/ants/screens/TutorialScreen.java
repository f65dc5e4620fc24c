/*
 * Shows the same wandering-ants background as the title screen, with no buttons or text. The
 * constructor fills a Level with five black ants at random points, loads PlayerValues and claims
 * Gdx input. update moves each ant toward its target and retargets it near arrival. render clears
 * to brown and draws the background and then the ants. Every input callback returns false, so no
 * event is consumed.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dalrevex.ants.Ants;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.Input;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.controls.Button;
import com.dalrevex.ants.entities.Ant;
import com.dalrevex.ants.entities.AntSize;
import com.dalrevex.ants.entities.AntType;
import com.dalrevex.ants.entities.Entity;
import com.dalrevex.ants.world.Level;

import java.util.ArrayList;
import java.util.List;

public class TutorialScreen extends Screen implements InputProcessor {

    List<Button> buttons = new ArrayList<Button>();

    /**
     * Scratch vector returned by getRandomPosition; callers copy it before the next call
     * overwrites it.
     */
    Vector2 randPos = new Vector2();

    Level level;

    public TutorialScreen() {

        level = new Level();

        // cpy() gives each ant its own start and target vectors rather than references to randPos.
        for (int i = 0; i < 5; i++) {
            Ant ant = new Ant(getRandomPosition().cpy(), level, 1, AntSize.Medium, AntType.Black);
            level.getEntities().add(ant);
            ant.setTarget(getRandomPosition().cpy());
        }

        PlayerValues.load();

        Gdx.input.setInputProcessor(this);
    }


    @Override
    public void initialize(Ants ants) {
        super.initialize(ants);
        // Claims input again when the screen is initialized, in addition to the claim made in the
        // constructor.
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void update(Input input) {

        for(int i = 0; i<level.getEntities().size(); i++) {
            // The cast is valid because only Ant entities are added to this level.
            Ant ant = (Ant) level.getEntities().get(i);

            // A new random target is chosen once the ant is within 15 units, keeping it moving.
            if (ant.near(ant.getTarget(),15)) ant.setTarget(getRandomPosition().cpy());

            ant.moveToPoint(ant.getTarget());

            ant.update();
        }
    }

    @Override
    public void render() {
        // Sets the brown colour used when the frame is cleared.
        Gdx.gl.glClearColor(139/255f, 69/255f, 19/255f, 1);

        spriteBatch.begin();

        draw(Art.background, 0, 0, width, height);

        for (Entity entity : level.getEntities()) {
            entity.render(this);
        }

        spriteBatch.end();
    }



    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        // Returning false leaves the touch unconsumed.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Picks integer coordinates within the screen size and stores them in the shared randPos.
     */
    public Vector2 getRandomPosition() {
        int randX = random.nextInt((int)width);
        int randY = random.nextInt((int)height);
        randPos.set(randX, randY);
        return randPos;
    }
}
