package com.welvizo.angelcare.util;

/**
 * Coordinate conversion from Baidu's BD-09 back to GPS WGS-84: BD-09 -> GCJ-02 (inverse of Baidu's
 * offset), then GCJ-02 -> WGS-84 (the GCJ offset, inverted by fixed-point iteration). Points outside
 * China carry no GCJ offset.
 */
public class PositionUtil {
	private static final double PI = Math.PI;
	private static final double X_PI = PI * 3000.0 / 180.0;
	private static final double A = 6378245.0;
	private static final double EE = 0.00669342162296594323;

	public static TransLocation bd09_To_Gps84(double lat, double lon) {
		double x = lon - 0.0065, y = lat - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
		double gcjLat = z * Math.sin(theta);
		double gcjLon = z * Math.cos(theta);
		if (outOfChina(gcjLat, gcjLon)) {
			return new TransLocation(gcjLat, gcjLon);
		}
		// wgs = gcj - offset(wgs); the offset changes slowly, so a few rounds converge far below 1e-7
		double wLat = gcjLat, wLon = gcjLon;
		for (int i = 0; i < 5; i++) {
			double[] d = gcjOffset(wLat, wLon);
			wLat = gcjLat - d[0];
			wLon = gcjLon - d[1];
		}
		return new TransLocation(wLat, wLon);
	}

	private static boolean outOfChina(double lat, double lon) {
		return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
	}

	/** The GCJ-02 offset {dLat, dLon} that is added to a WGS-84 point. */
	private static double[] gcjOffset(double lat, double lon) {
		double dLat = transformLat(lon - 105.0, lat - 35.0);
		double dLon = transformLon(lon - 105.0, lat - 35.0);
		double radLat = lat / 180.0 * PI;
		double magic = Math.sin(radLat);
		magic = 1 - EE * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
		dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
		return new double[] {dLat, dLon};
	}

	private static double transformLat(double x, double y) {
		double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
		ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
		return ret;
	}

	private static double transformLon(double x, double y) {
		double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
		ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
		return ret;
	}
}
