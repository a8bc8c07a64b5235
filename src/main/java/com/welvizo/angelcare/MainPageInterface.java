package com.welvizo.angelcare;

import android.view.View;

/**
 * What the pages ask of the main screen: its header and the page the footer bar notifies.
 */
public interface MainPageInterface {
	public void setHeaderTitle(String title);

	public void setPageTitle(String title);

	/** res 0 and empty text hide the header's right button; res != 0 is its background. */
	public void setRightBtn(int res, String text, View.OnClickListener listener);

	public void setNowFragment(FooterBarFragment.OnFooterPageChangeListener fragment);
}
