/*
 * Splits a list of readings into pages of up to eight and builds a Page fragment for each page.
 * getPageData slices out a page's readings. getItem scans those readings, and any warning lines
 * from getExtraData, to get the y-axis range, then packs everything into the fragment's argument
 * bundle. setPrimaryItem records the fragment on screen so that getCurrentPage can reach it.
 */
package com.brivelio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.welvizo.angelcare.Gooson;
import com.welvizo.angelcare.MyApplication;
import com.welvizo.angelcare.PrefConstant;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Page size shared by getCount and getPageData.
	 */
	private int  maxItemsPerOnePage = 8;
	private ArrayList<DataObject>  dataList;
	private Page  currentPage;
	/**
	 * Chooses the switch branch in getItem, which handles the values 0 to 6.
	 */
	private int  dataType = -1;
	
	public MyPagerAdapter(FragmentManager  fm,  ArrayList<DataObject>  dataList,  int  dataType) {
		super(fm);
		
		this.dataList = dataList;
		this.dataType = dataType;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Fragment getItem(int position) {
		Page  page = Page.getInstance();
		
		int   unit   = 0;
		// Each starts at the opposite extreme, so the first value seen replaces both.
		float minH   = Float.MAX_VALUE;
		float maxH   = -Float.MAX_VALUE;
		int   divH   = 9;
		
		// This is a wrapper that holds either nothing or exactly one list, the page slice.
		ArrayList   dataList = getPageData(position);
		ArrayList   extraList = null;
		ArrayList<DataObject>  data = null;
		if (dataList.size() > 0)
			data = (ArrayList<DataObject>) dataList.get(0);
		else {
			// A page with no readings gets a fixed range of 0 to 80, so the chart still has an
			// axis.
			minH=0;
			maxH=80;
		}
		System.out.println("nnnnnn..."+position);
		switch (dataType) {
		case 0:
			unit = R.string.chart_bp_unit;
			if (dataList.size() > 0) {
				for (DataObject obj : data) {
					// Blood pressure readings carry two values, and both widen the range.
					minH = Math.min(minH, obj.getItems()[0].getValue());
					minH = Math.min(minH, obj.getItems()[1].getValue());
					maxH = Math.max(maxH, obj.getItems()[0].getValue());
					maxH = Math.max(maxH, obj.getItems()[1].getValue());
				}
			}
			//getExtraData --> for drawing warning line
			extraList = getExtraData(
			new MyCanvas.ExtraLine(PrefConstant.getMeasureSystolicUp(MyApplication.getAppContext()), 0xFFFF6666),
			new MyCanvas.ExtraLine(PrefConstant.getMeasureDiastolicUp(MyApplication.getAppContext()), 0xFFFF6666));
			// The warning lines are folded into the range so that they stay on the chart even when
			// every reading lies below them.
			if (extraList.size() > 0) {
				for (MyCanvas.ExtraLine obj : (ArrayList<MyCanvas.ExtraLine>) extraList.get(0)) {
					minH = Math.min(minH, obj.val);
					maxH = Math.max(maxH, obj.val);
				}
			}
			break;
			
		case 1:
			System.out.println("TYPE_BloodGlucose");
			if (Gooson.getBgUnitType() == 1)
				unit = R.string.chart_bg_unit; //mg/dL
			else
				unit = R.string.chart_bg_unit2; //mmol/L
			if (dataList.size() > 0) {
				for (DataObject obj : data) {
					minH = Math.min(minH, obj.getItems()[0].getValue());
					maxH = Math.max(maxH, obj.getItems()[0].getValue());
				}
			}
			break;
		
		case 2:
			unit = R.string.chart_bo_unit;
			if (dataList.size() > 0) {
				for (DataObject obj : data) {
					minH = Math.min(minH, obj.getItems()[0].getValue());
					maxH = Math.max(maxH, obj.getItems()[0].getValue());
				}
			}
			break;
		
		case 3:
			unit = R.string.chart_wt_unit;
			if (dataList.size() > 0) {
				for (DataObject obj : data) {
					minH = Math.min(minH, obj.getItems()[0].getValue());
					maxH = Math.max(maxH, obj.getItems()[0].getValue());
				}
			}
			break;
		
		case 4:
			unit = R.string.chart_step_unit;
			if (dataList.size() > 0) {
				for (DataObject obj : data) {
					minH = Math.min(minH, obj.getItems()[0].getValue());
					maxH = Math.max(maxH, obj.getItems()[0].getValue());
				}
			}
			// For steps, the line is drawn at the distance goal from preferences.
			extraList = getExtraData(new MyCanvas.ExtraLine(PrefConstant.getMeasureDistance(MyApplication.getAppContext()), 0xFFFF6666));
			if (extraList.size() > 0) {
				for (MyCanvas.ExtraLine obj : (ArrayList<MyCanvas.ExtraLine>) extraList.get(0)) {
					minH = Math.min(minH, obj.val);
					maxH = Math.max(maxH, obj.val);
				}
			}
			break;
		
		case 5: //no limit line
			System.out.println("TYPE_BloodGlucose2");
			if (Gooson.getBgUnitType() == 1)
				unit = R.string.chart_bg_unit; //mg/dL
			else
				unit = R.string.chart_bg_unit2; //mmol/L
			if (dataList.size() > 0) {
				for (DataObject obj : data) {
					minH = Math.min(minH, obj.getItems()[0].getValue());
					maxH = Math.max(maxH, obj.getItems()[0].getValue());
				}
			}
			break;
			
		case 6:
			unit = R.string.chart_bp_unit;
			if (dataList.size() > 0) {
				for (DataObject obj : data) {
					minH = Math.min(minH, obj.getItems()[0].getValue());
					minH = Math.min(minH, obj.getItems()[1].getValue());
					maxH = Math.max(maxH, obj.getItems()[0].getValue());
					maxH = Math.max(maxH, obj.getItems()[1].getValue());
				}
			}
			extraList = getExtraData(
			new MyCanvas.ExtraLine(PrefConstant.getMeasureSystolicUp(MyApplication.getAppContext()), 0xFFFF6666),
			new MyCanvas.ExtraLine(PrefConstant.getMeasureDiastolicUp(MyApplication.getAppContext()), 0xFFFF6666));
			if (extraList.size() > 0) {
				for (MyCanvas.ExtraLine obj : (ArrayList<MyCanvas.ExtraLine>) extraList.get(0)) {
					minH = Math.min(minH, obj.val);
					maxH = Math.max(maxH, obj.val);
				}
			}
			break;
		}
		
		// A single reading, or readings that are all equal, would give a zero-height range, so the
		// axis is stretched from 0: a lone 120 gives a range of 0 to 240.
		if (minH == maxH) {
			minH = 0; 
			maxH = maxH*2; 
		}
		
		Bundle  args = new Bundle();
		args.putInt("page", position);
		args.putInt("dataType", dataType);
		args.putFloat("minH", minH);
		args.putFloat("maxH", maxH);
		args.putInt("divH", divH);
		args.putString("unit", MyApplication.getAppContext().getString(unit));
		args.putString("noDataHint", MyApplication.getAppContext().getString(R.string.text_no_data));
		if (extraList != null)
			args.putParcelableArrayList("extra", extraList);
		args.putParcelableArrayList("data", dataList);

		page.setArguments(args);
		
		return page;
	}

	@Override
	public int getCount() {
		
		// With 17 readings, ceil(17/8) gives 3 pages. A null or empty list still gives 1 page, so
		// the pager can show the no-data hint.
		if (dataList != null && dataList.size() >= 1) 
			return Math.max( (int)Math.ceil((float)dataList.size()/maxItemsPerOnePage), 1 );
		else
			return 1;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// The pager calls this for the page being shown, which keeps currentPage up to date.
		setCurrentPage( (Page)object );
	}

	public ArrayList  getPageData(int position) {
		ArrayList<ArrayList<DataObject>>  dataWrapper = new ArrayList<ArrayList<DataObject>>();
		
		if (dataList != null && dataList.size() > 0) {
			// For page 2 of 17 readings, idx0 is 16 and idx1 is min(24, 17) - 1 = 16, so the slice
			// holds the single item at index 16.
			int  idx0 = position * maxItemsPerOnePage;
			int  idx1 = Math.min(idx0+maxItemsPerOnePage, dataList.size())-1;
			// The subList view is copied into its own ArrayList before it goes into the bundle.
			dataWrapper.add(new ArrayList<DataObject>(dataList.subList(idx0,  idx1+1)));
		}
		
		return dataWrapper;
	}
	
	//getExtraData --> for drawing warning line
	public ArrayList  getExtraData( MyCanvas.ExtraLine ...msg) {
		ArrayList<MyCanvas.ExtraLine> extraList = new ArrayList<MyCanvas.ExtraLine>();
		for (int i=0; i<msg.length; i++) {
			extraList.add(msg[i]);
		}
		ArrayList<ArrayList<MyCanvas.ExtraLine>>  dataWrapper = new ArrayList<ArrayList<MyCanvas.ExtraLine>>();
		dataWrapper.add(extraList);
		return dataWrapper;
	}
	
	@SuppressWarnings("unchecked")
	public DataObject  getPageLastData(int position) {
		// Expects the list to have readings: when dataList is empty, the wrapper has no element
		// and get(0) throws.
		ArrayList<DataObject>  data = (ArrayList<DataObject>)getPageData(position).get(0);
		return data.get(data.size()-1);
	}
	
	public Page  getCurrentPage() { return currentPage; }
	
	public void setCurrentPage(Page page) {
		currentPage = page;
	}
}
