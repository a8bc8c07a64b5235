/*
 * Activity holding a Baidu MapView for the active-area screen. Most of its map methods have empty
 * bodies here. onCreate inflates the layout and moves the zoom control in from the edge.
 * getAddress turns a coordinate into an address on a worker thread, stores it in addressMap by
 * index, and sends a summary line to activeAreaInterface on the UI thread. The per-point lists are
 * read with that same index.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.MapView;
import com.welvizo.angelcare.http.ApiHandler;
import com.welvizo.angelcare.map.ActiveAreaData;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ActiveAreaBaiduMapActivity extends Activity
{
	private static final String TAG = "BaiduActiveMapActivity";
 	
	/**
	 * Parallel lists: the same index describes one point across time, battery, type, radius and
	 * coordinates.
	 */
	private ArrayList<String> timeArray;
	private ArrayList<String> locationArray;
	private ArrayList<String> electricityArray;
	private ArrayList<Integer> typeArray;
	private ArrayList<Integer> radiusArray;
	private ArrayList<Double> longitudeArray;
	private ArrayList<Double> latitudeArray;
	private ArrayList<Double> baiduLatitudeArray;
	private ArrayList<Double> baiduLongitudeArray;
	private HashMap<Integer, String> addressMap;
	
	private boolean runfirst = false;
	private boolean isClickOnPin = false;
	private MapView mapView;
 
	private int animateIndex = 0;
	private int currentRow = 0;
	private int pinCount;
	private Handler handler = new Handler();
	private Runnable updatePins = null;
	 
	/**
	 * Pin images in order, pin_004 through pin_025.
	 */
	private static int[] pinDrawableId = {R.drawable.pin_004, R.drawable.pin_005, R.drawable.pin_006, R.drawable.pin_007, R.drawable.pin_008, R.drawable.pin_009, R.drawable.pin_010, R.drawable.pin_011,
		R.drawable.pin_012, R.drawable.pin_013, R.drawable.pin_014, R.drawable.pin_015, R.drawable.pin_016, R.drawable.pin_017, R.drawable.pin_018, R.drawable.pin_019, R.drawable.pin_020, R.drawable.pin_021,
		R.drawable.pin_022, R.drawable.pin_023, R.drawable.pin_024, R.drawable.pin_025
	};
	 
	/**
	 * Receives the summary text built in getAddress. It is checked for null before each use.
	 */
	ActiveAreaFragment.ActiveAreaInterface activeAreaInterface = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{	 
	 	super.onCreate(savedInstanceState);
	 	
	 	setContentView(R.layout.map_view_baidu_activearea);
	 	mapView = (MapView)findViewById(R.id.mapview);
	 	
	 	// the map's third child is its zoom control
	 	ZoomControls  chd = (ZoomControls)mapView.getChildAt(2);
	 	// 120 px of right padding moves the zoom buttons away from the right edge.
	 	chd.setPadding(0, 0, 120, 0);
  	}
 
	@Override
	public void onStart()
	{
	 	super.onStart();
	}
	 
	public void startCircleAnimate(int position) {
	}
	 
	public void showPoint(int position) {
	}
	 
	@Override
	protected void onResume()
	{
	 	super.onResume();
	}
	 
	public void addAllOverlayItem() {
	}
	 
	public void refresh() {}
	 
	
 	public void refresh(ArrayList<ActiveAreaData> array, boolean isMapSearch) {
 	}

	private void initiateLayer() {
	}
	
	public void updateMapMarkers(ArrayList<ActiveAreaData> array, boolean isMapSearch) {
	}
	
	private void getAddress(final int index, final double lat, final double lon) {
		// The address lookup is a network call, so it runs off the UI thread.
		new Thread()
		{
 			@Override
 			public void run()
 			{
				String address  = ApiHandler.getBaiduQueryReturnAddress(ActiveAreaBaiduMapActivity.this, lat, lon);
				// A reply of "1" or an empty string is shown as the localized no-data text.
				if (address.equals("1") || address.equals(""))
				{
					address = getString(R.string.no_data);
				}					
		 
				addressMap.put(index, address);
				// A final copy is needed so the inner Runnable can capture the value.
				final String _address = address;	
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						 
						String electric = electricityArray.get(index);
						String time = MyApplication.fixTimeFormat(timeArray.get(index), " ");
						 
						// Index 0 is shown as "1) ", followed by the time, a full-width space, the
						// battery level, the address, and then longitude before latitude on the
						// last line.
						if (activeAreaInterface!=null) activeAreaInterface.onChangeText((index+1) +") "+time+"　"+getString(R.string.text_electric)+":"+electric+"\n"+getString(R.string.text_location)+":"+_address+"\n"+lon+","+lat);
						 
	 				}
					
				});
 			}
		}.start();
	}
 
	public void changMapSatellite(Boolean SatelliteStatus){
	} 
 
	@Override
	protected void onPause()
	{
		System.out.println("stop");
		super.onPause();
	}
 
	@Override
	protected void onDestroy()
	{
	  	super.onDestroy();
	}

}
