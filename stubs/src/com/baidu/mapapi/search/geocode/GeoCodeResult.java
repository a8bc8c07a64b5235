/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.search.geocode.GeoCodeResult of the Baidu map SDK 3.x,
 * which no registry serves: the answer of a geocoder search; its address is null when the search
 * found none. The app only reverse-geocodes, so the results are ReverseGeoCodeResults.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {

	private final String address;

	GeoCodeResult(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}
}
