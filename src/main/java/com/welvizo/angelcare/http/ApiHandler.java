/*
 * Sends a form-encoded POST and a plain GET to paths under the server URL from PrefConstant. Both
 * requests get their connection from open(), which sets the timeouts and turns caching off, and
 * read their answer through readReply(), which turns a 200 body into UTF-8 text. Each public
 * method disconnects in finally and never throws: any exception becomes a fixed result, null from
 * post and "1" from the geocoder query.
 */
package com.welvizo.angelcare.http;

import android.content.Context;
import android.util.Log;

import com.welvizo.angelcare.PrefConstant;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Requests to the server named by PrefConstant.getServerUrl.
 */
public class ApiHandler {
	private static final String TAG = "ApiHandler";
	/**
	 * Milliseconds, applied by open() both to connecting and to each read.
	 */
	private static final int TIMEOUT = 10000;

	/**
	 * POSTs the params as form fields to {server}api/{action}.
	 * @return the reply text, null when there is no answer
	 */
	public static String post(Context context, int action, Map<String, String> params) {
		HttpURLConnection conn = null;
		try {
			StringBuilder body = new StringBuilder();
			if (params != null) {
				for (Map.Entry<String, String> e : params.entrySet()) {
					// The '&' goes only between pairs, so a single param gives "k=v". A null value
					// is sent as an empty field, e.g. {a=1, b=null} gives "a=1&b=" (pair order
					// follows the map's iteration).
					if (body.length() > 0) body.append('&');
					body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=');
					body.append(URLEncoder.encode(e.getValue() != null ? e.getValue() : "", "UTF-8"));
				}
			}
			byte[] out = body.toString().getBytes("UTF-8");
			conn = open(PrefConstant.getServerUrl(context) + "api/" + action);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			// The length comes from the byte array that os.write sends, so the declared length
			// matches the body exactly.
			conn.setFixedLengthStreamingMode(out.length);
			OutputStream os = conn.getOutputStream();
			os.write(out);
			os.close();
			return readReply(conn);
		} catch (Exception e) {
			Log.w(TAG, "post " + action + " failed: " + e);
			return null;
		} finally {
			if (conn != null) conn.disconnect();
		}
	}

	/**
	 * GETs {server}geocoder?location=lat,lon.
	 * @return the address of the point, "1" when the query fails
	 */
	public static String getBaiduQueryReturnAddress(Context context, double lat, double lon) {
		HttpURLConnection conn = null;
		try {
			conn = open(PrefConstant.getServerUrl(context) + "geocoder?location=" + lat + "," + lon);
			String reply = readReply(conn);
			// A blank body, a non-200 answer and an exception all give the same "1", so callers
			// cannot tell them apart.
			return (reply != null && reply.trim().length() > 0) ? reply.trim() : "1";
		} catch (Exception e) {
			Log.w(TAG, "geocoder failed: " + e);
			return "1";
		} finally {
			if (conn != null) conn.disconnect();
		}
	}

	private static HttpURLConnection open(String url) throws java.io.IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setUseCaches(false);
		return conn;
	}

	/** The body of a 200 reply as UTF-8 text, else null. */
	private static String readReply(HttpURLConnection conn) throws java.io.IOException {
		// Any code other than 200, including other 2xx codes, yields null.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			Log.w(TAG, conn.getURL() + " answered " + conn.getResponseCode());
			return null;
		}
		InputStream in = conn.getInputStream();
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) buf.write(b, 0, n);
			// The whole buffer is decoded once, so a multi-byte character split across two
			// 4096-byte reads still comes out whole.
			return buf.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
