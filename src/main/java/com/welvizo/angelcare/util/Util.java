package com.welvizo.angelcare.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Cache files of server replies (in the app's cache dir), time ranges and the network state.
 */
public class Util {
	private static final String TAG = "Util";

	/** Last modification time of the cache file, 0 when it does not exist. */
	public static long getCatchDataLastModify(Context context, String name) {
		File f = new File(context.getCacheDir(), name);
		return f.exists() ? f.lastModified() : 0;
	}

	/** Text of the cache file, "" when it cannot be read. */
	public static String readDataFromCatch(Context context, String name) {
		File f = new File(context.getCacheDir(), name);
		FileInputStream in = null;
		try {
			in = new FileInputStream(f);
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) buf.write(b, 0, n);
			return buf.toString("UTF-8");
		} catch (IOException e) {
			Log.w(TAG, "read " + name + ": " + e);
			return "";
		} finally {
			close(in);
		}
	}

	public static void writeDataToCatch(Context context, String name, String data) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(new File(context.getCacheDir(), name));
			out.write(data.getBytes("UTF-8"));
		} catch (IOException e) {
			Log.w(TAG, "write " + name + ": " + e);
		} finally {
			close(out);
		}
	}

	private static void close(java.io.Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException e) {
			Log.w(TAG, "close: " + e);
		}
	}

	/** [00:00:00.000, 23:59:59.999] of the day of cal. */
	public static long[] getDayTimeMillRange(Calendar cal) {
		Calendar start = startOfDay(cal);
		Calendar end = (Calendar) start.clone();
		end.add(Calendar.DATE, 1);
		return new long[] {start.getTimeInMillis(), end.getTimeInMillis() - 1};
	}

	/** First to last millisecond of the calendar week of cal (from cal.getFirstDayOfWeek()). */
	public static long[] getWeekTimeMillRange(Calendar cal) {
		Calendar start = startOfDay(cal);
		start.add(Calendar.DATE, -((start.get(Calendar.DAY_OF_WEEK) - start.getFirstDayOfWeek() + 7) % 7));
		Calendar end = (Calendar) start.clone();
		end.add(Calendar.DATE, 7);
		return new long[] {start.getTimeInMillis(), end.getTimeInMillis() - 1};
	}

	/** First to last millisecond of the month of cal. */
	public static long[] getMonthTimeMillRange(Calendar cal) {
		Calendar start = startOfDay(cal);
		start.set(Calendar.DAY_OF_MONTH, 1);
		Calendar end = (Calendar) start.clone();
		end.add(Calendar.MONTH, 1);
		return new long[] {start.getTimeInMillis(), end.getTimeInMillis() - 1};
	}

	private static Calendar startOfDay(Calendar cal) {
		Calendar c = (Calendar) cal.clone();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}

	public static boolean hasNet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = (cm != null) ? cm.getActiveNetworkInfo() : null;
		return info != null && info.isConnected();
	}
}
