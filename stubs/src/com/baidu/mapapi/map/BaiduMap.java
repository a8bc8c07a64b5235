/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.BaiduMap of the Baidu map SDK 3.x, which
 * no registry serves. It keeps the map type, the camera (MapStatus) and the overlays that its
 * MapView draws, and the listeners that the MapView calls (map loaded, marker drag). There are no
 * map tiles: the background only shows the map type.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;

	static final float MIN_ZOOM = 3f;
	static final float MAX_ZOOM = 19f;

	private final MapView view;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private int mapType = MAP_TYPE_NORMAL;
	/** Starts over Beijing at city scale, as the SDK does. */
	private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
	OnMapLoadedCallback mapLoadedCallback;
	OnMarkerDragListener markerDragListener;

	BaiduMap(MapView view) {
		this.view = view;
	}

	public int getMapType() {
		return mapType;
	}

	public void setMapType(int mapType) {
		if (mapType != MAP_TYPE_NORMAL && mapType != MAP_TYPE_SATELLITE) {
			throw new IllegalArgumentException("unknown map type " + mapType);
		}
		this.mapType = mapType;
		view.refresh();
	}

	/** Overlays are kept in zIndex order, the last drawn on top. */
	public Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options.newOverlay();
		overlays.add(overlay);
		Collections.sort(overlays, new Comparator<Overlay>() {
			@Override
			public int compare(Overlay a, Overlay b) {
				return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
			}
		});
		view.refresh();
		return overlay;
	}

	/** Removes every overlay. */
	public void clear() {
		overlays.clear();
		view.refresh();
	}

	/** Moves the camera; a part the update leaves unset keeps its value, the zoom stays in range. */
	public void setMapStatus(MapStatusUpdate update) {
		MapStatus s = update.status;
		LatLng target = s.target != null ? s.target : status.target;
		float zoom = Float.isNaN(s.zoom) ? status.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, s.zoom));
		status = new MapStatus(target, zoom);
		view.refresh();
	}

	public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
		mapLoadedCallback = callback;
	}

	public void setOnMarkerDragListener(OnMarkerDragListener listener) {
		markerDragListener = listener;
	}

	MapStatus getMapStatus() {
		return status;
	}

	List<Overlay> getOverlays() {
		return overlays;
	}

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMapLoadedCallback {
		void onMapLoaded();
	}

	public interface OnMapDoubleClickListener {
		void onMapDoubleClick(LatLng point);
	}

	public interface OnMapLongClickListener {
		void onMapLongClick(LatLng point);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMyLocationClickListener {
		boolean onMyLocationClick();
	}

	public interface SnapshotReadyCallback {
		void onSnapshotReady(Bitmap snapshot);
	}

	public interface OnMarkerDragListener {
		void onMarkerDrag(Marker marker);

		void onMarkerDragEnd(Marker marker);

		void onMarkerDragStart(Marker marker);
	}
}
