/*
 * Third page of the glucose pager: a WebView that loads one of two HTML pages from the server
 * address, chosen by the stored measure-before value.
 */
package com.welvizo.angelcare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welvizo.angelcare_cn_hm.R;

public class MeasureChartFragmentBgPage3 extends Fragment {
	
    View view;
    String myURL;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) { 
        // With no container, the fragment returns no view and loads nothing.
        if (container == null) {
            return null;
        }
        view =  (WebView)inflater.inflate(R.layout.measure_viewpager_detail_bg3, container, false);
        WebView mWebView = (WebView) view.findViewById(R.id.bg_webView1);
        
        // A wide viewport with overview mode scales the page to the WebView's width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        
        System.out.println("PrefConstant.getMeasureBeforeX(getActivity())..." + PrefConstant.getMeasureBeforeX(getActivity()));
        // Values above 2 pick the high blood sugar page. For example, 3 loads highbloodsugar.html,
        // and 2 or less loads hypoglycemia.html.
        if(PrefConstant.getMeasureBeforeX(getActivity())>2)
        {
        	myURL = PrefConstant.getServerUrl(getActivity()) + "highbloodsugar.html";
        }
        else
        {
        	myURL = PrefConstant.getServerUrl(getActivity()) + "hypoglycemia.html";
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
