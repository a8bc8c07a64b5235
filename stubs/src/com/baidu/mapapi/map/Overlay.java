/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.Overlay of the Baidu map SDK 3.x, which no
 * registry serves: something drawn on the map (Marker, Circle), stacked by zIndex.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {

	final int zIndex;

	Overlay(int zIndex) {
		this.zIndex = zIndex;
	}

	abstract void draw(Canvas canvas, MapView view);
}
