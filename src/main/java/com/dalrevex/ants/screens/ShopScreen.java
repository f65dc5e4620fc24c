/*
 * Builds a shop screen with three upgrades: click damage, honey refill and max honey. It also has
 * a back button that returns to the screen it was opened from. The constructor reads the current
 * PlayerValues to price each item once and attaches a purchase Event to it. Each purchase deducts
 * coins, applies the upgrade, saves, unlocks achievements and then replaces itself with a freshly
 * built ShopScreen so that prices and disabled states are recomputed. render lays out the items
 * each frame, and the touch handlers hit-test against those positions, so a render must run before
 * touches can land on an item.
 */
package com.dalrevex.ants.screens;

import com.badlogic.gdx.Gdx;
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
import com.dalrevex.ants.helpers.ActionResolver;
import com.dalrevex.ants.shop.ShopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own InputProcessor, so it receives raw touches and forwards them to its controls.
 */
public class ShopScreen extends Screen implements InputProcessor {
    List<ShopItem> shopItems = new ArrayList<>();
    List<Button> buttons = new ArrayList<>();

    /**
     * Window size in 32-pixel tiles; render uses these for the frame and its edges.
     */
    int winHeight = 12;
    int winWidth = 9;

    /**
     * Top edge of the shop window in world units; the frame and the item rows are laid out
     * downward from here.
     */
    int yPos;

