package com.dalrevex.ants;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.dalrevex.ants.helpers.ActionResolver;
import com.dalrevex.ants.screens.Screen;

import java.io.File;
import java.nio.IntBuffer;
import java.nio.file.Paths;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

/**
 * Runs the game headless as the desktop host does: libGDX is started once per JVM with its own
 * preferences folder, GL is a mock whose shaders compile, the window is 320x480, and input
 * events go to whichever processor the game set last.
 */
public class GameHarness {

	static final String PREFERENCES = "com.dalrevex.ants.PlayerValues";

	public static ActionResolver resolver;
	public static Ants ants;
	static InputProcessor processor;
	static boolean started;

	public static void start() {
		// libGDX can be started only once per JVM, so later calls reuse the first setup.
		if (started) return;
		started = true;
		File prefs = new File("target/test-prefs").getAbsoluteFile();
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// Preferences live under the user's home, so the folder is given relative to it.
		config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(prefs.toPath()).toString();
		// The listener is empty; tests build and drive the game by hand through startGame and
		// frames.
		new HeadlessApplication(new ApplicationAdapter() {}, config);

		// glCreate calls return handle 1, and compile and link status queries write 1, so shader
		// programs count as built; every other call gets Mockito's defaults.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			String name = invocation.getMethod().getName();
			if (name.startsWith("glCreate")) return 1;
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int parameter = invocation.getArgument(1);
				if (parameter == GL20.GL_COMPILE_STATUS || parameter == GL20.GL_LINK_STATUS)
					((IntBuffer) invocation.getArgument(2)).put(0, 1);
			}
			return RETURNS_DEFAULTS.answer(invocation);
		});
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(320);
		when(Gdx.graphics.getHeight()).thenReturn(480);
		Gdx.input = mock(com.badlogic.gdx.Input.class);
	}

	/** A first start of the game: nothing saved. */
	public static Ants newGame() {
		start();
		Preferences saved = Gdx.app.getPreferences(PREFERENCES);
		// Cleared and flushed, so PlayerValues.load falls back to its first-run values.
		saved.clear();
		saved.flush();
		return startGame();
	}

	/** What PlayerValues last wrote under the key. */
	public static int saved(String key) {
		return Gdx.app.getPreferences(PREFERENCES).getInteger(key);
	}

	/** Starts the game again on what is saved, with a new platform and a fresh input device. */
	public static Ants startGame() {
		start();
		// The reset drops calls and stubs from earlier tests, so verify counts this game only; the
		// capture is stubbed again right after.
		reset(Gdx.input);
		// Remembers the last processor the game set, so taps reach the current screen.
		doAnswer(invocation -> processor = invocation.getArgument(0)).when(Gdx.input).setInputProcessor(any());
		resolver = mock(ActionResolver.class);
		ants = new Ants(resolver);
		ants.create();
		return ants;
	}

	public static Screen screen() {
		return ants.screen;
	}

	public static InputProcessor processor() {
		return processor;
	}

	public static void frames(int count) {
		// One render call is one frame: an update followed by a draw.
		for (int i = 0; i < count; i++) ants.render();
	}

	/** Game units, y up, as the screens lay out their controls; the window's pixels run y down. */
	public static void press(float x, float y) {
		// Flips y: a control at game y 461 is touched at pixel row 19.
		processor.touchDown((int) x, (int) (480 - y), 0, 0);
	}

	public static void release(float x, float y) {
		processor.touchUp((int) x, (int) (480 - y), 0, 0);
	}

	public static void tap(float x, float y) {
		press(x, y);
		release(x, y);
	}
}
