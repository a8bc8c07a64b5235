/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.MapView of the Baidu map SDK 3.x, which
 * no registry serves. A FrameLayout usable from XML whose children are, as in the SDK, the map
 * surface (0), the logo (1) and the zoom controls (2, shown only). The surface draws the BaiduMap's overlays in
 * Web Mercator at the camera's zoom (no tiles; the background shows the map type). Once attached it
 * posts the OnMapLoadedCallback to the main thread. A long press on a draggable marker starts a drag:
 * the marker follows the finger and the OnMarkerDragListener hears start, each move and the end.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {

	private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137.0;

	private final BaiduMap map = new BaiduMap(this);
	private final View surface;
	private boolean loaded = false;
	private boolean destroyed = false;
	private Marker pressed;
	private boolean dragging = false;
	private float downX, downY, dragDx, dragDy;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		surface = new View(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF3D4A35 : 0xFFF1EEE8);
				for (Overlay overlay : map.getOverlays()) {
					overlay.draw(canvas, MapView.this);
				}
			}
		};
		addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.LEFT));
		ZoomControls zoom = new ZoomControls(context);
		addView(zoom, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
	}

	public BaiduMap getMap() {
		return map;
	}

	public void onResume() {
		refresh();
	}

	/** A drag in progress ends where it is. */
	public void onPause() {
		stopDrag();
	}

	/** No loaded callback comes after this, and the overlays are gone. */
	public void onDestroy() {
		destroyed = true;
		removeCallbacks(notifyLoaded);
		stopDrag();
		map.clear();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!loaded && !destroyed) {
			post(notifyLoaded);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(notifyLoaded);
		removeCallbacks(startDrag);
		super.onDetachedFromWindow();
	}

	private final Runnable notifyLoaded = new Runnable() {
		@Override
		public void run() {
			if (loaded || destroyed) {
				return;
			}
			loaded = true;
			if (map.mapLoadedCallback != null) {
				map.mapLoadedCallback.onMapLoaded();
			}
		}
	};

	void refresh() {
		surface.postInvalidate();
	}

	private double worldSize() {
		return 256 * Math.pow(2, map.getMapStatus().zoom);
	}

	/** Web Mercator pixel of a point in a world of worldSize() pixels. */
	private double[] toWorld(LatLng p) {
		double size = worldSize();
		double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
		return new double[] { (p.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size };
	}

	/** The screen point of a map point; the camera target is the view's centre. */
	PointF toScreen(LatLng p) {
		double[] w = toWorld(p), c = toWorld(map.getMapStatus().target);
		return new PointF((float) (w[0] - c[0] + getWidth() / 2.0), (float) (w[1] - c[1] + getHeight() / 2.0));
	}

	LatLng fromScreen(float x, float y) {
		double size = worldSize();
		double[] c = toWorld(map.getMapStatus().target);
		double wx = c[0] + x - getWidth() / 2.0, wy = c[1] + y - getHeight() / 2.0;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
		return new LatLng(lat, wx / size * 360 - 180);
	}

	double metresPerPixel(double latitude) {
		return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / worldSize();
	}

	/** The topmost draggable marker whose icon (plus the touch slop) holds the point. */
	private Marker draggableMarkerAt(float x, float y) {
		int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		List<Overlay> overlays = map.getOverlays();
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i) instanceof Marker) {
				Marker m = (Marker) overlays.get(i);
				Rect r = m.getBounds(this);
				r.inset(-slop, -slop);
				if (m.draggable && r.contains((int) x, (int) y)) {
					return m;
				}
			}
		}
		return null;
	}

	private final Runnable startDrag = new Runnable() {
		@Override
		public void run() {
			if (pressed != null) {
				dragging = true;
				if (map.markerDragListener != null) {
					map.markerDragListener.onMarkerDragStart(pressed);
				}
			}
		}
	};

	private void dragTo(float x, float y) {
		pressed.setPosition(fromScreen(x + dragDx, y + dragDy));
		refresh();
		if (map.markerDragListener != null) {
			map.markerDragListener.onMarkerDrag(pressed);
		}
	}

	private void stopDrag() {
		removeCallbacks(startDrag);
		if (dragging && map.markerDragListener != null) {
			map.markerDragListener.onMarkerDragEnd(pressed);
		}
		dragging = false;
		pressed = null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			stopDrag();
			pressed = draggableMarkerAt(x, y);
			if (pressed == null) {
				return super.onTouchEvent(event);
			}
			PointF p = toScreen(pressed.getPosition());
			downX = x;
			downY = y;
			dragDx = p.x - x;
			dragDy = p.y - y;
			postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
			return true;
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				dragTo(x, y);
			} else if (pressed != null && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				// moved before the long press: no drag
				stopDrag();
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				dragTo(x, y);
			}
			stopDrag();
			return true;
		case MotionEvent.ACTION_CANCEL:
			stopDrag();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
