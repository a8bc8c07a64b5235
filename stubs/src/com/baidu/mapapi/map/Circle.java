/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.map.Circle of the Baidu map SDK 3.x, which no
 * registry serves: a filled circle of a radius in metres, drawn at the map's scale.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public class Circle extends Overlay {

	private final LatLng center;
	private final int radius;
	private final int fillColor;
	private final Stroke stroke;

	Circle(LatLng center, int radius, int fillColor, Stroke stroke) {
		super(0);
		this.center = center;
		this.radius = radius;
		this.fillColor = fillColor;
		this.stroke = stroke;
	}

	@Override
	void draw(Canvas canvas, MapView view) {
		PointF p = view.toScreen(center);
		float r = (float) (radius / view.metresPerPixel(center.latitude));
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(fillColor);
		canvas.drawCircle(p.x, p.y, r, paint);
		if (stroke != null) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(stroke.strokeWidth);
			paint.setColor(stroke.color);
			canvas.drawCircle(p.x, p.y, r, paint);
		}
	}
}
