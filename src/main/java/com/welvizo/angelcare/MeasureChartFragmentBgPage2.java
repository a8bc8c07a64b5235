/*
 * Second glucose chart page. It differs from the first page in two ways. First, it installs
 * subHandler so that sliding the chart updates the dots and the value, unit, date and background
 * colour shown. Second, it rounds the mmol/L value half-up instead of flooring it. Otherwise it
 * converts the same last seven readings into type-1 DataObjects, keeps the raw readings in
 * setSaveValue, and loads the beforeMealUp warning value from the cached settings for the account.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.brivelio.DataObject;
import com.brivelio.DataObjectItem;
import com.brivelio.MyPagerAdapter;
import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.BloodGlucose;
import com.welvizo.angelcare.util.GMTHandler;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasureChartFragmentBgPage2 extends MeasureChartFragment {
	Activity activity;
	/**
	 * Holds the unclamped readings of the latest conversion's points. It is cleared on each call
	 * that returns a list.
	 */
	ArrayList<Integer> setSaveValue = new ArrayList<Integer>();
	
	@Override
	public void onFooterBarChangePage() {
		super.onFooterBarChangePage();
		System.out.println("MeasureChartFragmentBgPage22");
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
		
		// subHandler is created on attach, before any chart can post to it. Message 0 carries a
		// Bundle with an optional page index and a DataObject. Any other what carries a
		// MyPagerAdapter, whose current page is told to select its last data point.
		subHandler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				
				switch(msg.what){
					case 0: //slide chart
						Bundle b=(Bundle)msg.obj;
						// A missing page key gives -1, so the dots are left as they are.
						int retId=b.getInt("page", -1);
						if(retId>-1)
							updateDots(b.getInt("page"));
						
						DataObject obj=b.getParcelable("data");
						DataObjectItem items[]=obj.getItems();
						Bundle extra=obj.getBundle();
						
						// Only the first item is used. A glucose point holds one item, and its
						// colour paints the value panel.
						bgValueParent.setBackgroundColor(items[0].getColor());
						// The value is shown in the item's format (one decimal in mmol/L). A unit
						// type of 1 selects chart_bg_unit; any other value selects chart_bg_unit2.
						bgTextValue.setText(String.format(items[0].getFormat(), items[0].getValue())+" "+(((Gooson.getBgUnitType()==1)?getString(R.string.chart_bg_unit):getString(R.string.chart_bg_unit2))));
						// The date is the text stored under the same key by convertChartLineData.
						bgTextDate.setText(extra.getString("date"));
						break;
					default: //others
						((MyPagerAdapter)msg.obj).getCurrentPage().selectLastData();
						break;
				}
			}
		};
	}
	
	@Override
	String getHeaderTitle() {
		return getResources().getString(R.string.btn_menu_manage_bg);
	}

	@Override
	long getLastDataTimeMill() {
		// Gives -1 until an activity is attached.
		if(activity!=null)
			return Db.getInstance(activity).getBgLastDataTime(listener.getNowAccount());
		else
			return -1;
	}

	@Override
	protected ArrayList<DataObject> convertChartLineData(long timeStartMill,
			long timeEndMill) {
        // The listener gives the readings for the current account between the two times. A null
        // result is passed on as null.
        ArrayList<BloodGlucose> list = listener.getBloodGlucoseData(listener.getNowAccount(), timeStartMill, timeEndMill);
        System.out.println("listlistlistlist222222 = " + list);
        if(list == null)
        {
        	return null;
        }
        else
        {
        	ArrayList<DataObject> chartList = new ArrayList<DataObject>();
        	setSaveValue.clear();
	        if(list.size()>7)
	        {
	             // More than seven readings: only the newest seven are charted. With 12 readings,
	             // i runs from 5 to 11.
	             for (int i = list.size()-7; i < list.size(); i++) {
		            BloodGlucose data = list.get(i);
		            float getConvertMmglGdgl = Math.max(data.getBg(), 0);
		            // The raw, unclamped reading of the readings shown is kept.
		            setSaveValue.add(list.get(i).getBg());
	                
	                // Rounds half-up to one decimal. For 100 mg/dL, 5.555 becomes 5.6, while the
	                // first page's floor shows 5.5 for the same reading. The 126 reading gives 7.0
	                // on both pages.
	                if (Gooson.getBgUnitType()==0) {
	                	// value mg/dL -> mmol/L
	                	getConvertMmglGdgl =  new BigDecimal(getConvertMmglGdgl / 18.0f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
	                }
	                
	                // In mmol/L the value is shown with one decimal, which matches the single
	                // decimal kept by the rounding above.
	                DataObjectItem glucose = new DataObjectItem(activity, "glucose", (Gooson.getBgUnitType()==0) ? "%.1f" : "%.0f", getConvertMmglGdgl);
	                String date = GMTHandler.timeToString(data.getTime(), 13);
	                Bundle b=new Bundle();
	                b.putString("date", date);
	                
	                // Type 1, as on the first page, so both glucose pages build the same kind of
	                // point.
	                DataObject tmpObj=new DataObject(1,b,glucose);
	                chartList.add(tmpObj);
	            }
	        }
	        else
	        {
	        	// Seven or fewer readings: all are charted with the same clamping and rounding.
	        	for (int i = 0; i < list.size(); i++) {
	                BloodGlucose data = list.get(i);
	                float getConvertMmglGdgl = Math.max(data.getBg(), 0);
	                setSaveValue.add(list.get(i).getBg());
	                
	                if (Gooson.getBgUnitType()==0) {
	                	// value mg/dL -> mmol/L
	                	getConvertMmglGdgl =  new BigDecimal(getConvertMmglGdgl / 18.0f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
	                }
	                
	                DataObjectItem glucose = new DataObjectItem(activity, "glucose", (Gooson.getBgUnitType()==0) ? "%.1f" : "%.0f", getConvertMmglGdgl);
	                String date = GMTHandler.timeToString(data.getTime(), 13);
	                Bundle b=new Bundle();
	                b.putString("date", date);
	                
	                DataObject tmpObj=new DataObject(1,b,glucose);
	                chartList.add(tmpObj);
	            }
	        }
	        	
	        return chartList;
        }
	}

	@Override
	void loadData(String accountId) {
		if(activity!=null)
		{
			// A modify time of 0 means nothing is cached for this account, so no preference is
			// written.
			if(Util.getCatchDataLastModify(activity, "warm_setting_bg_"+accountId)==0)
			{
				MyApplication.log("CHART", "warm bg file haven't been modify");
				return;
			}
			String data = Util.readDataFromCatch(activity, "warm_setting_bg_"+accountId);
			
			try {
				// Only the first element's beforeMealUp is stored, and 0 is used when the key is
				// absent. Parse errors are printed and the preference is left unchanged.
				JSONArray dataArr = new JSONArray(data);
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
