/*
 * Holds one weighing in final fields that the constructor sets once and the getters read. The
 * constructor takes bmi third, between the two int values. toString prints time, weight, BMI and
 * fat rate, space-separated, inside WeightFat[...].
 */
package com.welvizo.angelcare.db.data;

/** One weighing: weight in 0.1 kg, BMI, fat rate in 0.1 %, time in ms. */
public class WeightFat {
	private final long timeMill;
	private final int weight, fatRate;
	private final float bmi;

	public WeightFat(long timeMill, int weight, float bmi, int fatRate) {
		this.timeMill = timeMill;
		this.weight = weight;
		this.bmi = bmi;
		this.fatRate = fatRate;
	}

	public long getTimeMill() {
		return timeMill;
	}

	public int getWeight() {
		return weight;
	}

	public float getBmi() {
		return bmi;
	}

	public int getFatRate() {
		return fatRate;
	}

	@Override
	public String toString() {
		return "WeightFat[" + timeMill + " " + weight + " " + bmi + " " + fatRate + "]";
	}
}
