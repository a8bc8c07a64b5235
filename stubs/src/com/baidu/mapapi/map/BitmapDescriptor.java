/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.BitmapDescriptor of the Baidu map SDK 3.x,
 * which no registry serves: the image of a marker, kept as a drawable resource id and drawn by
 * MapView.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

	final int resId;

	BitmapDescriptor(int resId) {
		this.resId = resId;
	}
}
