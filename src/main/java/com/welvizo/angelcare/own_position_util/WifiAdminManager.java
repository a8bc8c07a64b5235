package com.welvizo.angelcare.own_position_util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Reports the strongest Wi-Fi network of the last scan (name, BSSID, level in dBm) to its listener,
 * once when the listener is set and again on each getTopWifiSignal(). With no network all three
 * are empty strings.
 */
public class WifiAdminManager {
	private final WifiManager wifiManager;
	private OnTopWifiSignalListener listener = null;

	public WifiAdminManager(Context context) {
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public void setOnTopWifiSignalListener(OnTopWifiSignalListener listener) {
		this.listener = listener;
		getTopWifiSignal();
	}

	public void getTopWifiSignal() {
		ScanResult top = null;
		if (wifiManager != null) {
			wifiManager.startScan();
			List<ScanResult> results = wifiManager.getScanResults();
			if (results != null) {
				for (ScanResult r : results) {
					if (top == null || r.level > top.level) {
						top = r;
					}
				}
			}
		}
		if (listener == null) {
			return;
		}
		if (top == null) {
			listener.onTopWifi("", "", "");
		} else {
			listener.onTopWifi(stripQuotes(top.SSID), top.BSSID == null ? "" : top.BSSID, String.valueOf(top.level));
		}
	}

	private static String stripQuotes(String ssid) {
		if (ssid == null) {
			return "";
		}
		if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
			return ssid.substring(1, ssid.length() - 1);
		}
		return ssid;
	}

	public interface OnTopWifiSignalListener {
		void onTopWifi(String SSID, String MAC, String RSSI);
	}
}
