/*
 * Supplies the second blood-pressure chart page, with the same behaviour as the first. onAttach
 * installs a handler that, on message 0, updates the dots and fills the value panel from the
 * chosen DataObject. convertChartLineData builds points from the listener's readings in a time
 * window. Each point holds a systolic item, then a diastolic item, and a bundle with pulse and
 * date, and the handler reads them back in that order. loadData does nothing here.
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

public class MeasureChartFragmentBpPage2 extends com.welvizo.angelcare.MeasureChartFragment {
	
	@Override
	public int getUpdateCode() {
		return 22;
	}
	/**
	 * Null until onAttach runs; it is used as the context for chart items and the database.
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
					// getInt defaults to -1, so a message with no page index skips updateDots.
					if (b.getInt("page", -1) > -1) updateDots(b.getInt("page"));
					
					DataObject obj = (DataObject) b.getParcelable("data");
					DataObjectItem[] items = obj.getItems();
					Bundle extra = obj.getBundle();
					// Only the systolic item sets the colour. For example, values of 135.0 and
					// 85.0 are shown as "135/85" plus the unit.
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
		// Returns -1 when the fragment is detached; otherwise, the latest reading time for the
		// account the listener reports.
		if (activity != null) return Db.getInstance(activity).getBpLastDataTime(listener.getNowAccount());
		else return -1;
	}
	protected ArrayList<DataObject> convertChartLineData(long timeStartMill, long timeEndMill) {
		
		ArrayList<BloodPressure> list =  listener.getBloodPressureData(listener.getNowAccount(), timeStartMill, timeEndMill);
		
		// Null from the listener yields null here, while an empty list yields an empty result.
		if (list == null) return null;
		ArrayList<DataObject> chartList = new ArrayList<DataObject>();
		// With 12 readings, the loop covers indexes 5 to 11. With 7 or fewer, all readings go
		// through the second loop.
		if(list.size()>7) {
			// only the last 7 records are charted
			for (int i=list.size()-7;i<list.size();i++) 
			{
				BloodPressure data = list.get(i);
				DataObjectItem systolic, diastolic;
				// Values below 0 become 0. The items must stay in systolic-then-diastolic order
				// for the handler's items[0] and items[1].
				systolic = new DataObjectItem(activity, "systolic", "%.0f", Math.max(data.getBps(), 0));
				
				diastolic = new DataObjectItem(activity, "diastolic", "%.0f", Math.max(data.getBpd(), 0));
				
				String date = GMTHandler.timeToString(data.getTime(), 13);
				float pulse = Math.max(data.getPulse(), 0);
				
				// These bundle keys are the ones handleMessage uses for the pulse text and the
				// date.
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
