package com.welvizo.angelcare;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.welvizo.angelcare.definition.TextSize;
import com.welvizo.angelcare_cn_hm.R;

/**
 * The application: keeps its context for code without one, the text sizes in pixels for this
 * screen, and turns the server's error codes into messages.
 */
public class MyApplication extends Application {
	private static Context context;
	public static int textSizePxS = 14, textSizePxM = 16, textSizePxL = 20;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		textSizePxS = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
		textSizePxM = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
		textSizePxL = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, dm));
	}

	public static Context getAppContext() {
		return context;
	}

	public static void log(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	/** Sets the pixel size of the given size on a TextView (buttons and edits included); other views are left alone. */
	public static void setTextSize(View v, TextSize size) {
		if (!(v instanceof TextView))
			return;
		int px = (size == TextSize.S) ? textSizePxS : (size == TextSize.L) ? textSizePxL : textSizePxM;
		((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	}

	/**
	 * A server time ("yyyy-MM-ddTHH:mm:ss", with or without fraction and "Z", or "yyyyMMddHHmmss")
	 * as date + separator + time.
	 */
	public static String fixTimeFormat(String time, String separator) {
		if (time == null)
			return "";
		String t = time.trim();
		if (t.matches("\\d{14}")) {
			return t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8) + separator
					+ t.substring(8, 10) + ":" + t.substring(10, 12) + ":" + t.substring(12);
		}
		if (t.endsWith("Z"))
			t = t.substring(0, t.length() - 1);
		int colon = t.indexOf(':');
		int dot = t.lastIndexOf('.');
		if (colon > 0 && dot > colon)
			t = t.substring(0, dot);
		String[] parts = t.split("[T ]+", 2);
		return (parts.length == 2) ? parts[0] + separator + parts[1] : t;
	}

	/** The message for an error code of the server ("1001", "1002") or of the service ("network"). */
	public String parseErrorCodeMessage(String code) {
		if ("1001".equals(code))
			return getString(R.string.alert_wrong_password);
		if ("1002".equals(code))
			return getString(R.string.alert_unknown_account);
		if ("network".equals(code))
			return getString(R.string.alert_no_network);
		return getString(R.string.alert_error_code, (code != null) ? code : "");
	}
}
