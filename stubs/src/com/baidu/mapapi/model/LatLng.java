/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.model.LatLng of the Baidu map SDK 3.x,
 * which no registry serves: a point in degrees.
 */
package com.baidu.mapapi.model;

public class LatLng {

	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
