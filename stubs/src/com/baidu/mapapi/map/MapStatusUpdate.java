/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.MapStatusUpdate of the Baidu map SDK 3.x, which
 * no registry serves: a change of the map's camera, applied by BaiduMap.setMapStatus.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {

	final MapStatus status;

	MapStatusUpdate(MapStatus status) {
		this.status = status;
	}
}
