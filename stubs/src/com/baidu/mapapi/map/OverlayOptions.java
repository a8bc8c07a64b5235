/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.OverlayOptions of the Baidu map SDK 3.x, which
 * no registry serves: the description of an overlay that BaiduMap.addOverlay turns into one.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

	abstract Overlay newOverlay();
}
