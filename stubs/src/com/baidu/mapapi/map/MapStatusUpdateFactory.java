/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.MapStatusUpdateFactory of the Baidu map SDK
 * 3.x, which no registry serves.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

	public static MapStatusUpdate newMapStatus(MapStatus status) {
		return new MapStatusUpdate(status);
	}
}
