/*
 * Unit tests for the touch controls, run on a freshly started game so that Art's regions and the
 * mocked input exist. Each control is driven by calling its touch methods directly with game
 * coordinates. A shared event counts how many clicks fire.
 */
package com.dalrevex.ants.controls;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.GameHarness;
import com.dalrevex.ants.screens.Screen;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.verify;

public class ControlsTest {

	int clicks;

	/**
	 * Every control that should fire shares this event, so clicks tells across a whole test how
	 * many presses went through.
	 */
	final Event click = new Event() {
		@Override
		public void execute() {
			clicks++;
		}
	};

	@Before
	public void startGame() {
		GameHarness.newGame();
	}

	ImageButton imageButton() {
		// With width 64 and height 32 at (10, 10), the tests treat (20, 20) as inside the button
		// and (100, 100) as outside.
		return new ImageButton(64, 32, new Vector2(10, 10), Art.pause[0][0], Art.pause[1][0], click);
	}

	@Test
	public void aButtonFiresOnPressAndReleaseInsideButNotAfterADragOffNorWhenDisabledOrHidden() {
		Button button = new Button(64, 32, new Vector2(10, 10), "Go", click);
		assertTrue(button.touchDown(20, 20));
		assertTrue(button.touchUp(20, 20));
		assertEquals(1, clicks);

		button.touchDown(20, 20);
		button.touchDragged(100, 100);
		assertFalse(button.touchUp(100, 100));

		ImageButton image = imageButton();
		image.touchDown(20, 20);
		assertSame(image.getDownTextureRegion(), image.currentTextureRegion);
		// Dragging off and back in still cancels the press: the release at (20, 20) does not fire,
		// and the image returns to its up region.
		image.touchDragged(100, 100);
		image.touchDragged(20, 20);
		assertFalse(image.touchUp(20, 20));
		assertSame(image.getUpTextureRegion(), image.currentTextureRegion);
		assertEquals(1, clicks);

		button.setDisabled(true);
		image.setVisible(false);
		assertFalse(button.touchDown(20, 20) || button.touchUp(20, 20));
		assertFalse(image.touchDown(20, 20) || image.touchUp(20, 20));
		assertEquals(1, clicks);
	}

	@Test
	public void anImageButtonWithACaptionDrawsBeforeAnyTouch() {
		Screen screen = GameHarness.screen();
		ImageButton button = new ImageButton("Go", 64, 32, new Vector2(10, 10), Art.pause[0][0], Art.pause[1][0], click);
		screen.spriteBatch.begin();
		button.draw(screen);
		screen.spriteBatch.end();
		assertSame(button.getUpTextureRegion(), button.currentTextureRegion);
	}

	static Listview<Button> listOf(int rows, Event click) {
		Listview<Button> list = new Listview<Button>(320, 450, new Vector2(0, 30));
		// Only row 1 gets the event, so a counted click proves that the tap reached that row and
		// no other.
		for (int i = 0; i < rows; i++) list.add(new Button(320, 45, new Vector2(), "Row " + i, i == 1 ? click : null));
		return list;
	}

	@Test
	public void aTapOnAListRowTouchesAndSelectsItButADragDoesNot() {
		Listview<Button> list = listOf(12, click);
		// The list sits at y 30 and is 450 high, so its top is at 480; with rows 45 high counted
		// from the top, y 430 falls in row 1, which spans 435 down to 390.
		list.touchDown(10, 430);
		assertTrue(list.touchUp(10, 430));
		assertEquals(1, list.selectedItem);
		assertEquals(1, clicks);

		list.touchDown(10, 400);
		list.touchDragged(10, 380);
		assertFalse(list.touchUp(10, 380));
		assertEquals(1, clicks);
	}

	@Test
	public void aDragScrollsTheListNoFurtherThanTheLastRowAtTheBottomNorAboveTheFirst() {
		Listview<Button> list = listOf(12, click);
		list.touchDown(10, 100);
		list.touchDragged(10, 130);
		// An upward drag of 30 units scrolls the list by 30.
		assertEquals(30, list.listPosition, 0f);
		list.touchDragged(10, 400);
		// At most 10 rows of 45 fit in 450 units, so the scroll stops at (12 - 10) * 45 = 90,
		// however far the drag goes.
		assertEquals((12 - 10) * 45, list.listPosition, 0f);
		list.touchDragged(10, 50);
		assertEquals(0, list.listPosition, 0f);

		Listview<Button> shortList = listOf(3, click);
		shortList.touchDown(10, 100);
		shortList.touchDragged(10, 150);
		// Three rows fit without scrolling, so the drag leaves the list at 0.
		assertEquals(0, shortList.listPosition, 0f);
	}

	@Test
	public void aTextboxAppendsTypedCharactersBackspacesAndShowsTheKeyboardOnlyForTouchesInside() {
		Textbox textbox = new Textbox(200, 30, new Vector2(10, 10));
		textbox.keyTyped('a');
		textbox.keyTyped('n');
		textbox.keyTyped('t');
		// Character 8 is backspace and removes the t.
		textbox.keyTyped((char) 8);
		assertEquals("an", textbox.stringBuilder.toString());

		assertTrue(textbox.touchDown(20, 20));
		verify(Gdx.input).setOnscreenKeyboardVisible(true);
		// A touch outside returns false and hides the keyboard again.
		assertFalse(textbox.touchDown(300, 300));
		verify(Gdx.input).setOnscreenKeyboardVisible(false);
	}
}
