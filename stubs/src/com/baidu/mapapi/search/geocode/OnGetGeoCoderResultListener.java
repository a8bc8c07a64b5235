/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener of the Baidu map
 * SDK 3.x, which no registry serves.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

	void onGetGeoCodeResult(GeoCodeResult result);

	void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
