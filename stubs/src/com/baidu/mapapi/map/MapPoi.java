/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.MapPoi of the Baidu map SDK 3.x, which no
 * registry serves. The app only names the type (BaiduMap.OnMapClickListener.onMapPoiClick); this
 * map has no points of interest, so none is ever made.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
