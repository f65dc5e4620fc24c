/*
 * Lists the social sites that a score can be shared to.
 */
package com.dalrevex.ants.helpers;

public enum ShareApplication {
	Facebook,
	Twitter,
	Google;
}
