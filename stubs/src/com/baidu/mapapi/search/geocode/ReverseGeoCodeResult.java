/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.search.geocode.ReverseGeoCodeResult of the Baidu map SDK
 * 3.x, which no registry serves: the address of a point, null when the lookup failed.
 */
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult extends GeoCodeResult {

	ReverseGeoCodeResult(String address) {
		super(address);
	}
}
