/*
 * Stand-in (own code, not Baidu's) for com.baidu.location.LocationClient of the Baidu location SDK
 * (3.x era), which no registry serves. start() and requestLocation() deliver one BDLocation,
 * posted to the main thread, made from Android's LocationManager last known location: the GPS
 * provider (when the option opens GPS) gives TypeGpsLocation, else the network provider
 * TypeNetWorkLocation (or, when the fix's extras say networkLocationType "cell", TYPE_CELL, which
 * the app reads as a cell-tower fix), else TypeServerError at 0,0. With coordinate type "bd09ll"
 * the point is converted from WGS-84 to BD-09.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started = false;

	public LocationClient(Context context) {
		this.context = context;
	}

	public synchronized void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public synchronized void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/** Starting a started client does nothing. */
	public synchronized void start() {
		if (!started) {
			started = true;
			requestLocation();
		}
	}

	/** One more fix while started, posted to the main thread. */
	public synchronized void requestLocation() {
		if (started) {
			mainHandler.removeCallbacks(deliver);
			mainHandler.post(deliver);
		}
	}

	public synchronized void stop() {
		started = false;
		mainHandler.removeCallbacks(deliver);
	}

	private final Runnable deliver = new Runnable() {
		@Override
		public void run() {
			BDLocationListener[] targets;
			synchronized (LocationClient.this) {
				targets = listeners.toArray(new BDLocationListener[listeners.size()]);
			}
			BDLocation location = locate();
			for (BDLocationListener l : targets) {
				l.onReceiveLocation(location);
			}
		}
	};

	private BDLocation locate() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		int type = BDLocation.TypeGpsLocation;
		Location fix = option.isOpenGps() ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
		if (fix == null) {
			fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			type = BDLocation.TypeNetWorkLocation;
			if (fix != null && fix.getExtras() != null && "cell".equals(fix.getExtras().getString("networkLocationType"))) {
				type = BDLocation.TYPE_CELL;
			}
		}
		if (fix == null) {
			return new BDLocation(BDLocation.TypeServerError, 0, 0, 0f);
		}
		LatLng point = new LatLng(fix.getLatitude(), fix.getLongitude());
		if ("bd09ll".equals(option.getCoorType())) {
			point = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(point).convert();
		}
		return new BDLocation(type, point.latitude, point.longitude, fix.getAccuracy());
	}
}
