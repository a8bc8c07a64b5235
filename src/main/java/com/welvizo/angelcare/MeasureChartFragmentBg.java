/*
 * Blood glucose chart page, built on MeasureChartFragment. It supplies update code 23, a header
 * title, the time of the newest reading from Db, and chart points made from the listener's
 * readings in a time range. At most the last seven readings become type-1 DataObjects, each with
 * its date in a Bundle. Negative values are clamped to zero and shown in mmol/L when the unit type
 * is 0. loadData copies the cached beforeMealUp warning value for the account into preferences.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.os.Bundle;

import com.brivelio.DataObject;
import com.brivelio.DataObjectItem;
import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.BloodGlucose;
import com.welvizo.angelcare.util.GMTHandler;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasureChartFragmentBg extends MeasureChartFragment {
	Activity activity;
	/**
	 * Holds the unclamped mg/dL reading of each point built by the latest conversion, in chart
	 * order. It is cleared at the start of each conversion.
	 */
	ArrayList<Integer> setSaveValue = new ArrayList<Integer>();
	
	@Override
	public void onFooterBarChangePage() {
		super.onFooterBarChangePage();
	}
	
	@Override
	public int getUpdateCode() {
		return 23;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity=activity;
		//Google Tracker
		easyTracker.set("&cd", "View_Measure_BG_Chart");
		easyTracker.send(MapBuilder.createAppView().build());
	}

	
	@Override
	String getHeaderTitle() {
		return getResources().getString(R.string.btn_menu_manage_bg);
	}

	@Override
	long getLastDataTimeMill() {
		// Returns -1 when no activity has been attached yet.
		if(activity!=null)
			return Db.getInstance(activity).getBgLastDataTime(listener.getNowAccount());
		else
			return -1;
	}

	@Override
	protected ArrayList<DataObject> convertChartLineData(long timeStartMill,
			long timeEndMill) {
        // A null list is returned as null, not as an empty chart, so setSaveValue keeps the values
        // from the previous call.
        ArrayList<BloodGlucose> list = listener.getBloodGlucoseData(listener.getNowAccount(), timeStartMill, timeEndMill);
        System.out.println("listlistlistlist11 = " + list);
        if(list == null)
        {
        	return null;
        }
        else
        {
        	ArrayList<DataObject> chartList = new ArrayList<DataObject>();
        	setSaveValue.clear();
	        // Only the newest seven readings are charted, assuming the list is oldest-first. With
	        // 10 readings, i runs from 3 to 9.
	        if(list.size()>7)
	        {
	             for (int i = list.size()-7; i < list.size(); i++) {
	                BloodGlucose data = list.get(i);
	                float getConvertMmglGdgl = Math.max(data.getBg(), 0);
	                // This keeps the raw, unclamped reading of the readings shown.
	                setSaveValue.add(list.get(i).getBg());
	                // Unit type 0 divides by 18 and floors to one decimal. For 100, 100/18 =
	                // 5.555, times 10 is 55.55, floored to 55, giving 5.5. For 126 the result is
	                // 7.0.
	                if (Gooson.getBgUnitType()==0) {
	                	// value mg/dL -> mmol/L
	                    getConvertMmglGdgl = (float) (Math.floor((getConvertMmglGdgl / 18.0f) * 10) / 10);
	                }
	                // The format matches the unit: one decimal for mmol/L, none otherwise.
	                DataObjectItem glucose = new DataObjectItem(activity, "glucose", (Gooson.getBgUnitType()==0) ? "%.1f" : "%.0f", getConvertMmglGdgl);
	                String date = GMTHandler.timeToString(data.getTime(), 13);
	                Bundle b=new Bundle();
	                b.putString("date", date);
	                
	                // Type 1 marks a single-value glucose point. The Bundle carries only the date
	                // text.
	                DataObject tmpObj=new DataObject(1,b,glucose);
	                chartList.add(tmpObj);
	                System.out.println("obj.optString()2...");
	            }
	        }
	        else
	        {
	        	// Seven or fewer readings are all charted, with the same clamping and conversion
	        	// as the branch above.
	        	for (int i = 0; i < list.size(); i++) {
	                BloodGlucose data = list.get(i);
	                float getConvertMmglGdgl = Math.max(data.getBg(), 0);
	                setSaveValue.add(list.get(i).getBg());
	                if (Gooson.getBgUnitType()==0) {
	                	// value mg/dL -> mmol/L
	                    getConvertMmglGdgl = (float) (Math.floor((getConvertMmglGdgl / 18.0f) * 10) / 10);
	                }
	                DataObjectItem glucose = new DataObjectItem(activity, "glucose", (Gooson.getBgUnitType()==0) ? "%.1f" : "%.0f", getConvertMmglGdgl);
	                String date = GMTHandler.timeToString(data.getTime(), 13);
	                Bundle b=new Bundle();
	                b.putString("date", date);
	                
	                DataObject tmpObj=new DataObject(1,b,glucose);
	                chartList.add(tmpObj);
	                System.out.println("obj.optString()2...");
	            }
	        }
	        	
	        return chartList;
        }
	}

	@Override
	void loadData(String accountId) {
		if(activity!=null)
		{
			// A modify time of 0 means the cached warning file has not been written, so the
			// preference is left unchanged.
			if(Util.getCatchDataLastModify(activity, "warm_setting_bg_"+accountId)==0)
			{
				MyApplication.log("CHART", "warm bg file haven't been modify");
				return;
			}
			String data = Util.readDataFromCatch(activity, "warm_setting_bg_"+accountId);
			
			try {
				JSONArray dataArr = new JSONArray(data);
				// Only the first array element is read. A missing beforeMealUp key becomes 0. JSON
				// errors are printed and the preference is left as it was.
				JSONObject obj = dataArr.getJSONObject(0);
				PrefConstant.setMeasureBeforeMealUp(activity, Integer.parseInt(obj.optString("beforeMealUp", "0")));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else
		{
			MyApplication.log("CHART", "activity is null..");
		}
	}
	
}
