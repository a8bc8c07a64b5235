/*
 * Fragment that shows one chart page. The argument bundle that the adapter sets is handed to the
 * MyCanvas view as its tag, and the canvas draws from that bundle. selectLastData forwards the
 * request to that canvas.
 */
package com.brivelio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvizo.angelcare_cn_hm.R;

public class Page extends Fragment {
	private MyCanvas	 canvas;
	
	public static Page getInstance() {
		Page  page = new Page();
		
		return page;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View  view = inflater.inflate(R.layout.chart, container, false);
		Bundle  args = getArguments();
		canvas = (MyCanvas)view.findViewById(R.id.chart);
		// The canvas finds its data, range, unit and warning lines through this tag.
		canvas.setTag(args);
		if (Build.VERSION.SDK_INT >= 11) {
			// Switches the chart's view to software drawing on API level 11 and above.
			view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//LAYER_TYPE_SOFTWARE:使用软件绘制	
		}
		return view;
	} 
	
	/**
	 * Works only once onCreateView has assigned canvas.
	 */
	public void  selectLastData() {
		canvas.selectLastData();
	}
}
