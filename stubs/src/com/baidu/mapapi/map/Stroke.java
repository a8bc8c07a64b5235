/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.Stroke of the Baidu map SDK 3.x, which no
 * registry serves: the outline of a circle overlay (width in pixels, ARGB colour).
 */
package com.baidu.mapapi.map;

public class Stroke {

	final int strokeWidth;
	final int color;

	public Stroke(int strokeWidth, int color) {
		this.strokeWidth = strokeWidth;
		this.color = color;
	}
}
