/*
 * Hosts the three blood-pressure pages in a ViewPager. onCreateView inflates the layout, and
 * onStart builds new instances of both chart pages and the web page, then wires them through a
 * PagerAdapter on the child fragment manager. Selecting the second page hides progress. The host
 * activity is held in a static field so that the static footer-bar method can go back and reopen
 * this screen. The interface methods return null or do nothing.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivelio.DataObject;
import com.brivelio.MyCanvas;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;
import java.util.List;

public class MeasureChartFragmentBpViewPager extends BaseFragment implements MeasureChartListInterface, MyCanvas.SurfaceClickListener {

	View view;
	/**
	 * Static, so every instance shares it and it holds whichever activity attached last.
	 * onFooterBarChangePage relies on onAttach having run.
	 */
	static Activity activity;
	LinearLayout bgValueParent;
	TextView bgTextValue;
	TextView bgTextDate;
	
	ViewPager pager;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		MeasureChartFragmentBpViewPager.activity = activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (container == null) {
			return null;
		}
		view = (LinearLayout) inflater.inflate(
				R.layout.measure_viewpager_detail_bp, container, false);
		return view;
	}
	/**
	 * Called from every onStart, so returning to the screen creates a new adapter and new page
	 * fragments. It relies on view having been inflated in onCreateView.
	 */
	private void BgInitialisePaging() {

        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(Fragment.instantiate(this.getActivity(), MeasureChartFragmentBp.class.getName()));
        fragments.add(Fragment.instantiate(this.getActivity(),MeasureChartFragmentBpPage2.class.getName()));
        fragments.add(Fragment.instantiate(this.getActivity(),MeasureChartFragmentBpPage3.class.getName()));
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        PagerAdapter mPagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments);
        
        pager = (ViewPager) view.findViewById(R.id.viewpager);        
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageScrollStateChanged(int arg0) {}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			@Override
			public void onPageSelected(int arg0) {	
				System.out.println("pager.getCurrentItem()..."+arg0);
				switch (arg0) 
				{
				// Only index 1, the second chart page, hides the progress indicator. Pages 0 and 2
				// leave it as it is.
				case 1:
					hideProgress();
					break;
				default:
				break;
				}
				
			}
		});
		  
        pager.setAdapter(mPagerAdapter);
        // A limit of 2 pages on each side keeps all three pages alive once the pager has been laid
        // out.
        pager.setOffscreenPageLimit(2);
	}
	  /**
	   * Goes back once, then puts a new instance in the centre under the tag "chart". The cast
	   * requires the attached activity to be a MainPageActivity.
	   */
	  public static void onFooterBarChangePage() {
		  activity.onBackPressed();
		  ((MainPageActivity)activity).changeCenterFragment(new MeasureChartFragmentBpViewPager(), "chart", true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		BgInitialisePaging();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public long[] getShowRange() {return null;}
	@Override
	public void clickSurface(DataObject obj) {}
	@Override
	public long[] getShowRangeChart() {
	return null;
	}
}
