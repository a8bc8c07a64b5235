package com.welvizo.angelcare.db.data;

/** One blood-glucose reading in mg/dL, time in ms. */
public class BloodGlucose {
	private final long time;
	private final int bg;

	public BloodGlucose(long time, int bg) {
		this.time = time;
		this.bg = bg;
	}

	public long getTime() {
		return time;
	}

	public int getBg() {
		return bg;
	}

	@Override
	public String toString() {
		return "BloodGlucose[" + time + " " + bg + "]";
	}
}
