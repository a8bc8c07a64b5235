/*
 * Supplies the blood-pressure chart page. onAttach installs a handler that, on message 0, moves
 * the page dots and fills the value panel from the chosen DataObject. convertChartLineData turns
 * the listener's readings in a time window into chart points. Each point holds a systolic item,
 * then a diastolic item, plus a bundle with pulse and a formatted date, and the handler reads them
 * back in that order and under those keys. loadData does nothing here.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brivelio.DataObject;
import com.brivelio.DataObjectItem;
import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.BloodPressure;
import com.welvizo.angelcare.util.GMTHandler;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;

public class MeasureChartFragmentBp extends com.welvizo.angelcare.MeasureChartFragment {
	
	@Override
	public int getUpdateCode() {
		return 22;
	}
	/**
	 * Set in onAttach and null before it; the chart items and the database lookup use it as their
	 * context.
	 */
	Activity activity;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		easyTracker.set("&cd", "View_Measure_BP_Chart");
		easyTracker.send(MapBuilder.createAppView().build());
		subHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					Bundle b = (Bundle) msg.obj;
					// A missing or negative "page" leaves the dots as they are, because getInt
					// falls back to -1.
					if (b.getInt("page", -1) > -1) updateDots(b.getInt("page"));
					
					DataObject obj = (DataObject) b.getParcelable("data");
					DataObjectItem[] items = obj.getItems();
					Bundle extra = obj.getBundle();
					// The panel colour comes from the systolic item alone. Both values are cut to
					// whole numbers, so 120.0 and 80.0 show as "120/80" followed by the unit
					// string.
					bpValueParent.setBackgroundColor(items[0].getColor());
					bpTextValue.setText(
							(int)items[0].getValue()+"/"+
							(int)items[1].getValue()+" "+
							getString(R.string.chart_bp_unit)
					);
					bpTextDate.setText(extra.getString("date"));
					bpTextPulse.setText(getString(R.string.chart_bp_pulse)+" "+
							(int)extra.getFloat("pulse")
					);
				}
			}
		}; 		
	}
	@Override
	void loadData(String account) {
	}
	@Override
	String getHeaderTitle() {
		return getResources().getString(R.string.btn_menu_manage_bp);
	}
	long getLastDataTimeMill() {
		// Gives -1 until the fragment is attached; after that, the latest stored reading time for
		// the current account.
		if (activity != null) return Db.getInstance(activity).getBpLastDataTime(listener.getNowAccount());
		else return -1;
	}
	protected ArrayList<DataObject> convertChartLineData(long timeStartMill, long timeEndMill) {
		
		ArrayList<BloodPressure> list =  listener.getBloodPressureData(listener.getNowAccount(), timeStartMill, timeEndMill);
		
		// A null list from the listener is passed on as null, while an empty list yields an empty
		// chart list.
		if (list == null) return null;
		ArrayList<DataObject> chartList = new ArrayList<DataObject>();
		// With 10 readings, i runs from 3 to 9. With 7 or fewer, the second loop charts every
		// reading.
		if(list.size()>7) {
			// only the last 7 records are charted
			for (int i=list.size()-7;i<list.size();i++) 
			{
				BloodPressure data = list.get(i);
				DataObjectItem systolic, diastolic;
				// Negative readings are clamped to 0. The order of systolic then diastolic
				// matters, because the handler reads index 0 and index 1 in that order.
				systolic = new DataObjectItem(activity, "systolic", "%.0f", Math.max(data.getBps(), 0));
				
				diastolic = new DataObjectItem(activity, "diastolic", "%.0f", Math.max(data.getBpd(), 0));
				
				String date = GMTHandler.timeToString(data.getTime(), 13);
				float pulse = Math.max(data.getPulse(), 0);
				
				// The keys "pulse" and "date" must match the ones handleMessage reads back.
				Bundle b = new Bundle();
				b.putFloat("pulse", pulse);
				b.putString("date", date);
				
				DataObject tmpObj = new DataObject(0, b, systolic, diastolic);
				chartList.add(tmpObj);
			}
		} else {
		for (int i=0;i<list.size();i++)
			{
				BloodPressure data = list.get(i);
				DataObjectItem systolic, diastolic;
				systolic = new DataObjectItem(activity, "systolic", "%.0f", Math.max(data.getBps(), 0));	
				diastolic = new DataObjectItem(activity, "diastolic", "%.0f", Math.max(data.getBpd(), 0));	
				String date = GMTHandler.timeToString(data.getTime(), 13);
				float pulse = Math.max(data.getPulse(), 0);
				
				Bundle b = new Bundle();
				b.putFloat("pulse", pulse);
				b.putString("date", date);
				
				DataObject tmpObj = new DataObject(0, b, systolic, diastolic);
				chartList.add(tmpObj);
			}
		} 
		return chartList;
	}
}
