package com.dalrevex.ants;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.dalrevex.ants.graphics.AnimationManager;
import com.dalrevex.ants.helpers.ActionResolver;
import com.dalrevex.ants.screens.Screen;
import com.dalrevex.ants.screens.TitleScreen;

/**
 * The game that the host runs: it loads the shared art and sounds, then updates and renders the
 * current screen once a frame. The platform hands in its ActionResolver.
 */
public class Ants implements ApplicationListener {

	/**
	 * Shared statics: screens and entities reach the platform, input and animations through these
	 * without holding a reference to the game.
	 */
	public static ActionResolver actionResolver;
	public static Input input;
	public static AnimationManager animationManager;

	Screen screen;

	public Ants(ActionResolver actionResolver) {
		Ants.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		Art.load();
		Sounds.load();
		// The animations are cut from Art.small_ant, so they are built after Art.load.
		animationManager = AnimationManager.getInstance();
		input = new Input();

		// Music starts once here and loops for the whole run; screen changes do not restart it.
		Sounds.bgMusic.setLooping(true);
		Sounds.bgMusic.play();

		setScreen(new TitleScreen());
	}

	/**
	 * The old screen is removed before the new one is initialized; initialize runs again when a
	 * screen such as the shop hands back to an earlier instance.
	 */
	public void setScreen(Screen newScreen) {
		// On the first call, from create, there is no screen yet to remove.
		if (screen != null) {
			screen.removed();
		}
		screen = newScreen;
		screen.initialize(this);
	}

	@Override
	public void render() {
		// Each screen sets its own clear colour while rendering.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// update may switch screens, so render reads the field again.
		screen.update(input);
		screen.render();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the sounds are released here.
		Sounds.dispose();
	}
}
