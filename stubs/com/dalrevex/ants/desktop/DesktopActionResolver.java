/*
 * Every method writes its name and any arguments to the libGDX log under the tag ActionResolver;
 * score, coin, ad and sharing calls change no state here.
 */
package com.dalrevex.ants.desktop;

import com.badlogic.gdx.Gdx;
import com.dalrevex.ants.helpers.ActionResolver;
import com.dalrevex.ants.helpers.IConfirmer;
import com.dalrevex.ants.helpers.ShareApplication;

/**
 * Stand-in for the phone's platform services (Google Play Games sign-in, leaderboards and
 * achievements, ads, offer-wall coins, sharing, dialogs and toasts), which are not rebuilt here.
 * Each call is only logged: nobody is signed in, and a confirm dialog is always answered no.
 */
public class DesktopActionResolver implements ActionResolver {

	private static final String TAG = "ActionResolver";

	@Override
	public boolean getSignedInGPGS() {
		Gdx.app.log(TAG, "getSignedInGPGS");
		return false;
	}

	@Override
	public void getWaveScore() {
		Gdx.app.log(TAG, "getWaveScore");
	}

	@Override
	public void getAntsScore() {
		Gdx.app.log(TAG, "getAntsScore");
	}

	@Override
	public void getAchievementsGPGS() {
		Gdx.app.log(TAG, "getAchievementsGPGS");
	}

	@Override
	public void submitWaveScore(int score) {
		Gdx.app.log(TAG, "submitWaveScore " + score);
	}

	@Override
	public void submitAntScore(int score) {
		Gdx.app.log(TAG, "submitAntScore " + score);
	}

	@Override
	public void unlockAchievement(Achievement achievement) {
		Gdx.app.log(TAG, "unlockAchievement " + achievement);
	}

	@Override
	public void loginGPGS() {
		Gdx.app.log(TAG, "loginGPGS");
	}

	@Override
	public void share(ShareApplication application, String title, String message) {
		Gdx.app.log(TAG, "share " + application + " " + title + ": " + message);
	}

	@Override
	public void loadAd() {
		Gdx.app.log(TAG, "loadAd");
	}

	@Override
	public void showInterstitialAd() {
		Gdx.app.log(TAG, "showInterstitialAd");
	}

	@Override
	public void showOfferWall() {
		Gdx.app.log(TAG, "showOfferWall");
	}

	@Override
	public void updateCoins() {
		Gdx.app.log(TAG, "updateCoins");
	}

	@Override
	public void showConfirm(String title, String text, IConfirmer confirmer) {
		Gdx.app.log(TAG, "showConfirm " + title + ": " + text);
		confirmer.no();
	}

	@Override
	public void spendCoins(int amount) {
		Gdx.app.log(TAG, "spendCoins " + amount);
	}

	@Override
	public void awardCoins(int amount) {
		Gdx.app.log(TAG, "awardCoins " + amount);
	}

	@Override
	public void showToast(String text) {
		Gdx.app.log(TAG, "showToast " + text);
	}
}
