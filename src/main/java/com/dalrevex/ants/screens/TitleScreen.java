/*
 * Runs the title menu. Five black ants wander over the background while the player picks play,
 * achievements, shop, wave score or ant score. The constructor signs in through actionResolver,
 * loads PlayerValues and claims Gdx input. update steers each ant toward its target and picks a
 * new random one once the ant is within 15 units. render clears to brown and draws the background,
 * logo, buttons and then the ants on top. Touches are unprojected into world coordinates and
 * offered to the buttons in insertion order.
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
import com.dalrevex.ants.controls.Event;
import com.dalrevex.ants.controls.ImageButton;
import com.dalrevex.ants.entities.Ant;
import com.dalrevex.ants.entities.AntSize;
import com.dalrevex.ants.entities.AntType;
import com.dalrevex.ants.entities.Entity;
import com.dalrevex.ants.world.Level;

import java.util.ArrayList;
import java.util.List;

public class TitleScreen extends Screen implements InputProcessor{

    String titleText = "Line game";

    List<Button> buttons = new ArrayList<Button>();

    /**
     * Scratch vector reused by getRandomPosition; callers copy it because the next call overwrites
     * it.
     */
    Vector2 randPos = new Vector2();

    Level level;

    public TitleScreen() {


        level = new Level();

        // Each ant gets a random start point and a separate random target; cpy() keeps the two
        // from sharing randPos.
        for (int i = 0; i < 5; i++) {
            Ant ant = new Ant(getRandomPosition().cpy(), level, 1, AntSize.Medium, AntType.Black);
            level.getEntities().add(ant);
            ant.setTarget(getRandomPosition().cpy());
        }

        Ants.actionResolver.loginGPGS();

        // Loads saved values, so the shop opened from here prices items from them.
        PlayerValues.load();

        Gdx.input.setInputProcessor(this);

        // A 192x96 play button, centred horizontally, with its bottom at height/2 - 84.
        ImageButton playButton = new ImageButton(192,96,new Vector2(width/2f-192f/2f, height/2f-64f-20f), Art.buttons[Art.AntButtons.Play.ordinal()][0], Art.buttons[Art.AntButtons.PlayDown.ordinal()][0], new Event() {
            @Override
            public void execute() {
                TitleScreen.this.setScreen(new GameScreen(0,0));
            }
        });
        buttons.add(playButton);

        // The achievements and shop buttons share a row at height/2 - 160, placed left and right;
        // the score buttons sit one row lower at height/2 - 236.
        ImageButton achievementsButton = new ImageButton(128,64,new Vector2(10,height/2f-64f-20f-64f-12f), Art.buttons[Art.AntButtons.Achievements.ordinal()][0], Art.buttons[Art.AntButtons.AchievementsDown.ordinal()][0], new Event() {
            @Override
            public void execute() {
                Ants.actionResolver.getAchievementsGPGS();
            }
        });
        buttons.add(achievementsButton);

        ImageButton shopButton = new ImageButton(128,64,new Vector2(width-128f-10f,height/2f-64f-20f-64f-12f), Art.buttons[Art.AntButtons.Shop.ordinal()][0], Art.buttons[Art.AntButtons.ShopDown.ordinal()][0], new Event() {
            @Override
            public void execute() {
                // Passes this instance so the shop's back button returns to the same title screen,
                // with its ants in place.
                TitleScreen.this.setScreen(new ShopScreen(TitleScreen.this));
            }
        });
        buttons.add(shopButton);

        ImageButton waveScoreButton = new ImageButton(128,64,new Vector2(10,height/2f-64f-20f-64f-16f-64f-8f), Art.buttons[Art.AntButtons.WaveScore.ordinal()][0], Art.buttons[Art.AntButtons.WaveScoreDown.ordinal()][0], new Event() {
            @Override
            public void execute() {
                Ants.actionResolver.getWaveScore();
            }
        });
        buttons.add(waveScoreButton);

        ImageButton antScoreButton = new ImageButton(128,64,new Vector2(width-128f-10f,height/2f-64f-20f-64f-16f-64f-8f), Art.buttons[Art.AntButtons.AntScore.ordinal()][0], Art.buttons[Art.AntButtons.AntScoreDown.ordinal()][0], new Event() {
            @Override
            public void execute() {
                Ants.actionResolver.getAntsScore();
            }
        });
        buttons.add(antScoreButton);
    }


    @Override
    public void initialize(Ants ants) {
        super.initialize(ants);
        // Re-registers for input, since screens such as ShopScreen take Gdx input away and hand it
        // to Ants.input.
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void update(Input input) {

        for(int i = 0; i<level.getEntities().size(); i++) {
            // The cast holds because the constructor adds only Ant entities to this level.
            Ant ant = (Ant) level.getEntities().get(i);

            // Once an ant comes within 15 units of its target, it gets a new random one, so the
            // ants keep wandering indefinitely.
            if (ant.near(ant.getTarget(),15)) ant.setTarget(getRandomPosition().cpy());

            ant.moveToPoint(ant.getTarget());

            ant.update();
        }
    }

    @Override
    public void render() {
        // Sets the brown colour that is used when the frame is cleared.
        Gdx.gl.glClearColor(139/255f, 69/255f, 19/255f, 1);

        spriteBatch.begin();

        draw(Art.background, 0, 0, width, height);

        draw(Art.logo, width / 2f - 192f / 2f, height / 2f + 32f, 192, 192);
        for (Button button : buttons) {
            button.render(this);
        }

        // Ants are drawn after the buttons, so they walk over them.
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

        // The first button that handles the press stops the search.
        for (Button btn : buttons) {
            if (btn.touchDown(touch.x, touch.y)) return true;
        }

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        for (Button btn : buttons) {
            if (btn.touchUp(touch.x, touch.y)) return true;
        }

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        for (Button btn : buttons) {
            if (btn.touchDragged(touch.x, touch.y)) return true;
        }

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

    public Vector2 getRandomPosition() {
        // Picks integer coordinates inside the screen and writes them into the shared randPos,
        // which each later call overwrites.
        int randX = random.nextInt((int)width);
        int randY = random.nextInt((int)height);
        randPos.set(randX, randY);
        return randPos;
    }
}
