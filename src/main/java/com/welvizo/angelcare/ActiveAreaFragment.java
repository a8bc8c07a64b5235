package com.welvizo.angelcare;

/**
 * Holds the callback through which ActiveAreaBaiduMapActivity hands out the text of the point it
 * shows ("n) time, battery, location, lon,lat").
 */
public class ActiveAreaFragment {

	public interface ActiveAreaInterface {
		void onChangeText(String text);
	}
}
