/*
 * Stand-in (own code, not Baidu's) for com.baidu.location.BDLocation of the Baidu location SDK (3.x era),
 * which no registry serves: one fix as LocationClient delivers it.
 */
package com.baidu.location;

public class BDLocation {

	/** From the GPS provider. */
	public static final int TypeGpsLocation = 61;
	/** From the network provider (Wi-Fi). */
	public static final int TypeNetWorkLocation = 161;
	/** A cell-tower fix: the value the app reads as one (it names no constant for it). */
	static final int TYPE_CELL = 68;
	/** No fix could be had; latitude and longitude are 0. */
	public static final int TypeServerError = 167;

	private final int locType;
	private final double latitude;
	private final double longitude;
	private final float radius;

	BDLocation(int locType, double latitude, double longitude, float radius) {
		this.locType = locType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
	}

	public int getLocType() {
		return locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Accuracy in metres. */
	public float getRadius() {
		return radius;
	}
}
