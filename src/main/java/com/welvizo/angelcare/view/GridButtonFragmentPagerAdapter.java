/*
 * Supplies one page, inflated from grid_buttons, whose buttons all share a single click listener.
 * The listener maps the clicked id to a new fragment and a tag and asks the hosting BaseActivity
 * to swap that fragment into the centre. The active-area button instead starts its own activity.
 * The adapter keeps the Fragment it was built with only to reach that fragment's activity.
 */
package com.welvizo.angelcare.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvizo.angelcare.ActiveAreaBaiduMapActivity;
import com.welvizo.angelcare.BaseActivity;
import com.welvizo.angelcare.DeviceStatusFragment;
import com.welvizo.angelcare.MeasureChartFragmentBgViewPager;
import com.welvizo.angelcare.MeasureChartFragmentBo;
import com.welvizo.angelcare.MeasureChartFragmentBpViewPager;
import com.welvizo.angelcare.MeasureChartFragmentPed;
import com.welvizo.angelcare.MeasureChartFragmentWt;
import com.welvizo.angelcare.OwnPositionListFragment2;
import com.welvizo.angelcare.WarmSettingMeasureBgFragment;
import com.welvizo.angelcare_cn_hm.R;

/**
 * The home page's pager: one page, a grid of buttons each opening its page in the centre (back
 * returns home); the active-area map is an activity of its own.
 */
public class GridButtonFragmentPagerAdapter extends PagerAdapter {
	/** The tag MyCanvas finds its chart fragment by. */
	private static final String CHART_TAG = "chart";
	/**
	 * Each id must be present in grid_buttons, because instantiateItem sets the listener on every
	 * lookup without a null check.
	 */
	private static final int[] BUTTON_IDS = {R.id.grid_bp, R.id.grid_bg, R.id.grid_bo, R.id.grid_wt, R.id.grid_steps,
			R.id.grid_device, R.id.grid_own_position, R.id.grid_bg_reminder, R.id.grid_active_area};

	private final Fragment fragment;

	public GridButtonFragmentPagerAdapter(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// Only position 0 exists, so instantiateItem never looks at position.
		return 1;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = LayoutInflater.from(container.getContext()).inflate(R.layout.grid_buttons, container, false);
		for (int i = 0; i < BUTTON_IDS.length; i++)
			page.findViewById(BUTTON_IDS[i]).setOnClickListener(click);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	private final View.OnClickListener click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A click that arrives after the fragment has detached finds no activity and is
			// ignored. The cast below also requires the host to be a BaseActivity.
			if (fragment.getActivity() == null)
				return;
			int id = v.getId();
			if (id == R.id.grid_active_area) {
				fragment.startActivity(new Intent(fragment.getActivity(), ActiveAreaBaiduMapActivity.class));
				return;
			}
			Fragment page;
			// All five chart pages share CHART_TAG, while each other page is tagged with its class
			// name.
			String tag = CHART_TAG;
			if (id == R.id.grid_bp) {
				page = new MeasureChartFragmentBpViewPager();
			} else if (id == R.id.grid_bg) {
				page = new MeasureChartFragmentBgViewPager();
			} else if (id == R.id.grid_bo) {
				page = new MeasureChartFragmentBo();
			} else if (id == R.id.grid_wt) {
				page = new MeasureChartFragmentWt();
			} else if (id == R.id.grid_steps) {
				page = new MeasureChartFragmentPed();
			} else if (id == R.id.grid_device) {
				page = new DeviceStatusFragment();
				tag = DeviceStatusFragment.class.getName();
			} else if (id == R.id.grid_own_position) {
				page = new OwnPositionListFragment2();
				tag = OwnPositionListFragment2.class.getName();
			} else {
				// Only grid_bg_reminder reaches this branch, being the one id left in BUTTON_IDS
				// after the checks above.
				page = new WarmSettingMeasureBgFragment();
				tag = WarmSettingMeasureBgFragment.class.getName();
			}
			((BaseActivity) fragment.getActivity()).changeCenterFragment(page, tag, true);
		}
	};
}
