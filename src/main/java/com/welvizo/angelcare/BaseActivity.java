package com.welvizo.angelcare;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.welvizo.angelcare_cn_hm.R;

/**
 * An activity with a centre container whose page can be replaced.
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * Puts the fragment in the centre container under the tag; with addToBackStack the back key
	 * returns to the page shown before (the back stack entry is named by the tag).
	 */
	public void changeCenterFragment(Fragment fragment, String tag, boolean addToBackStack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.center_container, fragment, tag);
		if (addToBackStack)
			ft.addToBackStack(tag);
		ft.commit();
	}
}
