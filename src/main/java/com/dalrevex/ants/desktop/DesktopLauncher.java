package com.dalrevex.ants.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dalrevex.ants.Ants;

/**
 * Starts the game in a desktop window the size of the phone screen it was laid out for.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Ants");
		// 320x480 is the frame the screens lay out their controls in; the test harness uses the
		// same size.
		config.setWindowedMode(320, 480);
		// The game counts frames, so it runs at a fixed 60 a second.
		config.setForegroundFPS(60);
		// The desktop resolver stands in for the platform services.
		new Lwjgl3Application(new Ants(new DesktopActionResolver()), config);
	}
}
