/*
 * Stand-in (own code, not Google's) for com.google.analytics.tracking.android.MapBuilder of the
 * Google Analytics v3 SDK, which no registry serves. It builds the parameter map of one hit with
 * the Measurement Protocol keys (&t hit type, &ec/&ea/&el/&ev event fields).
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> map = new HashMap<String, String>();

	private MapBuilder put(String key, String value) {
		if (value != null) {
			map.put(key, value);
		}
		return this;
	}

	public static MapBuilder createAppView() {
		return new MapBuilder().put("&t", "appview");
	}

	/** A null label or value is left out of the hit. */
	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		return new MapBuilder().put("&t", "event").put("&ec", category).put("&ea", action).put("&el", label)
				.put("&ev", value == null ? null : value.toString());
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(map);
	}
}
