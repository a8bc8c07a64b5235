/*
 * Supplies the pedometer chart page. convertChartLineData turns the listener's per-day sums in a
 * time window into points, each with distance as its single item and steps and date in a bundle.
 * The handler fills the step and distance panels from the point it receives. loadData reads a
 * cached per-account sport setting as JSON and saves its distance and step-count values to
 * preferences. Unlike the blood-pressure and weight pages, every day in the range is considered,
 * not only the last seven.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brivelio.CircleColor;
import com.brivelio.DataObject;
import com.brivelio.DataObjectItem;
import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.Pedometer;
import com.welvizo.angelcare.util.GMTHandler;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasureChartFragmentPed extends com.welvizo.angelcare.MeasureChartFragment {
	
	@Override
	public int getUpdateCode() {
		return 25;
	}
	/**
	 * Set in onAttach. loadData and getLastDataTimeMill check it for null before using it.
	 */
	Activity activity;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		easyTracker.set("&cd", "View_Measure_Sport_Chart");
		easyTracker.send(MapBuilder.createAppView().build());
		subHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					Bundle b = (Bundle) msg.obj;
					if (b.getInt("page", -1) > -1) updateDots(b.getInt("page"));
					
					DataObject obj = (DataObject) b.getParcelable("data");
					DataObjectItem[] items = obj.getItems();
					Bundle extra = obj.getBundle();
					
					distValueParent.setBackgroundColor(items[0].getColor());
					// The step panel's colour is derived from the step count through CircleColor,
					// separately from the distance item's colour.
					stepValueParent.setBackgroundColor(CircleColor.getColor(activity, "stepCount", extra.getFloat("step")));
					// Step and distance are cut to whole numbers, so 1234.0 steps shows as "1234"
					// under the label.
					stepTextValue.setText(getString(R.string.chart_step_steps)+"\n"+(int)extra.getFloat("step"));
					distTextValue.setText(getString(R.string.chart_step_dist)+"\n"+(int)items[0].getValue()+" "+getString(R.string.chart_step_unit));
					stepTextDate.setText(extra.getString("date"));
				}
			}
		}; 		
	}
	@Override
	void loadData(String account) {
		if (activity != null) {
			// A last-modified time of 0 skips reading the cache, so the preferences keep their
			// current values.
			if (Util.getCatchDataLastModify(activity, "warm_setting_sport_"+account) == 0) {
				MyApplication.log("CHART", "warm sport file haven't been modify");
			} else {
				String data = Util.readDataFromCatch(activity, "warm_setting_sport_"+account);
				System.out.println("loadData "+data);
				try {
					// Only the first array element is used. "Distance" and "StepCount" are read as
					// strings and default to "0". A JSONException, such as an empty array, is only
					// printed, and neither preference is changed.
					JSONArray ar = new JSONArray(data);
					JSONObject obj = ar.getJSONObject(0);
					PrefConstant.setMeasureDistance(activity, Integer.parseInt(obj.optString("Distance", "0")) );
					PrefConstant.setMeasureStepCount(activity, Integer.parseInt(obj.optString("StepCount", "0")) );
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			MyApplication.log("CHART", "activity is null..");
		}
	}
	@Override
	String getHeaderTitle() {
		return getResources().getString(R.string.btn_menu_manage_pd);
	}
	long getLastDataTimeMill() {
		if (activity != null) return Db.getInstance(activity).getPedometerLastDataTime(listener.getNowAccount());
		else return -1;
	}
	protected ArrayList<DataObject> convertChartLineData(long timeStartMill, long timeEndMill) {

		// A null list yields null.
		ArrayList<Pedometer>  list = listener.getSportDaySumData(listener.getNowAccount(), timeStartMill, timeEndMill);
		System.out.println("convertChartLineData "+(list==null)+" "+timeStartMill+" "+timeEndMill);
		if (list == null) return null;
		ArrayList<DataObject> chartList = new ArrayList<DataObject>();
		for (int i=0;i<list.size();i++) {
			Pedometer data = list.get(i);
			DataObjectItem dist;
			// Distance is clamped to 0 and is the only item, so the handler's items[0] is always
			// this distance.
			dist = new DataObjectItem(activity, "stepDist", "%.0f", Math.max(data.getDist(), 0));
			
			String date = GMTHandler.timeToString(data.getTimeMillStart(), 13);
			float step = Math.max(data.getStep(), 0);
			
			Bundle b = new Bundle();
			// days without steps are left out of the chart
			if (step > 0) {
				b.putFloat("step", step);
				b.putString("date", date);
				DataObject tmpObj = new DataObject(4, b, dist);
				chartList.add(tmpObj);
			}
		}
		System.out.println("chartList "+chartList.size());
		return chartList;
	}
}
