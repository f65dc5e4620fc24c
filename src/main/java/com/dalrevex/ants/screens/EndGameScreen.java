/*
 * Shows the end-of-wave or game-over screen with the score, the wave reached and the coin count,
 * and offers buttons to play on, open the shop or share the wave reached. The constructor copies
 * the level's score and wave, may trigger an interstitial ad and builds the button list. The
 * screen registers itself as the input processor so that touch events reach the buttons. Render
 * draws a tiled panel and shadowed text each frame, while touchDown and touchUp unproject the
 * touch and hand it to each button in turn until one handles it.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dalrevex.ants.Ants;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.Input;
import com.dalrevex.ants.PlayerValues;
import com.dalrevex.ants.controls.Button;
import com.dalrevex.ants.controls.Event;
import com.dalrevex.ants.controls.ImageButton;
import com.dalrevex.ants.helpers.ShareApplication;
import com.dalrevex.ants.world.Level;

import java.util.ArrayList;
import java.util.List;

public class EndGameScreen extends Screen implements InputProcessor {

	/**
	 * Score, wave number and outcome are copied from the level at construction, so the later
	 * screens are built from these values rather than from the level.
	 */
	int score = 0;
	int lastWave = 0;
	boolean won = false;
	List<Button> buttons;

	@Override
	public void initialize(Ants game) {
		super.initialize(game);

		Gdx.input.setInputProcessor(this);
	}

	public EndGameScreen(Level level, boolean wonWave) {
		score = level.getScore();
		lastWave = level.getWaveNumber();
		won = wonWave;

		// The ad shows on any loss, or after a won wave that is a multiple of five: winning wave 5
		// or 10 shows it, wave 7 does not, and wave 0 is excluded by the greater-than-two check.
		if(!won || ((((lastWave % 5) == 0) && lastWave > 2))) {
			Ants.actionResolver.showInterstitialAd();
		}

		Gdx.input.setInputProcessor(this);
		buttons = new ArrayList<Button>();
		// A win continues from the recorded wave and score, while a loss starts a fresh game at
		// wave 0 with score 0.
		ImageButton playButton = new ImageButton(128, 64, new Vector2(10, 92),
				Art.buttons[Art.AntButtons.Play.ordinal()][0],
				Art.buttons[Art.AntButtons.PlayDown.ordinal()][0], new Event() {
					@Override
					public void execute() {
						// set the new screen.
						if (won)
							setScreen(new GameScreen(lastWave, score));
						else
							setScreen(new GameScreen(0, 0));
					}
				});
		buttons.add(playButton);
		// Mirrors the play button 10 units in from the right edge, and passes this screen to the
		// shop screen it opens.
		ImageButton shopButton = new ImageButton(128, 64, new Vector2(width - 128 - 10, 92),
				Art.buttons[Art.AntButtons.Shop.ordinal()][0],
				Art.buttons[Art.AntButtons.ShopDown.ordinal()][0], new Event() {
					@Override
					public void execute() {
						// set the new screen.
						setScreen(new ShopScreen(EndGameScreen.this));
					}
				});
		buttons.add(shopButton);

		// Share buttons are 64 wide with 10-unit gaps and laid out right to left: the last ends at
		// width minus 10, and the other two start at width minus 148 and width minus 222.
		ImageButton facebookButton = new ImageButton(64, 64, new Vector2(width - 192
				- 30, 10), Art.shareButtons[0][0], Art.shareButtons[0][0],
				new Event() {

					@Override
					public void execute() {
						// The shared message embeds the wave reached, not the score.
						Ants.actionResolver.share(ShareApplication.Facebook,
								"Angry Ant Crush", "I just crushed wave "
										+ lastWave
										+ " on Angry Ant Crush! "
										+ "I bet you can't beat my score: "
										+ "https://play.google.com/store/apps/details?id=com.dalrevex.ants");
					}
				});
		buttons.add(facebookButton);
		ImageButton twitterButton = new ImageButton(64, 64, new Vector2(width - 128
				- 20, 10), Art.shareButtons[1][0], Art.shareButtons[1][0],
				new Event() {

					@Override
					public void execute() {
						Ants.actionResolver.share(ShareApplication.Twitter,
								"Angry Ant Crush", "I just crushed wave "
										+ lastWave
										+ " on Angry Ant Crush! "
										+ "I bet you can't beat my score: "
										+ "https://play.google.com/store/apps/details?id=com.dalrevex.ants");
					}
				});
		buttons.add(twitterButton);
		ImageButton googleButton = new ImageButton(64, 64, new Vector2(width - 64
				- 10, 10), Art.shareButtons[2][0], Art.shareButtons[2][0],
				new Event() {

					@Override
					public void execute() {
						Ants.actionResolver.share(ShareApplication.Google,
								"Angry Ant Crush", "I just crushed wave "
										+ lastWave
										+ " on Angry Ant Crush! "
										+ "I bet you can't beat my score: "
										+ "https://play.google.com/store/apps/details?id=com.dalrevex.ants");
					}
				});
		buttons.add(googleButton);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0.3F, 0.3F, 0.3F, 1F);

		spriteBatch.begin();
		draw(Art.background, 0, 0, width, height);
		if (won)
			draw(Art.roundMessages[Art.RoundMessages.WaveComplete.ordinal()][0],
					width / 2F - 128, 340, 256, 128);
		else
			draw(Art.roundMessages[Art.RoundMessages.GameOver.ordinal()][0],
					width / 2F - 128, 340, 256, 128);
		
		// The panel is built from 32-unit tiles, with left corners at x = width/2 - 144, the top
		// row at y 300 and the bottom row 128 lower at 172, and seven columns of edge and fill
		// tiles between them.
		draw(Art.windowPieces[0][0], width / 2F - 128 - 16, 300, 32, 32);
		draw(Art.windowPieces[3][0], width / 2F - 128 - 16, 300 - 16 * 8, 32,
				32);
		for (int i = 1; i < 8; i++) {
			draw(Art.windowPieces[0][1], width / 2F - 128 + i * 32 - 16, 300,
					32, 32);
			draw(Art.windowPieces[1][1], width / 2F - 128 + i * 32 - 16,
					300 - 32, 32, 32);
			draw(Art.windowPieces[1][1], width / 2F - 128 + i * 32 - 16,
					300 - 32 * 2, 32, 32);
			draw(Art.windowPieces[1][1], width / 2F - 128 + i * 32 - 16,
					300 - 32 * 3, 32, 32);
			draw(Art.windowPieces[3][2], width / 2F - 128 + i * 32 - 16,
					300 - 32 * 4, 32, 32);
		}
		// Side edge tiles fill the three rows between the corners, at y 204, 236 and 268.
		for (int i = 2; i < 5; i++) {
			draw(Art.windowPieces[2][0], width / 2F - 128 - 16, i * 32 + 140,
					32, 32);
			draw(Art.windowPieces[2][3], width / 2F - 128 - 16 + 256, i * 32
					+ 140, 32, 32);
		}
		// Right corners sit 256 to the right of the left ones, which closes a panel nine tiles
		// wide.
		draw(Art.windowPieces[0][3], width / 2F - 128 - 16 + 256, 300, 32, 32);
		draw(Art.windowPieces[3][3], width / 2F - 128 - 16 + 256, 300 - 32 * 4,
				32, 32);
		
		// Each label is drawn twice, first in black and stretched 1.1 times vertically as a
		// shadow, then in white at normal scale shifted 2 left, so the scale must be reset before
		// the next text.
		font.setColor(Color.BLACK);
		font.getData().setScale(1, 1.1F);
		drawString("Score: " + score, width / 2F, 294);
		font.setColor(Color.WHITE);
		font.getData().setScale(1);
		drawString("Score: " + score, width / 2F - 2, 294);
		
		draw(Art.coin, width / 2F - 16, 198, 24, 56);
		font.setColor(Color.BLACK);
		font.getData().setScale(1, 1.1F);
		// The coin shadow sits 2 lower than the white text, and the count is read from
		// PlayerValues on every frame, so changes made elsewhere appear on the next frame.
		drawString("" + PlayerValues.coins, width / 2F + 14, 246);
		font.setColor(Color.WHITE);
		font.getData().setScale(1);
		drawString("" + PlayerValues.coins, width / 2F + 14 - 2, 248);
		
		font.setColor(Color.BLACK);
		font.getData().setScale(1, 1.1F);
		drawString("Wave: " + lastWave, 46, 294);
		font.setColor(Color.WHITE);
		font.getData().setScale(1);
		drawString("Wave: " + lastWave, 44, 294);
		

		// Buttons are drawn in the same batch after the panel, so they appear on top of it.
		for (Button button : buttons)
			button.render(this);
		spriteBatch.end();
	}

	/**
	 * There is nothing to advance per frame, because interaction arrives through the input
	 * processor callbacks.
	 */
	@Override
	public void update(Input input) {
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	/**
	 * The back key returns to the title screen, but the method still returns false and reports the
	 * event as unhandled.
	 */
	@Override
	public boolean keyUp(int keycode) {
		// Check if the back button was pressed.
		if (keycode == Keys.BACK) {
			// Title screen.
			setScreen(new TitleScreen());
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Unproject converts window pixels into camera coordinates, flipping y, so they match the
		// positions the buttons were placed at.
		Vector3 coords = new Vector3(screenX, screenY, 0);
		camera.unproject(coords);

		// The first button that reports the touch stops the search and marks the event handled.
		for (Button b : buttons)
			if (b.touchDown(coords.x, coords.y))
				return true;

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// A release goes through the same conversion and first-match loop as touchDown.
		Vector3 coords = new Vector3(screenX, screenY, 0);
		camera.unproject(coords);

		for (Button b : buttons)
			if (b.touchUp(coords.x, coords.y))
				return true;

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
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

}
