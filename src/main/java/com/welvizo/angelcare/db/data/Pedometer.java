package com.welvizo.angelcare.db.data;

/** Steps and distance (m) of one day; getTimeMillStart is that day's 00:00 local time. */
public class Pedometer {
	private final long timeMillStart;
	private final int step, dist;

	public Pedometer(long timeMillStart, int step, int dist) {
		this.timeMillStart = timeMillStart;
		this.step = step;
		this.dist = dist;
	}

	public long getTimeMillStart() {
		return timeMillStart;
	}

	public int getStep() {
		return step;
	}

	public int getDist() {
		return dist;
	}

	@Override
	public String toString() {
		return "Pedometer[" + timeMillStart + " " + step + " " + dist + "]";
	}
}
