package com.welvizo.angelcare.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts between ms since 1970 and local-time text, by index into a table of formats:
 * 7 and 13 "yyyy-MM-dd HH:mm" (chart point dates), 9 "MM/dd\nHH:mm" (chart axis labels).
 * An index not in the table uses the format of 7.
 */
public class GMTHandler {

	private static String getFormat(int index) {
		switch (index) {
		case 9:
			return "MM/dd\nHH:mm";
		case 7:
		case 13:
		default:
			return "yyyy-MM-dd HH:mm";
		}
	}

	public static String timeToString(long timeMill, int index) {
		return new SimpleDateFormat(getFormat(index)).format(new Date(timeMill));
	}

	/** @return ms since 1970, -1 when the text does not match the format */
	public static long stringToTime(String text, int index) {
		if (text == null) return -1;
		try {
			return new SimpleDateFormat(getFormat(index)).parse(text).getTime();
		} catch (ParseException e) {
			return -1;
		}
	}
}
