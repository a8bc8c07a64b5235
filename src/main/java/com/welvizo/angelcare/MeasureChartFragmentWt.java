/*
 * Supplies the weight chart page. convertChartLineData turns the listener's weight records in a
 * time window into points, keeping at most the last seven. Each point has weight as its only item,
 * coloured by BMI, plus BMI, fat rate and date in a bundle. The handler paints the weight, BMI and
 * fat panels with that one colour, then writes the three values and the date. loadData does
 * nothing here.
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
import com.welvizo.angelcare.db.data.WeightFat;
import com.welvizo.angelcare.util.GMTHandler;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;

public class MeasureChartFragmentWt extends com.welvizo.angelcare.MeasureChartFragment {
	
	@Override
	public int getUpdateCode() {
		return 26;
	}
	Activity activity;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		easyTracker.set("&cd", "View_Measure_Weight_Chart");
		easyTracker.send(MapBuilder.createAppView().build());
		subHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					Bundle b = (Bundle) msg.obj;
					// A message with no page index defaults to -1 and leaves the dots unchanged.
					if (b.getInt("page", -1) > -1) updateDots(b.getInt("page"));
					
					DataObject obj = (DataObject) b.getParcelable("data");
					DataObjectItem[] items = obj.getItems();
					Bundle extra = obj.getBundle();
					// All three panels share the BMI-derived colour set on the weight item in
					// convertChartLineData.
					int newColor = items[0].getColor();
					wtValueParent.setBackgroundColor(newColor);
					bmiValueParent.setBackgroundColor(newColor);
					fatValueParent.setBackgroundColor(newColor);
					System.out.println("handleMessage "+items[0].getValue());
					// Uses the item's own "%.1f" format, so a weight of 65.5 shows as "65.5"
					// before the unit.
					wtTextValue.setText(
							getString(R.string.chart_wt_weight)+"\n"+
							String.format(items[0].getFormat(), items[0].getValue())+" "+
							getString(R.string.chart_wt_unit)
					);
					// BMI is cut to a whole number, so 22.9 shows as "22".
					bmiTextValue.setText(getString(R.string.chart_wt_bmi)+"\n"+
							(int)extra.getFloat("bmi")
					);
					// The fat rate is stored in tenths, so 235 becomes "23.5" followed by the
					// percent string.
					fatTextValue.setText(getString(R.string.chart_wt_fat)+"\n"+
							String.format("%.1f",extra.getFloat("fat")/10)+
							getString(R.string.chart_wt_percent)
					);
					wtTextDate.setText(extra.getString("date"));
				}
			}
		}; 		
	}
	@Override
	void loadData(String account) {
	}
	@Override
	String getHeaderTitle() {
		return getResources().getString(R.string.btn_menu_manage_wt);
	}
	long getLastDataTimeMill() {
		// Returns -1 until attached; otherwise, the latest weight time for the current account.
		if (activity != null) return Db.getInstance(activity).getWtLastDataTime(listener.getNowAccount());
		else return -1;
	}

	@Override
	protected ArrayList<DataObject> convertChartLineData(long timeStartMill, long timeEndMill) {
		ArrayList<WeightFat> list =  listener.getWeightData(listener.getNowAccount(), timeStartMill, timeEndMill);
		// A null list is passed on as null, while an empty list gives an empty result.
		if (list == null) return null;
		ArrayList<DataObject> chartList = new ArrayList<DataObject>();
		// With 9 records, i runs from 2 to 8. With 7 or fewer, the else loop charts all of them.
		if(list.size()>7) {
			for (int i=list.size()-7;i<list.size();i++) //last 7 data
			{
				WeightFat data = list.get(i);
				DataObjectItem weigth;
				
				// Weight is stored in tenths and divided before clamping, so 655 becomes 65.5 and
				// negative values become 0. The next line replaces the item's colour with one
				// taken from the clamped BMI.
				weigth = new DataObjectItem(activity, "bmi", "%.1f", Math.max(data.getWeight()/10.0F, 0));
				weigth.setColor(CircleColor.getColor(activity, "bmi", Math.max(data.getBmi(), 0)));

				
				String date = GMTHandler.timeToString(data.getTimeMill(), 13);
				
				Bundle b = new Bundle();
				// BMI and fat are clamped to 0 and stored under the keys handleMessage reads.
				b.putFloat("bmi", Math.max(data.getBmi(), 0));
				b.putFloat("fat", Math.max(data.getFatRate(), 0));
				b.putString("date", date);
				
				DataObject tmpObj = new DataObject(3, b, weigth);
				chartList.add(tmpObj);
			}
		} else 
		{
		for (int i=0;i<list.size();i++)
			{
				WeightFat data = list.get(i);
				DataObjectItem weigth;
				weigth = new DataObjectItem(activity, "bmi", "%.1f", Math.max(data.getWeight()/10.0F, 0));
				weigth.setColor(CircleColor.getColor(activity, "bmi", Math.max(data.getBmi(), 0)));

				String date = GMTHandler.timeToString(data.getTimeMill(), 13);
				
				Bundle b = new Bundle();
				b.putFloat("bmi", Math.max(data.getBmi(), 0));
				b.putFloat("fat", Math.max(data.getFatRate(), 0));
				b.putString("date", date);
				
				DataObject tmpObj = new DataObject(3, b, weigth);
				chartList.add(tmpObj);
			}
		}
		return chartList;
	}
}
