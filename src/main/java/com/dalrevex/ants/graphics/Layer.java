/*
 * Names three layers, Bottom, Middle and Top, whose ordinals run from 0 to 2.
 */
package com.dalrevex.ants.graphics;

public enum Layer {
	Bottom,
	Middle,
	Top;
}
