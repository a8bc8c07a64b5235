package com.welvizo.angelcare.definition;

/**
 * Text sizes shared by several screens.
 */
public class GlobalTextSize {
	/** The secondary text of a list row (labels and values of the device status). */
	public static final TextSize TEXT_LIST_ITEM_SUB = TextSize.S;
}
