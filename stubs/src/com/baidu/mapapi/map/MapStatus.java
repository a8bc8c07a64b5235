/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.MapStatus of the Baidu map SDK 3.x, which no
 * registry serves: the camera of the map (centre point and zoom level).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

	/** Null, or NaN for the zoom, means "keep the map's current value" (see BaiduMap.setMapStatus). */
	final LatLng target;
	final float zoom;

	MapStatus(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	public static class Builder {

		private LatLng target;
		private float zoom = Float.NaN;

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}

		public MapStatus build() {
			return new MapStatus(target, zoom);
		}
	}
}
