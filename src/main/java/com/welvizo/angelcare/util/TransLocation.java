package com.welvizo.angelcare.util;

/**
 * A converted point: latitude and longitude in degrees.
 */
public class TransLocation {
	private final double lat;
	private final double lon;

	public TransLocation(double lat, double lon) {
		this.lat = lat;
		this.lon = lon;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}
}
