/*
 * Shows a web page in the third pager slot. onCreateView inflates a WebView layout, sets it to fit
 * the page width, and loads one of two pages under the configured server URL. The lifecycle
 * overrides only call through to the superclass.
 */
package com.welvizo.angelcare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welvizo.angelcare_cn_hm.R;

public class MeasureChartFragmentBpPage3 extends Fragment  {

	View view;
	String myURL;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With no container, the fragment has no view and nothing is loaded.
		if (container == null) {
			return null;
		}
		view = (WebView) inflater.inflate(
				R.layout.measure_viewpager_detail_bg3, container, false);
		WebView mWebView = (WebView) view.findViewById(R.id.bg_webView1);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		
		// A stored value above 3 picks the hypertension page. A value of 3 or less, for example 0,
		// picks the hypotension page.
		if(PrefConstant.getMeasureBeforeX(this.getActivity())>3){
			myURL = PrefConstant.getServerUrl(getActivity()) + "hypertension.html";
		}else {
			myURL = PrefConstant.getServerUrl(getActivity()) + "hypotension.html";
		 }
		mWebView.loadUrl(myURL);
		return view;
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
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
