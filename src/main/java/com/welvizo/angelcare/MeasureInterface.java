package com.welvizo.angelcare;

import com.welvizo.angelcare.db.data.BloodGlucose;
import com.welvizo.angelcare.db.data.BloodOxygen;
import com.welvizo.angelcare.db.data.BloodPressure;
import com.welvizo.angelcare.db.data.Pedometer;
import com.welvizo.angelcare.db.data.WeightFat;

import java.util.ArrayList;

/**
 * What the measurement charts and lists ask of the main screen: header, chart/list switch, the
 * user shown and the stored readings of a time range (ms since 1970).
 */
public interface MeasureInterface {
	public void setHeaderTitle(String title);

	public void switchContentType(MainPageActivity.showType type);

	public String getNowAccount();

	public ArrayList<BloodPressure> getBloodPressureData(String account, long start, long end);

	public ArrayList<BloodGlucose> getBloodGlucoseData(String account, long start, long end);

	public ArrayList<BloodOxygen> getBloodOxygenData(String account, long start, long end);

	public ArrayList<WeightFat> getWeightData(String account, long start, long end);

	public ArrayList<Pedometer> getSportDaySumData(String account, long start, long end);
}
