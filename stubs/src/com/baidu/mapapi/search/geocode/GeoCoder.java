/*
 * Stand-in (own code, not Baidu's) for com.baidu.mapapi.search.geocode.GeoCoder of the Baidu map SDK 3.x, which no
 * registry serves. A reverse lookup asks the app's server (ApiHandler.getBaiduQueryReturnAddress,
 * "1" meaning failure, then the result is null) on a background thread and hands the result to the listener on the main
 * thread, never inside the call: the caller may set its listener after calling.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.welvizo.angelcare.MyApplication;
import com.welvizo.angelcare.http.ApiHandler;

public class GeoCoder {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private volatile OnGetGeoCoderResultListener listener;

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** False when the option holds no point; else the answer comes later. */
	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		if (option == null || option.location == null) {
			return false;
		}
		final LatLng point = option.location;
		new Thread(new Runnable() {
			@Override
			public void run() {
				String address = ApiHandler.getBaiduQueryReturnAddress(MyApplication.getAppContext(), point.latitude,
						point.longitude);
				final ReverseGeoCodeResult result = address == null || address.equals("1") ? null
						: new ReverseGeoCodeResult(address);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						OnGetGeoCoderResultListener l = listener;
						if (l != null) {
							l.onGetReverseGeoCodeResult(result);
						}
					}
				});
			}
		}, "GeoCoder").start();
		return true;
	}
}
