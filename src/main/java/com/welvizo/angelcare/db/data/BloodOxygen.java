package com.welvizo.angelcare.db.data;

/**
 * One blood-oxygen reading (%), pulse, time in ms. The list merges runs of readings into one item:
 * bo and pulse are then changed in place and the item start/end times mark the run.
 */
public class BloodOxygen {
	private final long time;
	private int bo, pulse;
	private long itemStartTime, itemEndTime;

	public BloodOxygen(long time, int bo, int pulse) {
		this.time = time;
		this.bo = bo;
		this.pulse = pulse;
		this.itemStartTime = time;
		this.itemEndTime = time;
	}

	public long getTime() {
		return time;
	}

	public int getBo() {
		return bo;
	}

	public void setBo(int bo) {
		this.bo = bo;
	}

	public int getPulse() {
		return pulse;
	}

	public void setPulse(int pulse) {
		this.pulse = pulse;
	}

	public long getItemStartTime() {
		return itemStartTime;
	}

	public void setItemStartTime(long itemStartTime) {
		this.itemStartTime = itemStartTime;
	}

	public long getItemEndTime() {
		return itemEndTime;
	}

	public void setItemEndTime(long itemEndTime) {
		this.itemEndTime = itemEndTime;
	}

	@Override
	public String toString() {
		return "BloodOxygen[" + time + " " + bo + " " + pulse + "]";
	}
}
