/*
 * Stand-in (own code, not Google's) for com.google.analytics.tracking.android.EasyTracker of the
 * Google Analytics v3 SDK, which no registry serves. It keeps the fields set on it and logs each hit
 * through android.util.Log instead of sending it over the network.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class EasyTracker {

	private static final String TAG = "GAV3";
	private static EasyTracker instance;

	/** Fields that every later hit carries, like the screen name "&cd". */
	private final Map<String, String> fields = new TreeMap<String, String>();

	private EasyTracker(Context context) {
		fields.put("&an", context.getPackageName());
	}

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	/** A null value removes the field. */
	public synchronized void set(String key, String value) {
		if (value == null) {
			fields.remove(key);
		} else {
			fields.put(key, value);
		}
	}

	/** The hit is the stored fields overlaid with the given parameters; it is logged, not sent. */
	public synchronized void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<String, String>(fields);
		if (params != null) {
			hit.putAll(params);
		}
		Log.i(TAG, "hit " + hit);
	}
}
