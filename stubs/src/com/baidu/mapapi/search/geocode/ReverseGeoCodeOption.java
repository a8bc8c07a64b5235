/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.search.geocode.ReverseGeoCodeOption of the Baidu map SDK
 * 3.x, which no registry serves: the point to look up.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

	LatLng location;

	public ReverseGeoCodeOption location(LatLng location) {
		this.location = location;
		return this;
	}
}
