/*
 * A single-line text input drawn as a white box with black text and a green cursor bar. A touch
 * inside the box shows the on-screen keyboard and places the cursor, and a touch outside hides it.
 * Typed characters build up the text in stringBuilder, which draw renders every frame. Cursor
 * positions assume a fixed advance of 7 pixels per character.
 */
package com.dalrevex.ants.controls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.dalrevex.ants.Art;
import com.dalrevex.ants.screens.Screen;

public class Textbox extends Control {


    TextField.OnscreenKeyboard keyboard = new TextField.DefaultOnscreenKeyboard();
    /**
     * Checked only in keyTyped before appending, so lowering it does not trim text already
     * entered.
     */
    int maxLength = 0;
    /**
     * Held in pixels, not as a character index; touchDown caps it at 7 pixels per character of
     * text.
     */
    float cursor = 0;
    StringBuilder stringBuilder = new StringBuilder();

    public Textbox(int width, int height, Vector2 position) {
        super(width, height, position, true);
    }

    @Override
    public boolean touchDown(float x, float y) {

        if (this.contains(x,y)){
            int stringLength = stringBuilder.length();
            // Each pass overwrites cursor, so only the last index counts: for 3 characters with x
            // = 120 and position.x = 100 it ends as max(120, 14) - 100 = 20. With empty text the
            // loop does not run and the cursor keeps its old value.
            for (int i = 0; i < stringLength; i++ ){
                cursor = Math.max(x, i*7) - position.x;
            }
            keyboard.show(true);
            // Keeps the cursor no further right than the end of the text: with 3 characters the
            // cap is 21, so the 20 above stays.
            if (cursor > stringLength*7){
                cursor = stringLength*7;
            }
            return true;
        }
        keyboard.show(false);
        return false;
    }

    @Override
    public boolean touchUp(float x, float y) {
        return false;
    }

    @Override
    public void draw(Screen screen) {
        draw(screen, position.x, position.y,width, height);
    }

    @Override
    public void draw(Screen screen, float x, float y, int w, int h) {
        screen.spriteBatch.setColor(Color.WHITE);
        screen.draw(Art.whitePixel, x, y, w, h);
        screen.font.setColor(Color.BLACK);
        // The text starts one pixel in from the left edge, at 5 pixels above the box's vertical
        // middle.
        screen.drawString(stringBuilder.toString(), x +1, y + h/2 + 5);
        // Restores white so later text drawn with the shared font is not left black.
        screen.font.setColor(Color.WHITE);

        screen.spriteBatch.setColor(Color.GREEN);
        // The cursor is measured from the box's left edge, so it follows the x passed to this
        // overload.
        screen.draw(Art.whitePixel, x + cursor, y + 2, 2, h/2 + 7);

    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }
    /**
     * Character code 8 is the ASCII backspace, which deletes the last character rather than the
     * one at the cursor.
     */
    private static final char BACKSPACE = 8;
    @Override
    public boolean keyTyped(char character) {
        if (character == BACKSPACE){
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        } else if (!Character.isISOControl(character) && (maxLength == 0 || stringBuilder.length() < maxLength)) {
            // Control characters such as Enter and Tab are not text; a maxLength of 0 means no
            // limit.
            stringBuilder.append(character);
        }
        // Returns false whether or not the text changed.
        return false;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
