/*
 * A single action, run through execute when a button is activated.
 */
package com.dalrevex.ants.controls;

public abstract class Event {
	
	public abstract void execute();

}
