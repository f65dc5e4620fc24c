package com.dalrevex.ants;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the shared art as static regions cut from the sheets. Sheets are indexed [row][column],
 * as TextureRegion.split returns them.
 */
public class Art {

	public static TextureRegion background;
	public static TextureRegion logo;
	public static TextureRegion coin;
	public static TextureRegion whitePixel;
	public static TextureRegion whiteCircle;
	public static TextureRegion honey;
	public static TextureRegion red_pill;

	public static TextureRegion[][] buttons;
	public static TextureRegion[][] pause;
	public static TextureRegion[][] small_ant;
	public static TextureRegion[][] windowPieces;
	public static TextureRegion[][] windowPieces_blue;
	public static TextureRegion[][] roundMessages;
	public static TextureRegion[][] shareButtons;
	public static TextureRegion[][] shopButton;
	public static TextureRegion[][] square_button;
	public static TextureRegion[][] shop_icons;

	/**
	 * One row of Art.buttons each.
	 */
	public enum AntButtons {
		Play, PlayDown, Achievements, AchievementsDown, Shop, ShopDown, WaveScore, WaveScoreDown, AntScore, AntScoreDown
	}

	/**
	 * One row of Art.roundMessages each.
	 */
	public enum RoundMessages {
		WaveComplete, GameOver
	}

	/**
	 * Every screen calls this when it is initialized; the files are read only the first time.
	 */
	public static void load() {
		// Every field is set in the same pass, so a set background means the sheets are already
		// cut and a repeated call creates no new textures.
		if (background != null) return;

		background = new TextureRegion(texture("background.png"));
		logo = new TextureRegion(texture("logo.png"));
		coin = new TextureRegion(texture("coin.png"));
		whitePixel = new TextureRegion(texture("whitePixel.png"));
		whiteCircle = new TextureRegion(texture("whiteCircle.png"));
		honey = new TextureRegion(texture("honey.png"));
		red_pill = new TextureRegion(texture("red_pill.png"));

		// Cells of 128x64; the row order must match AntButtons, since each value names one row.
		buttons = TextureRegion.split(texture("buttons.png"), 128, 64);
		pause = TextureRegion.split(texture("pause.png"), 32, 32);
		// Nine rows of four frames: normal, dead and hurt for black, fire and white ants.
		small_ant = TextureRegion.split(texture("small_ant.png"), 32, 32);
		windowPieces = TextureRegion.split(texture("windowPieces.png"), 32, 32);
		// This sheet has 16x16 cells, half the size of the plain windowPieces sheet.
		windowPieces_blue = TextureRegion.split(texture("windowPieces_blue.png"), 16, 16);
		// Cells of 256x128, one row per RoundMessages value.
		roundMessages = TextureRegion.split(texture("roundMessages.png"), 256, 128);
		shareButtons = TextureRegion.split(texture("shareButtons.png"), 64, 64);
		shopButton = TextureRegion.split(texture("shopButton.png"), 64, 64);
		square_button = TextureRegion.split(texture("square_button.png"), 320, 64);
		shop_icons = TextureRegion.split(texture("shop_icons.png"), 32, 32);
	}

	private static Texture texture(String fileName) {
		// Each call creates a new Texture from the app's internal files, so every sheet is read
		// once per load.
		return new Texture(Gdx.files.internal(fileName));
	}
}
