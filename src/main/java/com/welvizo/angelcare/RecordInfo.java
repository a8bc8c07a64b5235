/*
 * Picks a title and an explanation text by the fragment class name in the launching intent's
 * "subClassName" extra, then shows them. An unknown or missing name is logged and the activity
 * closes without ever setting a layout.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.welvizo.angelcare_cn_hm.R;

/**
 * Explains a reading type. The chart's info button names the type by its fragment class in the
 * extra "subClassName".
 */
public class RecordInfo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getIntent().getStringExtra("subClassName");
		int title, text;
		// Both chart pages of blood pressure, and of glucose below, share one explanation. The
		// class name is the receiver of equals because the extra may be null.
		if (MeasureChartFragmentBp.class.getName().equals(name) || MeasureChartFragmentBpPage2.class.getName().equals(name)) {
			title = R.string.btn_menu_manage_bp;
			text = R.string.record_info_bp;
		} else if (MeasureChartFragmentBg.class.getName().equals(name) || MeasureChartFragmentBgPage2.class.getName().equals(name)) {
			title = R.string.btn_menu_manage_bg;
			text = R.string.record_info_bg;
		} else if (MeasureChartFragmentBo.class.getName().equals(name)) {
			title = R.string.btn_menu_manage_bo;
			text = R.string.record_info_bo;
		} else if (MeasureChartFragmentWt.class.getName().equals(name)) {
			title = R.string.btn_menu_manage_wt;
			text = R.string.record_info_wt;
		} else {
			MyApplication.log("RecordInfo", "no explanation for [" + name + "]");
			finish();
			return;
		}
		// The layout is set only once a known type has been found, so the early return above never
		// inflates it.
		setContentView(R.layout.activity_record_info);
		((TextView) findViewById(R.id.record_info_title)).setText(title);
		((TextView) findViewById(R.id.record_info_text)).setText(text);
	}
}