    public ShopScreen(final Screen prevScreen) {

        yPos = (int) (height-64f);

        // Takes over Gdx input so that touches reach this screen's handlers instead of the global
        // Ants.input.
        Gdx.input.setInputProcessor(this);

        ImageButton backButton = new ImageButton(64, 64, new Vector2(5, height - 64), Art.shopButton[2][0], Art.shopButton[3][0], new Event() {
            @Override
            public void execute() {
                // Hands input back to the global handler before switching, because the constructor
                // took it over.
                Gdx.input.setInputProcessor(Ants.input);
                ShopScreen.this.setScreen(prevScreen);
            }
        });
        buttons.add(backButton);

        ShopItem clickDamageItem = new ShopItem(320, 64, new Vector2(), Art.square_button[0][0], Art.square_button[1][0], null);
        // Integer arithmetic, evaluated left to right. For clickDamage 10: 2*(1*2)/3 = 4/3 = 1.
        // For clickDamage 11: 2*(2*3)/3 = 4.
        int priceBase = 2*((PlayerValues.clickDamage-9)*(PlayerValues.clickDamage-8))/3;
        clickDamageItem.init("+1 Click Damage", priceBase, 1, 999, Art.shop_icons[0][0]);

        // The price is captured once, when the screen is built, so the Event compares coins
        // against this fixed value; rebuilding the screen after a purchase is what refreshes it.
        final int clickDamagePrice = clickDamageItem.getPrice();

        Event clickDamagePurchase = new Event() {
            @Override
            public void execute() {
                // With too few coins the purchase does nothing. The touch handlers also skip
                // unaffordable items, so this is a second guard.
                if (PlayerValues.coins >= clickDamagePrice) {
                    PlayerValues.coins-=clickDamagePrice;
                    PlayerValues.clickDamage+=1;
                    PlayerValues.save();

                    Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_click_damage);
                    // Upgrades are counted as clickDamage - 10. The 3/5/10/20 thresholds are
                    // therefore reached at clickDamage 13, 15, 20 and 30. Unlocks are requested
                    // again on every later purchase.
                    if (PlayerValues.clickDamage-10>=1) {
                        if (PlayerValues.clickDamage-10>=3) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_click_damage_three_times);
                        if (PlayerValues.clickDamage-10>=5) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_click_damage_five_times);
                        if (PlayerValues.clickDamage-10>=10) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_click_damage_ten_times);
                        if (PlayerValues.clickDamage-10>=20) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_click_damage_twenty_times);
                    }

                    // Rebuilding the screen recomputes every price and the greyed state from the
                    // new PlayerValues, and it re-registers this screen for input.
                    ShopScreen.this.setScreen(new ShopScreen(prevScreen));
                }
            }
        };
        clickDamageItem.setEvent(clickDamagePurchase);
        shopItems.add(clickDamageItem);

        ShopItem refillHoneyItem = new ShopItem(320, 64, new Vector2(), Art.square_button[0][0], Art.square_button[1][0], null);
        // The price is half of honeyMax, rounded down by integer division; for example, honeyMax
        // 15 costs 7.
        refillHoneyItem.init("Refill Honey", PlayerValues.honeyMax/2, 1, 999, Art.shop_icons[3][0]);

        final int refillHoneyPrice = refillHoneyItem.getPrice();

        Event refillHoneyPurchase = new Event() {
            @Override
            public void execute() {
                if (PlayerValues.coins >= refillHoneyPrice) {
                    Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_refilled_honey);

                    PlayerValues.coins-=refillHoneyPrice;
                    PlayerValues.honey=PlayerValues.honeyMax;
                    PlayerValues.save();

                    ShopScreen.this.setScreen(new ShopScreen(prevScreen));
                }
            }
        };
        refillHoneyItem.setEvent(refillHoneyPurchase);
        // A full honey bar disables the item, so it is drawn grey and ignored by touches until
        // honey drops.
        if (PlayerValues.honey >= PlayerValues.honeyMax) {
            refillHoneyItem.setDisabled(true);
        }
        shopItems.add(refillHoneyItem);


        ShopItem maxHoneyItem = new ShopItem(320, 64, new Vector2(), Art.square_button[0][0], Art.square_button[1][0], null);
        // For honeyMax 10: 3*2*5/4 = 30/4 = 7. For honeyMax 11: 3*3*6/4 = 54/4 = 13.
        priceBase = 3*(PlayerValues.honeyMax-8)*(PlayerValues.honeyMax-5)/4;
        maxHoneyItem.init("+1 Max Honey", priceBase, 1, 999, Art.shop_icons[2][0]);

        final int maxHoneyPrice = maxHoneyItem.getPrice();

        Event maxHoneyPurchase = new Event() {
            @Override
            public void execute() {
                if (PlayerValues.coins >= maxHoneyPrice) {
                    PlayerValues.coins-=maxHoneyPrice;
                    PlayerValues.honeyMax+=1;
                    // Raising the maximum also fills honey to the new maximum.
                    PlayerValues.honey=PlayerValues.honeyMax;
                    PlayerValues.save();

                    Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_max_honey);
                    // Counts upgrades as honeyMax - 10, so the thresholds fall at honeyMax 13, 15,
                    // 20 and 30.
                    if (PlayerValues.honeyMax-10>=1) {
                        if (PlayerValues.honeyMax-10>=3) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_max_honey_three_times);
                        if (PlayerValues.honeyMax-10>=5) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_max_honey_five_times);
                        if (PlayerValues.honeyMax-10>=10) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_max_honey_ten_times);
                        if (PlayerValues.honeyMax-10>=20) Ants.actionResolver.unlockAchievement(ActionResolver.Achievement.achievement_upgraded_max_honey_twenty_times);
                    }
                    ShopScreen.this.setScreen(new ShopScreen(prevScreen));
                }
            }
        };

        maxHoneyItem.setEvent(maxHoneyPurchase);
        shopItems.add(maxHoneyItem);
    }

    @Override
    public void update(Input input) {}

    @Override
    public void render() {
        spriteBatch.begin();

        draw(Art.background, 0, 0, width, height);

        // Tile frame: the corners sit at the top row (yPos-32) and the bottom row (yPos -
        // winHeight*32). The loop fills columns 1 to winWidth-1 with a top edge, centre tiles for
        // rows 2 to winHeight-1, and a bottom edge.
        draw(Art.windowPieces[0][0], 1, yPos-32, 32, 32);
        draw(Art.windowPieces[3][0], 1, yPos - winHeight*32, 32, 32);
        for (int i = 1; i<winWidth; i++) {
            draw(Art.windowPieces[0][1], i*32, yPos-32, 32, 32);
            for (int j = 2; j<winHeight; j++) {
                draw(Art.windowPieces[1][1], i*32, yPos - j*32, 32, 32);
            }
            draw(Art.windowPieces[3][2], i*32, yPos - winHeight*32, 32, 32);
        }
        // The left column sits at x=1 and the right column at winWidth*32, which is 288 with
        // winWidth 9, so the frame spans roughly x 1 to 320.
        for (int i = 2; i<winHeight; i++) {
            draw(Art.windowPieces[2][0], 1, yPos - i*32, 32, 32);
            draw(Art.windowPieces[2][3], winWidth*32, yPos - i*32, 32, 32);
        }
        draw(Art.windowPieces[0][3], winWidth*32, yPos-32, 32, 32);
        draw(Art.windowPieces[3][3], winWidth*32, yPos - winHeight*32, 32, 32);

        for (Button button : buttons) {
            button.render(this);
        }

        for (int i = 0; i<shopItems.size(); i++) {

            ShopItem item = shopItems.get(i);
            // This uses the same test that the touch handlers use to skip items, so a grey item is
            // exactly one that cannot be pressed.
            if (item.getPrice()>PlayerValues.coins || item.disabled()) {
                spriteBatch.setColor(Color.GRAY);
            }

            // Position and size are set every frame so the item's hit area matches where it is
            // drawn. Items start at zero, and rows step down 64 from yPos-76: item 0 sits at
            // yPos-76, item 1 at yPos-140.
            item.getPosition().set(13, yPos-76-(i*64));
            item.setWidth(294);
            item.setHeight(64);

            item.draw(this, 13, yPos-76-(i*64), 294, 64);

            // Resets the tint so the next item and the text are not drawn grey.
            spriteBatch.setColor(Color.WHITE);
        }

        // The title is drawn twice, black and then white offset by 2 at a slightly smaller scale,
        // which gives a shadowed look.
        font.getData().setScale(2);
        font.setColor(Color.BLACK);
        drawString("SHOP", width/2f-55f, height-10);

        font.getData().setScale(1.99f, 1.95f);
        font.setColor(Color.WHITE);
        drawString("SHOP", width/2f-55f - 2, height-8);

        font.getData().setScale(0.75f);

        // The coin icon sits just left of the coin count drawn at width-67.
        draw(Art.coin, width - 64f - 20 - 4, height-44f - 40+4, 20, 40);
        drawString(""+PlayerValues.coins, width - 67, height-44f);

        // Restores the default font scale, so later text drawn with this shared font does not
        // inherit 0.75.
        font.getData().setScale(1f);

        spriteBatch.end();
    }

    @Override
    public boolean keyDown(int keycode) {
        // The keyboard is ignored, so key events are left for other processors.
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
        // Unprojects the window pixel coordinates into camera world coordinates, the space in
        // which controls are positioned.
        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        // The back button is tested before the items; the first control that reports true consumes
        // the touch.
        for (Button btn : buttons) {
            if (btn.touchDown(touch.x, touch.y)) return true;
        }

        for (int i = 0; i<shopItems.size(); i++) {
            ShopItem item = shopItems.get(i);
            // Unaffordable or disabled items are skipped, so they never receive the press.
            if (item.getPrice()>PlayerValues.coins || item.disabled()) continue;
            if (item.touchDown(touch.x, touch.y)) return true;
        }

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Follows the same order and skipping as touchDown so a press and its release reach the
        // same control.
        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        for (Button btn : buttons) {
            if (btn.touchUp(touch.x, touch.y)) return true;
        }

        for (int i = 0; i<shopItems.size(); i++) {
            ShopItem item = shopItems.get(i);
            if (item.getPrice()>PlayerValues.coins || item.disabled()) continue;
            if (item.touchUp(touch.x, touch.y)) return true;
        }

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        // Drags go through the same unproject, button-first, skip-disabled order.
        Vector3 touch = new Vector3(screenX, screenY, 0);
        camera.unproject(touch);

        for (Button btn : buttons) {
            if (btn.touchDragged(touch.x, touch.y)) return true;
        }

        for (int i = 0; i<shopItems.size(); i++) {
            ShopItem item = shopItems.get(i);
            // Drags over greyed items are ignored, just as presses are.
            if (item.getPrice()>PlayerValues.coins || item.disabled()) continue;
            if (item.touchDragged(touch.x, touch.y)) return true;
        }

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        // Mouse movement and scrolling are not consumed.
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
