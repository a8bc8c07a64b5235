package com.welvizo.angelcare.definition;

/**
 * The app's three text sizes; MyApplication turns each into pixels for the screen's density.
 */
public enum TextSize {
	S, M, L
}
