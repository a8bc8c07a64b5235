/*
 * Immutable value of one blood-pressure reading. toString prints time, systolic/diastolic and
 * pulse, for example "BloodPressure[0 120/80 72]".
 */
package com.welvizo.angelcare.db.data;

/** One blood-pressure reading: systolic, diastolic (mmHg), pulse, time in ms. */
public class BloodPressure {
	private final long time;
	/**
	 * Filled from the bps, bpd and pulse columns of Db's pressure table.
	 */
	private final int bps, bpd, pulse;

	public BloodPressure(long time, int bps, int bpd, int pulse) {
		this.time = time;
		this.bps = bps;
		this.bpd = bpd;
		this.pulse = pulse;
	}

	public long getTime() {
		return time;
	}

	public int getBps() {
		return bps;
	}

	public int getBpd() {
		return bpd;
	}

	public int getPulse() {
		return pulse;
	}

	@Override
	public String toString() {
		return "BloodPressure[" + time + " " + bps + "/" + bpd + " " + pulse + "]";
	}
}
