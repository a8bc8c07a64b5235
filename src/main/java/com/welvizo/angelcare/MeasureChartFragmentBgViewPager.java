/*
 * Hosts the three glucose pages in a ViewPager: the first chart, the second chart and the web
 * page. The adapter and pages are rebuilt on each onStart through the child fragment manager. The
 * activity and the pager are static, so the static onFooterBarChangePage can use the activity from
 * the instance attached last. It goes back once and shows a new instance of this fragment.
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

import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;
import java.util.List;

public class MeasureChartFragmentBgViewPager extends Fragment {

	/**
	 * Shared by every instance, and overwritten by each onAttach. onFooterBarChangePage needs it
	 * to be non-null and a MainPageActivity.
	 */
	static Activity activity;
	static ViewPager pager;
    View view;
    TextView bgTextValue;
	TextView bgTextDate;
	LinearLayout bgValueParent;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		MeasureChartFragmentBgViewPager.activity = activity;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
    {       
        if (container == null) {
            return null;
        }
        view =  (LinearLayout)inflater.inflate(R.layout.measure_viewpager_detail_bg, container, false);
        
        return view;
    }
    
	/**
	 * Needs view from onCreateView, which runs before onStart. Each start creates three new page
	 * fragments and a new adapter.
	 */
	private void BgInitialisePaging(){
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(Fragment.instantiate(getActivity(), 
				MeasureChartFragmentBg.class.getName()));
		fragments.add(Fragment.instantiate(getActivity(), 
				MeasureChartFragmentBgPage2.class.getName()));
		fragments.add(Fragment.instantiate(getActivity(), 
				MeasureChartFragmentBgPage3.class.getName()));
		// The child fragment manager makes the pages children of this fragment, so they follow its
		// lifecycle.
		PagerAdapter mPagerAdapter  = new PagerAdapter(getChildFragmentManager(), fragments);
		
		pager = (ViewPager)view.findViewById(R.id.viewpager);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				System.out.println("pager.getCurrentItem()..."+position);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) { 
						
			}
			
			@Override
			public void onPageScrollStateChanged(int position) {
				
			}
		});
		pager.setAdapter(mPagerAdapter);
		// A limit of 2 keeps all three pages alive from any position, so no chart is rebuilt when
		// the user swipes.
		pager.setOffscreenPageLimit(2);
	}
	
	public static void onFooterBarChangePage() {
		
		// Goes back first, then sets a new pager as the center fragment under the tag chart.
		activity.onBackPressed();
		((MainPageActivity)activity).
				changeCenterFragment(new MeasureChartFragmentBgViewPager(), 
						"chart", true);
	}
	
	public interface TestListener{
		public void testChange();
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
}
