/*
 * Stand-in for the app's cloud server (not part of the app): answers the app's API
 * (POST {base}api/{action}, form fields), a geocoder (GET {base}geocoder?location=lat,lon) and
 * the information pages (GET {base}<name>.html, the file <name>.html beside the data file)
 * on 127.0.0.1, from a JSON data file; edits are kept in memory only.
 *
 * Data file: {"logins": {login: {"password": .., "users": [{account, name, type}]}},
 *             "users": {account: {"status": {..}, "bg_setting": {..}, "sport_setting": {..},
 *                       "positions": [..], "bp": [..], "bg": [..], "bo": [..], "steps": [..], "weight": [..]}}}
 * Every api reply is [{"status": "0" or an error code, "msg": .., the action's fields, "data": [..]}].
 * Errors: 1001 wrong hash, 1002 unknown login or account, 1003 unknown action or bad field.
 */
package com.welvizo.angelcare.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class StandInServer {
	private static final String BASE = "/angelcare/";
	private static final String OK = "0", BAD_HASH = "1001", UNKNOWN = "1002", BAD_REQUEST = "1003";
	/** action → key of the user's records */
	private static final Map<Integer, String> RECORDS = new HashMap<Integer, String>();
	/** form field of action 32 → field of the BG setting */
	private static final String[][] BG_EDIT = {{"edit_b_m_u", "beforeMealUp"}, {"edit_a_m_u", "afterMealUp"},
			{"edit_b_s_u", "bedTimeUp"}, {"edit_b_s", "breakfastStart"}, {"edit_b_e", "breakfastEnd"},
			{"edit_l_s", "lunchStart"}, {"edit_l_e", "lunchEnd"}, {"edit_d_s", "dinnerStart"}, {"edit_d_e", "dinnerEnd"}};
	static {
		RECORDS.put(22, "bp");
		RECORDS.put(23, "bg");
		RECORDS.put(24, "bo");
		RECORDS.put(25, "steps");
		RECORDS.put(26, "weight");
	}

	private final HttpServer server;
	private final JSONObject data;
	private final File pages;

	private StandInServer(HttpServer server, JSONObject data, File pages) {
		this.server = server;
		this.data = data;
		this.pages = pages;
	}

	/** Starts on 127.0.0.1:port (0 = any free port) with the data of dataJson. */
	public static StandInServer start(int port, File dataJson) throws IOException {
		JSONObject data;
		try {
			data = new JSONObject(new String(readAll(new FileInputStream(dataJson)), "UTF-8"));
		} catch (JSONException e) {
			throw new IOException("bad data file " + dataJson + ": " + e.getMessage());
		}
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		final StandInServer s = new StandInServer(http, data, dataJson.getAbsoluteFile().getParentFile());
		http.createContext(BASE, new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				s.handlePage(ex);
			}
		});
		http.createContext(BASE + "api/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				s.handleApi(ex);
			}
		});
		http.createContext(BASE + "geocoder", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				s.handleGeocoder(ex);
			}
		});
		http.start();
		return s;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + getPort() + BASE;
	}

	/** The live data; tests may edit it (synchronize on it while the server runs). */
	public JSONObject getData() {
		return data;
	}

	public void stop() {
		server.stop(0);
	}

	/* ---- HTTP ---- */

	private void handleApi(HttpExchange ex) throws IOException {
		try {
			if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
				send(ex, 405, "text/plain", "POST only");
				return;
			}
			int action;
			try {
				action = Integer.parseInt(ex.getRequestURI().getPath().substring((BASE + "api/").length()));
			} catch (NumberFormatException e) {
				send(ex, 404, "text/plain", "no such action");
				return;
			}
			Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), "UTF-8"));
			JSONObject reply;
			synchronized (data) {
				reply = answer(action, form);
			}
			send(ex, 200, "application/json; charset=utf-8", new JSONArray().put(reply).toString());
		} catch (JSONException e) {
			send(ex, 500, "text/plain", e.toString());
		} catch (RuntimeException e) {
			send(ex, 500, "text/plain", e.toString());
		}
	}

	private void handleGeocoder(HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getRawQuery();
		String location = (query != null) ? parseForm(query).get("location") : null;
		String[] ll = (location != null) ? location.split(",") : new String[0];
		try {
			double lat = Double.parseDouble(ll[0].trim());
			double lon = Double.parseDouble(ll[1].trim());
			send(ex, 200, "text/plain; charset=utf-8", String.format(Locale.US, "Near %.4f,%.4f", lat, lon));
		} catch (RuntimeException e) {
			send(ex, 400, "text/plain", "location=lat,lon expected");
		}
	}

	private void handlePage(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring(BASE.length());
		File page = new File(pages, name);
		if (!"GET".equalsIgnoreCase(ex.getRequestMethod()) || !name.matches("[a-z0-9_-]+\\.html") || !page.isFile()) {
			send(ex, 404, "text/plain", "no such page");
			return;
		}
		send(ex, 200, "text/html; charset=utf-8", new String(readAll(new FileInputStream(page)), "UTF-8"));
	}

	private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		byte[] b = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, b.length);
		OutputStream os = ex.getResponseBody();
		os.write(b);
		os.close();
	}

	private static Map<String, String> parseForm(String text) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String[] pairs = text.split("&");
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].length() == 0) continue;
			int eq = pairs[i].indexOf('=');
			String k = (eq < 0) ? pairs[i] : pairs[i].substring(0, eq);
			String v = (eq < 0) ? "" : pairs[i].substring(eq + 1);
			form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
		return form;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) buf.write(b, 0, n);
			return buf.toByteArray();
		} finally {
			in.close();
		}
	}

	/* ---- API ---- */

	private static JSONObject status(String code) throws JSONException {
		// an error's msg carries its code, which the app turns into text
		return new JSONObject().put("status", code).put("msg", OK.equals(code) ? "success" : code);
	}

	private JSONObject answer(int action, Map<String, String> form) throws JSONException {
		String loginAccount = form.get("login_account");
		JSONObject login = (loginAccount != null) ? data.getJSONObject("logins").optJSONObject(loginAccount) : null;
		if (login == null) return status(UNKNOWN);
		String timestamp = form.containsKey("timestamp") ? form.get("timestamp") : "";
		String hash = md5(loginAccount + login.optString("password") + timestamp);
		if (!hash.equalsIgnoreCase(form.containsKey("hash") ? form.get("hash") : "")) return status(BAD_HASH);
		JSONArray users = login.optJSONArray("users");
		if (action == 10) return status(OK).put("data", users != null ? users : new JSONArray());

		String account = form.get("account");
		if (account == null || !watches(users, account)) return status(UNKNOWN);
		JSONObject all = data.optJSONObject("users");
		if (all == null) data.put("users", all = new JSONObject());
		JSONObject user = all.optJSONObject(account);
		if (user == null) all.put(account, user = new JSONObject());

		if (RECORDS.containsKey(action)) {
			return status(OK).put("data", inRange(user.optJSONArray(RECORDS.get(action)),
					toLong(form.get("time_start")), toLong(form.get("time_end"))));
		}
		switch (action) {
		case 21:
			return copyFields(user.optJSONObject("status"), status(OK));
		case 32:
			JSONObject setting = user.optJSONObject("bg_setting");
			if (setting == null) user.put("bg_setting", setting = new JSONObject());
			for (int i = 0; i < BG_EDIT.length; i++) {
				if (form.containsKey(BG_EDIT[i][0])) setting.put(BG_EDIT[i][1], form.get(BG_EDIT[i][0]));
			}
			return copyFields(setting, status(OK));
		case 31:
			return copyFields(user.optJSONObject("bg_setting"), status(OK));
		case 37:
			return copyFields(user.optJSONObject("sport_setting"), status(OK));
		case 60:
			JSONArray positions = user.optJSONArray("positions");
			return status(OK).put("data", positions != null ? positions : new JSONArray());
		case 61:
		case 62:
			int no;
			try {
				no = Integer.parseInt(form.get("no"));
			} catch (NumberFormatException e) {
				return status(BAD_REQUEST);
			}
			if (no < 1) return status(BAD_REQUEST);
			JSONArray kept = withoutSlot(user.optJSONArray("positions"), no);
			if (action == 61) {
				kept.put(new JSONObject().put("no", no).put("title", value(form, "name")).put("mac", value(form, "mac"))
						.put("gps_latlng", value(form, "gps_latlng")).put("address", value(form, "address")));
			}
			user.put("positions", kept);
			return status(OK);
		default:
			return status(BAD_REQUEST);
		}
	}

	private static boolean watches(JSONArray users, String account) {
		for (int i = 0; users != null && i < users.length(); i++) {
			JSONObject u = users.optJSONObject(i);
			if (u != null && account.equals(u.optString("account"))) return true;
		}
		return false;
	}

	private static String value(Map<String, String> form, String key) {
		return form.containsKey(key) ? form.get(key) : "";
	}

	private static long toLong(String s) {
		try {
			return (s != null) ? Long.parseLong(s.trim()) : -1;
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** Records with start <= time <= end; -1 leaves that side open. */
	private static JSONArray inRange(JSONArray records, long start, long end) {
		JSONArray out = new JSONArray();
		for (int i = 0; records != null && i < records.length(); i++) {
			JSONObject r = records.optJSONObject(i);
			if (r == null) continue;
			long t = r.optLong("time");
			if ((start == -1 || t >= start) && (end == -1 || t <= end)) out.put(r);
		}
		return out;
	}

	private static JSONArray withoutSlot(JSONArray positions, int no) {
		JSONArray out = new JSONArray();
		for (int i = 0; positions != null && i < positions.length(); i++) {
			JSONObject p = positions.optJSONObject(i);
			if (p != null && p.optInt("no") != no) out.put(p);
		}
		return out;
	}

	private static JSONObject copyFields(JSONObject from, JSONObject to) throws JSONException {
		if (from == null) return to;
		Iterator<String> keys = from.keys();
		while (keys.hasNext()) {
			String k = keys.next();
			to.put(k, from.get(k));
		}
		return to;
	}

	private static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < d.length; i++) sb.append(String.format("%02x", d[i] & 0xff));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
