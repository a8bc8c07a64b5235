/*
 * Blood oxygen chart page. It supplies update code 24, a header title, the newest reading time
 * from Db, and chart points from the listener's oxygen readings. At most the last seven readings
 * become type-2 DataObjects, with the value and pulse clamped at zero and the pulse and date in a
 * Bundle. subHandler shows the selected point as a whole-number value with its unit, plus its date
 * and pulse, and ignores other messages. loadData has no settings to load.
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
import com.welvizo.angelcare.db.data.BloodOxygen;
import com.welvizo.angelcare.util.GMTHandler;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;

public class MeasureChartFragmentBo extends MeasureChartFragment {
	Activity activity;
	@Override
	public int getUpdateCode() {
		return 24;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity=activity;
		//Google Tracker
		easyTracker.set("&cd", "View_Measure_BO_Chart");
		easyTracker.send(MapBuilder.createAppView().build());
	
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
						
						boValueParent.setBackgroundColor(items[0].getColor());
						// The int cast drops the fraction. For example, 97.8 is shown as 97.
						boTextValue.setText(""+(int)items[0].getValue()+" "+(getString(R.string.chart_bo_unit)));
						boTextDate.setText(extra.getString("date"));
						// The pulse comes from the Bundle filled in convertChartLineData and is
						// shown truncated to an int.
						boTextPulse.setText(""+getString(R.string.chart_bo_pulse)+" "+(int)extra.getFloat("pulse"));
						break;
					default: //others
						// Messages other than 0 are ignored here, while the second glucose page
						// uses them to select the last point.
						break;
				}
			}
		};
	}

	@Override
	String getHeaderTitle() {
		return getResources().getString(R.string.btn_menu_manage_bo);
	}

	@Override
	long getLastDataTimeMill() {
		// Gives -1 before an activity is attached.
		if(activity!=null)
			return Db.getInstance(activity).getBoLastDataTime(listener.getNowAccount());
		else
			return -1;
	}

	@Override
	protected ArrayList<DataObject> convertChartLineData(long timeStartMill,
			long timeEndMill) {
		ArrayList<BloodOxygen> list = listener.getBloodOxygenData(listener.getNowAccount(), timeStartMill, timeEndMill);
		// A null list from the listener is returned as null, not as an empty chart.
		if(list == null)
		{
			return null;
		}
		else
		{
			ArrayList<DataObject> chartList = new ArrayList<DataObject>();
	        // More than seven readings: only the newest seven are charted. With 9 readings, i runs
	        // from 2 to 8.
	        if(list.size()>7)
	        {
	             for (int i = list.size()-7; i < list.size(); i++) {
	            	BloodOxygen data = list.get(i);
	                // Negative oxygen values become 0, which is shown with no decimals.
	                DataObjectItem oximeter = new DataObjectItem(activity, "oximeter", "%.0f", Math.max(data.getBo(), 0));
	                String date = GMTHandler.timeToString(data.getTime(), 13);
	                // The pulse is clamped at zero in the same way and stored as a float.
	                float pulse = Math.max(data.getPulse(), 0);
	                Bundle b=new Bundle();
	                b.putFloat("pulse", pulse);
	                b.putString("date", date);
	                
	                // Type 2 marks an oxygen point, whose Bundle carries both pulse and date.
	                DataObject tmpObj=new DataObject(2,b,oximeter);
	                chartList.add(tmpObj);
	            }
	        }
	        else
	        {
	        	// Seven or fewer readings: all are charted with the same clamping.
	        	for (int i = 0; i < list.size(); i++) {
	        	   BloodOxygen data = list.get(i);
	               DataObjectItem oximeter = new DataObjectItem(activity, "oximeter", "%.0f", Math.max(data.getBo(), 0));
	               String date = GMTHandler.timeToString(data.getTime(), 13);
	               float pulse = Math.max(data.getPulse(), 0);
	               Bundle b=new Bundle();
	               b.putFloat("pulse", pulse);
	               b.putString("date", date);
	                
	               DataObject tmpObj=new DataObject(2,b,oximeter);
	               chartList.add(tmpObj);
	            }
	        }
	        
	        return chartList;
		}
	}

	/**
	 * Oxygen has no cached warning settings to read, so nothing is done for any account.
	 */
	@Override
	void loadData(String accountId) {
		
	}

}
