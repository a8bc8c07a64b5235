/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.BitmapDescriptorFactory of the Baidu map SDK
 * 3.x, which no registry serves.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resId) {
		return new BitmapDescriptor(resId);
	}
}
