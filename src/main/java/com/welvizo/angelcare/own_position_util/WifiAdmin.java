package com.welvizo.angelcare.own_position_util;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Switches Wi-Fi on so that the position editor can scan for networks.
 */
public class WifiAdmin {
	private final WifiManager wifiManager;

	public WifiAdmin(Context context) {
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public void openWifi() {
		if (wifiManager != null && !wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
	}
}
