/*
 * Home page fragment that shows a grid of buttons in a ViewPager, with a row of dot images under
 * it. onAttach records a screen view and keeps the host activity as a MainPageInterface.
 * onCreateView finds the row and the pager and installs the first adapter. Each onResume shows a
 * wait dialog and posts a 500 ms task that closes it and installs a new adapter. onPause cancels
 * that task and closes the dialog, so a paused fragment never has its adapter replaced.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.view.GridButtonFragmentPagerAdapter;
import com.welvizo.angelcare_cn_hm.R;

public class MainPageFragment extends BaseFragment{
	
    ViewPager gridPager = null;
    TableRow row = null;
    MainPageInterface listener=null;
    private ProgressDialog pDialog = null;
    private Handler handler = null;
    
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		//Google Tracker
		easyTracker.set("&cd", "View_Main_Fragment");
        easyTracker.send(MapBuilder.createAppView().build());
		try {
			// If the activity does not implement MainPageInterface, the cast fails, the error is
			// only logged, and listener stays null. onStart and onResume then skip every call that
			// needs it.
			listener=(MainPageInterface)activity;
		}catch(ClassCastException e){
			MyApplication.log(getClass().getName(),"class["+activity.toString()+"]must implements OnFooterPageChangeListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.fragment_main_page, container, false);
        row = (TableRow)v.findViewById(R.id.pageHintRow);
        gridPager = (ViewPager)v.findViewById(R.id.pager_grid);
        gridPager.setVisibility(View.VISIBLE);  
        
        initiate();
        return v;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The 500 ms wait ends with the pause; onResume starts it again.
		handler.removeCallbacksAndMessages(null);
		if(pDialog!=null && pDialog.isShowing())
			pDialog.dismiss();
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if(listener!=null){
			listener.setPageTitle(getString(R.string.text_home_page));
			listener.setRightBtn(0, "", null);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if(listener!=null){
			// Any dialog still showing from an earlier resume is closed before the field is
			// pointed at a new one, so no earlier dialog is left open without a reference.
			if(pDialog!=null && pDialog.isShowing() && !isDetached())
				pDialog.dismiss();
			
			if(!isDetached())
				pDialog = ProgressDialog.show((Activity)listener, getString(R.string.app_name), getString(R.string.alert_wait));
		}
		
		// After 500 ms the wait dialog is closed and the grid pager gets a fresh adapter, unless
		// the fragment pauses first.
		handler = new Handler(); 
	    // The Handler is created in onResume on the main thread, so the delayed task runs there
	    // and may touch views. onPause can use the field because onResume always runs first.
	    handler.postDelayed(new Runnable() { 
	         public void run() { 
	        	 
	        	 if(!isDetached() && pDialog!=null)
	        		 pDialog.dismiss();
			     
	        	 initiate();
	         } 
	    }, 500); 
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	/**
	 * This sets a new adapter on every call. It runs once from onCreateView and again 500 ms into
	 * each resume.
	 */
	public void initiate(){
		initiateButtonFieldPager();
	}
	private void initiateButtonFieldPager(){
        // Each call builds a new adapter and a new page listener, so the pager's earlier state is
        // replaced, not reused.
        gridPager.setAdapter(new GridButtonFragmentPagerAdapter(this));
        gridPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {}
			@Override
			public void onPageSelected(int index) {
				// Any index modulo 1 is 0, so selecting page 3 gives 0 and the first dot is the
				// one filled.
				index %= 1;
				
				setOnPage(index);
			}
        });
	}
	
	/**
	 * Only child 0 is reset to the empty circle, and then child onIndex is filled. The row must
	 * hold ImageViews at those positions, or the cast or the image call fails.
	 */
	private void setOnPage(int onIndex){
		for(int i=0;i<1;i++){
			ImageView img=(ImageView)row.getChildAt(i);
			img.setImageResource(R.drawable.bg_pager_mainpage_circle);
		}

		ImageView img=(ImageView)row.getChildAt(onIndex);
		img.setImageResource(R.drawable.bg_pager_mainpage_circle_fill);
	}
}
