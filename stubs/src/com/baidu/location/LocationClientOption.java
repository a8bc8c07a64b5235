/*
 * Stand-in (own code, not Baidu's) for com.baidu.location.LocationClientOption of the Baidu location SDK
 * (3.x era), which no registry serves: the settings the app gives; LocationClient reads the
 * coordinate type and whether GPS is open.
 */
package com.baidu.location;

public class LocationClientOption {

	public enum LocationMode { Hight_Accuracy }

	private LocationMode locationMode = LocationMode.Hight_Accuracy;
	private String coorType = "gcj02";
	private boolean openGps = false;
	private int scanSpan = 0;
	private boolean needAddress = false;

	public void setLocationMode(LocationMode mode) {
		locationMode = mode;
	}

	/** "bd09ll" gives Baidu coordinates; any other type is left in WGS-84 by this stand-in. */
	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}

	String getCoorType() {
		return coorType;
	}

	boolean isOpenGps() {
		return openGps;
	}
}
