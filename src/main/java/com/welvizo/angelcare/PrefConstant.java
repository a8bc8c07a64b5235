package com.welvizo.angelcare;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the SharedPreferences "angelcare": measurement limits, the values of the chart
 * point last tapped, the last login and the server address.
 */
public class PrefConstant {
	private static final String PREF_NAME = "angelcare";
	private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:7000/angelcare/";

	private static SharedPreferences prefs(Context context) {
		// a detached fragment hands over a null context: the application's one serves then
		Context c = (context != null) ? context : MyApplication.getAppContext();
		return c.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	private static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	private static void putFloat(Context context, String key, float value) {
		prefs(context).edit().putFloat(key, value).commit();
	}

	private static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	/** Systolic upper limit in mmHg. */
	public static int getMeasureSystolicUp(Context context) {
		return prefs(context).getInt("measure_systolic_up", 140);
	}

	/** Diastolic upper limit in mmHg. */
	public static int getMeasureDiastolicUp(Context context) {
		return prefs(context).getInt("measure_diastolic_up", 90);
	}

	/** Before-meal glucose upper limit in mg/dL x 10. */
	public static int getMeasureBeforeMealUp(Context context) {
		return prefs(context).getInt("measure_before_meal_up", 1260);
	}

	public static void setMeasureBeforeMealUp(Context context, int value) {
		putInt(context, "measure_before_meal_up", value);
	}

	public static int getMeasureStepCount(Context context) {
		return prefs(context).getInt("measure_step_count", 10000);
	}

	public static void setMeasureStepCount(Context context, int value) {
		putInt(context, "measure_step_count", value);
	}

	/** Daily distance goal in metres. */
	public static int getMeasureDistance(Context context) {
		return prefs(context).getInt("measure_distance", 5000);
	}

	public static void setMeasureDistance(Context context, int value) {
		putInt(context, "measure_distance", value);
	}

	/** Colour of the tapped chart point, as the decimal text of its ARGB int. */
	public static String getMeasureClickColor(Context context) {
		return prefs(context).getString("measure_click_color", String.valueOf(0xFFFFFFFF));
	}

	public static void setMeasureClickColor(Context context, String color) {
		putString(context, "measure_click_color", color);
	}

	public static float getMeasureClickValue(Context context) {
		return prefs(context).getFloat("measure_click_value", 0f);
	}

	public static void setMeasureClickValue(Context context, float value) {
		putFloat(context, "measure_click_value", value);
	}

	public static int getMeasureClickValue2(Context context) {
		return prefs(context).getInt("measure_click_value2", 0);
	}

	public static void setMeasureClickValue2(Context context, int value) {
		putInt(context, "measure_click_value2", value);
	}

	public static Float getMeasureClickValuePulse(Context context) {
		return prefs(context).getFloat("measure_click_value_pulse", 0f);
	}

	public static void setMeasureClickValuePulse(Context context, float value) {
		putFloat(context, "measure_click_value_pulse", value);
	}

	public static String getMeasureClickDate(Context context) {
		return prefs(context).getString("measure_click_date", "");
	}

	public static void setMeasureClickDate(Context context, String date) {
		putString(context, "measure_click_date", date);
	}

	/** Number of readings over the limit in the chart drawn last. */
	public static int getMeasureBeforeX(Context context) {
		return prefs(context).getInt("measure_before_x", 0);
	}

	public static void setMeasureBeforeX(Context context, int value) {
		putInt(context, "measure_before_x", value);
	}

	/** Slope of the trend line in the chart drawn last. */
	public static float getMeasureBeforeBate(Context context) {
		return prefs(context).getFloat("measure_before_bate", 0f);
	}

	public static void setMeasureBeforeBate(Context context, float value) {
		putFloat(context, "measure_before_bate", value);
	}

	public static String getLastLoginAccount(Context context) {
		return prefs(context).getString("last_login_account", "");
	}

	public static void setLastLoginAccount(Context context, String account) {
		putString(context, "last_login_account", account);
	}

	public static String getLastLoginPw(Context context) {
		return prefs(context).getString("last_login_pw", "");
	}

	public static void setLastLoginPw(Context context, String pw) {
		putString(context, "last_login_pw", pw);
	}

	/** Base address of the server, ending with "/". */
	public static String getServerUrl(Context context) {
		return prefs(context).getString("server_url", DEFAULT_SERVER_URL);
	}

	public static void setServerUrl(Context context, String url) {
		putString(context, "server_url", (url != null && !url.endsWith("/")) ? url + "/" : url);
	}
}
