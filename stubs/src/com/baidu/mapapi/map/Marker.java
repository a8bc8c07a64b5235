/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.Marker of the Baidu map SDK 3.x, which no
 * registry serves: a point drawn with its icon, bottom centre on the point (a red dot without icon).
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

	private static final int DEFAULT_SIZE = 48;

	private LatLng position;
	private final BitmapDescriptor icon;
	final boolean draggable;
	final String title;

	Marker(LatLng position, BitmapDescriptor icon, int zIndex, boolean draggable, String title) {
		super(zIndex);
		this.position = position;
		this.icon = icon;
		this.draggable = draggable;
		this.title = title;
	}

	public LatLng getPosition() {
		return position;
	}

	/** Moved by MapView while the marker is dragged. */
	void setPosition(LatLng position) {
		this.position = position;
	}

	private Drawable getDrawable(MapView view) {
		return icon == null ? null : view.getResources().getDrawable(icon.resId);
	}

	/** The screen box of the icon. */
	Rect getBounds(MapView view, Drawable d) {
		PointF p = view.toScreen(position);
		int w = d != null && d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : DEFAULT_SIZE;
		int h = d != null && d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : DEFAULT_SIZE;
		return new Rect((int) p.x - w / 2, (int) p.y - h, (int) p.x + w - w / 2, (int) p.y);
	}

	Rect getBounds(MapView view) {
		return getBounds(view, getDrawable(view));
	}

	@Override
	void draw(Canvas canvas, MapView view) {
		Drawable d = getDrawable(view);
		Rect r = getBounds(view, d);
		if (d != null) {
			d.setBounds(r);
			d.draw(canvas);
		} else {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.RED);
			canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), r.width() / 4f, paint);
		}
	}
}
