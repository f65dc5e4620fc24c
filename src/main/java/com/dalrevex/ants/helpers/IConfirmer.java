package com.dalrevex.ants.helpers;

/**
 * Callback pair for ActionResolver.showConfirm. The implementation calls yes or no depending on
 * which button the player presses.
 */
public interface IConfirmer {

	/**
	 * On positive option.
	 */
	public void yes();

	/**
	 * On negative option.
	 */
	public void no();
}
