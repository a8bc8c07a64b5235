/*
 * Opens each chart page from the home grid, lets its queued service requests reach the server held
 * by AppTestBase, and checks the points drawn on the MyCanvas surfaces and the texts beside them.
 * Records are built with rec() at times relative to today from at() and at9(), and are put on the
 * server for watch001 with serverPut(). open() then clicks a tile, runs the services and collects
 * the chart surfaces through surfaces(). Point data comes from each chart's tag Bundle under
 * "data", and tap() touches a point at its drawn coordinates. The root and charts fields go stale
 * whenever the views are rebuilt, so surfaces() must run again after each reply.
 */
package com.welvizo.angelcare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.brivelio.DataObject;
import com.brivelio.DataObjectItem;
import com.brivelio.MyCanvas;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Each chart from the home grid against the stand-in server, drawn as a device would. */
public class ChartTest extends AppTestBase {
	/**
	 * open() reuses it when it is set, so a second tile click stays in the same activity.
	 */
	MainPageActivity activity;
	View root;
	/**
	 * These are the chart surfaces in the order showSurfaces returns them. Tests take index 0 as
	 * page 1 and index 1 as page 2.
	 */
	List<MyCanvas> charts;

	/** Local time hour:00 of the day daysAgo days before today. */
	static long at(int daysAgo, int hour) {
		Calendar c = Calendar.getInstance();
		// A negative daysAgo gives a day ahead: at(-1, 0) is tomorrow at midnight, which the tests
		// use as the end of today.
		c.add(Calendar.DATE, -daysAgo);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	static long at9(int daysAgo) {
		return at(daysAgo, 9);
	}

	/**
	 * This pattern, to the minute, matches the one the charts store in each point's "date" and
	 * show in the date texts.
	 */
	static String date(long t) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
	}

	/** The server's records (key "bp", "bg", ...) or setting (a JSONObject) of watch001. */
	void serverPut(String key, Object value) throws Exception {
		synchronized (server.getData()) {
			server.getData().getJSONObject("users").getJSONObject("watch001").put(key, value);
		}
	}

	/**
	 * kv alternates key and value, so it must have an even length; an odd one throws at kv[i + 1].
	 */
	static JSONObject rec(long time, Object... kv) throws Exception {
		JSONObject o = new JSONObject().put("time", time);
		for (int i = 0; i < kv.length; i += 2)
			o.put((String) kv[i], kv[i + 1]);
		return o;
	}

	/** A home grid button; the services it starts; the surfaces of the charts it shows. */
	void open(int gridButton) {
		if (activity == null)
			activity = start();
		activity.findViewById(gridButton).performClick();
		idle();
		runServices();
		// The surfaces are collected after the services because the reply rebuilds the charts.
		surfaces();
	}

	void surfaces() {
		root = activity.getWindow().getDecorView();
		charts = showSurfaces(root);
	}

	void back() {
		activity.onBackPressed();
		idle();
	}

	String text(int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	int color(int id) {
		return ((ColorDrawable) root.findViewById(id).getBackground()).getColor();
	}

	@SuppressWarnings("unchecked")
	static ArrayList<DataObject> points(MyCanvas chart) {
		ArrayList<?> data = ((Bundle) chart.getTag()).getParcelableArrayList("data");
		// Only the first series is read. An empty "data" list gives an empty point list instead of
		// failing.
		return data.isEmpty() ? new ArrayList<DataObject>() : (ArrayList<DataObject>) data.get(0);
	}

	void tap(MyCanvas chart, int point) {
		DataObjectItem item = points(chart).get(point).getItems()[0];
		// This is a single ACTION_DOWN at the first item of the point, with down and event time 0
		// and no meta state.
		chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, item.getX(), item.getY(), 0));
		idle();
	}

	String url() {
		return shadowOf((WebView) root.findViewById(R.id.bg_webView1)).getLastLoadedUrl();
	}

	/** Page 3's address is the server setting's page name, and the server answers it with the title. */
	void assertPage3(String name, String title) throws Exception {
		// The page address is the server URL with the page name appended. It is then fetched over
		// HTTP so the title check covers the server's answer as well.
		assertEquals(PrefConstant.getServerUrl(app) + name, url());
		HttpURLConnection c = (HttpURLConnection) new URL(url()).openConnection();
		assertEquals(200, c.getResponseCode());
		Scanner body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
		assertTrue(body.next().contains("<title>" + title + "</title>"));
		body.close();
		c.disconnect();
	}

	/** The next request the app started: {action, time_start, time_end}. */
	long[] asked() {
		// The request is read without being removed. Missing extras read as 0, and with no request
		// queued i is null and this throws.
		Intent i = shadowOf(app).peekNextStartedService();
		return new long[] {i.getIntExtra("action", 0), i.getLongExtra("time_start", 0), i.getLongExtra("time_end", 0)};
	}

	/** The range button; the start day picked in SelectDayRangeDialog (the end stays today); confirm. */
	Dialog pickRange(long from) {
		// Only the start date is set. The dialog is not idled after confirm, so callers run the
		// services themselves.
		root.findViewById(R.id.btn_range).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(from);
		((DatePicker) dialog.findViewById(R.id.dialog_date_start)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		dialog.findViewById(R.id.dialog_btn_confirm).performClick();
		return dialog;
	}

	@Test
	public void bloodPressureChart() throws Exception {
		JSONArray bp = new JSONArray();
		// i = 0 to 8 gives days 8 to 0 ago with bps 120 to 160, bpd 80 to 96 and pulse 70 to 78.
		// The newest reading is 160/96 with pulse 78.
		for (int i = 0; i <= 8; i++) // days 8..0 ago, rising; day 8 is outside the week shown
			bp.put(rec(at9(8 - i), "bps", 120 + 5 * i, "bpd", 80 + 2 * i, "pulse", 70 + i));
		serverPut("bp", bp);
		activity = start();
		activity.findViewById(R.id.grid_bp).performClick();
		idle();
		// The blood pressure request carries no time range: both times are -1.
		assertArrayEquals(new long[] {22, -1, -1}, asked());
		runServices();
		surfaces();
		assertEquals("Blood pressure", text(R.id.header_title));
		assertEquals(7, points(charts.get(0)).size()); // the week up to the newest, its last 7
		assertEquals(date(at9(6)), points(charts.get(0)).get(0).getBundle().getString("date"));
		assertEquals("160.0/96 mmHg", text(R.id.bpTextValue)); // the newest reading
		assertEquals("78.0 bpm", text(R.id.bpTextPulse));
		assertEquals(date(at9(0)), text(R.id.bpTextDate));
		assertEquals(Color.RED, color(R.id.bpValueParent));
		// 4 systolic and 3 diastolic values over 140/90, rising
		assertEquals(activity.getString(R.string.listitem_bp_text1), text(R.id.bpTextValue2));

		// Point 2 of the seven shown is day 4: bps 120 + 5 × 4 = 140, bpd 80 + 2 × 4 = 88 and
		// pulse 74, which is shown in green.
		tap(charts.get(0), 2);
		assertEquals("140/88 mmHg", text(R.id.bpTextValue));
		assertEquals("74.0 bpm", text(R.id.bpTextPulse));
		assertEquals(date(at9(4)), text(R.id.bpTextDate));
		assertEquals(Color.GREEN, color(R.id.bpValueParent));

		// page 3 tells of the over-limit count of the chart drawn before it
		back();
		open(R.id.grid_bp);
		assertPage3("hypertension.html", "High blood pressure");
	}

	@Test
	public void bloodGlucoseChart() throws Exception {
		// A copy of the server setting with beforeMealUp 1100, which sets the limit to 110 mg/dL.
		JSONObject setting = new JSONObject(server.getData().getJSONObject("users").getJSONObject("watch001")
				.getJSONObject("bg_setting").toString()).put("beforeMealUp", "1100");
		serverPut("bg_setting", setting);
		// The values 150, 140 and 120 are over 110, which makes three over the limit. The newest
		// is 90.
		int[] bg = {150, 140, 120, 105, 100, 95, 90};
		JSONArray recs = new JSONArray();
		for (int i = 0; i < bg.length; i++)
			recs.put(rec(at9(6 - i), "bg", bg[i]));
		serverPut("bg", recs);
		open(R.id.grid_bg); // 23, then 31 for the limit of 110 mg/dL
		// The preference keeps the stored value 1100, not 110.
		assertEquals(1100, PrefConstant.getMeasureBeforeMealUp(activity));
		assertEquals(7, points(charts.get(0)).size());
		assertEquals("90.0 mg/dL", text(R.id.bgTextValue));
		assertEquals(date(at9(0)), text(R.id.bgTextDate));
		assertEquals(Color.GREEN, color(R.id.bgValueParent));
		// three over the limit, falling
		assertEquals(activity.getString(R.string.listitem_bg_text4), text(R.id.bgTextValue2));
		tap(charts.get(0), 0);
		// The tapped point shows its value with no decimal, while the newest reading above showed
		// 90.0.
		assertEquals("150 mg/dL", text(R.id.bgTextValue));
		assertEquals(Color.RED, color(R.id.bgValueParent));
		back();
		open(R.id.grid_bg);
		assertPage3("highbloodsugar.html", "High blood sugar");
	}

	@Test
	public void bloodOxygenChart() throws Exception {
		// 88 % is shown in red; 97 % and 95 % are shown in green.
		serverPut("bo", new JSONArray().put(rec(at9(2), "bo", 88, "pulse", 90)).put(rec(at9(1), "bo", 97, "pulse", 66))
				.put(rec(at9(0), "bo", 95, "pulse", 70)));
		open(R.id.grid_bo);
		assertEquals("95 %", text(R.id.boTextValue));
		assertEquals("Pulse 70", text(R.id.boTextPulse));
		assertEquals(date(at9(0)), text(R.id.boTextDate));
		assertEquals(Color.GREEN, color(R.id.boValueParent));
		tap(charts.get(0), 0);
		assertEquals("88 %", text(R.id.boTextValue));
		assertEquals("Pulse 90", text(R.id.boTextPulse));
		assertEquals(Color.RED, color(R.id.boValueParent));

		// the screen left and shown again: the surface made anew gets a drawing thread again
		SurfaceHolder holder = shadowOf(charts.get(0)).getFakeSurfaceHolder();
		charts.get(0).surfaceDestroyed(holder);
		charts.get(0).surfaceCreated(holder);
		// The drawing thread is read from the private canvasthread field by reflection, since
		// nothing public exposes it.
		Field thread = MyCanvas.class.getDeclaredField("canvasthread");
		thread.setAccessible(true);
		assertTrue(((Thread) thread.get(charts.get(0))).isAlive());
	}

	@Test
	public void weightChart() throws Exception {
		// Weight and fat are stored in tenths: 655 shows as 65.5 kg and 235 as 23.5%. The BMI 26.1
		// shows as 26.
		serverPut("weight", new JSONArray().put(rec(at9(1), "weight", 600, "bmi", 17.9, "fat", 200))
				.put(rec(at9(0), "weight", 655, "bmi", 26.1, "fat", 235)));
		open(R.id.grid_wt);
		assertEquals("Weight\n65.5 kg", text(R.id.wtTextValue));
		assertEquals("BMI\n26", text(R.id.bmiTextValue));
		assertEquals("Body fat\n23.5%", text(R.id.fatTextValue));
		assertEquals(date(at9(0)), text(R.id.wtTextDate));
		assertEquals(Color.YELLOW, color(R.id.wtValueParent));
		assertEquals(Color.YELLOW, color(R.id.fatValueParent));
		tap(charts.get(0), 0);
		assertEquals("Weight\n60.0 kg", text(R.id.wtTextValue));
		assertEquals(0xFF99CCFF, color(R.id.bmiValueParent));
	}

	@Test
	public void stepsChart() throws Exception {
		// The goals are 6000 steps and 4000 m. The chart asks for them with action 37 after its
		// readings.
		serverPut("sport_setting", new JSONObject().put("StepCount", "6000").put("Distance", "4000"));
		// Today's two records add up: 2500 + 3600 = 6100 steps and 1700 + 1800 = 3500 m. The day
		// with 0 steps gets no point.
		serverPut("steps", new JSONArray().put(rec(at9(2), "step", 1000, "dist", 700))
				.put(rec(at9(1), "step", 0, "dist", 0)).put(rec(at(0, 8), "step", 2500, "dist", 1700))
				.put(rec(at9(0), "step", 3600, "dist", 1800)));
		open(R.id.grid_steps); // 25, then 37 for the goals
		assertEquals(6000, PrefConstant.getMeasureStepCount(activity));
		assertEquals(2, points(charts.get(0)).size()); // one per day with steps
		assertEquals("Steps\n6100", text(R.id.stepTextValue));
		assertEquals("Distance\n3500 m", text(R.id.distTextValue));
		// The date shown for a day's total is that day's midnight, not the time of a record.
		assertEquals(date(at(0, 0)), text(R.id.stepTextDate));
		assertEquals(Color.GREEN, color(R.id.stepValueParent));
		assertEquals(0xFFF89312, color(R.id.distValueParent));
		tap(charts.get(0), 0);
		assertEquals("Steps\n1000", text(R.id.stepTextValue));
		// 1000 is under the 6000 goal and shows in red; 6100 is over it and shows in green.
		assertEquals(Color.RED, color(R.id.stepValueParent));
		assertEquals(View.INVISIBLE, root.findViewById(R.id.info_btn).getVisibility());
	}

	@Test
	public void rangeButtons() throws Exception {
		// The reading 40 days ago falls outside the day, week and month ranges, so inRange never
		// counts it.
		long today = at9(0), old = at9(40);
		serverPut("bo", new JSONArray().put(rec(old, "bo", 96, "pulse", 60)).put(rec(at9(1), "bo", 97, "pulse", 61))
				.put(rec(today, "bo", 98, "pulse", 62)));
		open(R.id.grid_bo);
		int[] buttons = {R.id.btn_showDay, R.id.btn_showWeek, R.id.btn_showMonth};
		for (int b = 0; b < buttons.length; b++) {
			Calendar now = Calendar.getInstance();
			// The day range runs from today's midnight to 1 ms before tomorrow's. The week and
			// month ranges come from the same Util methods the app is expected to use.
			long[] range = b == 0 ? new long[] {at(0, 0), at(-1, 0) - 1} : b == 1 ? Util.getWeekTimeMillRange(now)
					: Util.getMonthTimeMillRange(now);
			root.findViewById(buttons[b]).performClick();
			assertArrayEquals(new long[] {24, range[0], range[1]}, asked());
			runServices();
			surfaces();
			int inRange = 0;
			for (long t : new long[] {old, at9(1), today})
				if (t >= range[0] && t <= range[1])
					inRange++;
			assertEquals(inRange, points(charts.get(0)).size());
			assertEquals("98 %", text(R.id.boTextValue));
		}

		// a reading new on the server arrives with the day's request and shows once it is answered
		serverPut("bo", new JSONArray().put(rec(today + 60000, "bo", 91, "pulse", 63)));
		root.findViewById(R.id.btn_showDay).performClick();
		runServices();
		surfaces();
		assertEquals("91 %", text(R.id.boTextValue));

		Dialog dialog = pickRange(at9(41));
		// The picked range ends one second before tomorrow's midnight, unlike the day button's one
		// millisecond.
		assertArrayEquals(new long[] {24, at(41, 0), at(-1, 0) - 1000}, asked());
		assertTrue(!dialog.isShowing());
		runServices();
		surfaces();
		assertEquals(4, points(charts.get(0)).size());
	}

	@Test
	public void infoButton() throws Exception {
		open(R.id.grid_bo);
		root.findViewById(R.id.info_btn).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(RecordInfo.class.getName(), started.getComponent().getClassName());
		// The activity is built from the exact intent the info button started, so its extras
		// decide the title and text.
		RecordInfo info = Robolectric.buildActivity(RecordInfo.class, started).setup().get();
		assertEquals("Blood oxygen", ((TextView) info.findViewById(R.id.record_info_title)).getText().toString());
		assertEquals(info.getString(R.string.record_info_bo), ((TextView) info.findViewById(R.id.record_info_text)).getText().toString());
	}

	/* ---- the rules the charts rest on ---- */

	@Test
	public void sevenPointCut() throws Exception {
		// The fragments are fed straight from Db, with no server involved. Nine readings run from
		// day 8 to day 0, and the steps on day 4 are 0.
		activity = start();
		JSONArray bp = new JSONArray(), bg = new JSONArray(), bo = new JSONArray(), wt = new JSONArray(), st = new JSONArray();
		for (int i = 0; i < 9; i++) {
			long t = at9(8 - i);
			bp.put(rec(t, "bps", 120 + i, "bpd", 80, "pulse", 70));
			bg.put(rec(t, "bg", 100 + i));
			bo.put(rec(t, "bo", 90 + i, "pulse", 70));
			wt.put(rec(t, "weight", 600 + i, "bmi", 22, "fat", 200));
			st.put(rec(t, "step", i == 4 ? 0 : 100, "dist", 70));
		}
		Db db = Db.getInstance(app);
		db.insertBloodPressure("watch001", bp);
		db.insertBloodGlucose("watch001", bg);
		db.insertBloodOxygen("watch001", bo);
		db.insertWeightFat("watch001", wt);
		db.insertPedometer("watch001", st);
		MeasureChartFragment[] fs = {new MeasureChartFragmentBp(), new MeasureChartFragmentBpPage2(), new MeasureChartFragmentBg(),
				new MeasureChartFragmentBgPage2(), new MeasureChartFragmentBo(), new MeasureChartFragmentWt(), new MeasureChartFragmentPed()};
		for (MeasureChartFragment f : fs) {
			f.onAttach(activity);
			// Asking for 0 to Long.MAX_VALUE covers every stored reading.
			ArrayList<DataObject> all = f.convertChartLineData(0, Long.MAX_VALUE);
			String name = f.getClass().getSimpleName();
			if (f instanceof MeasureChartFragmentPed) { // no cut: one point per day with steps
				// There are eight points, not nine, because day 4 has 0 steps and gets none.
				assertEquals(8, all.size());
				continue;
			}
			assertEquals(name, 7, all.size()); // the last 7 of 9
			assertEquals(name, date(at9(6)), all.get(0).getBundle().getString("date"));
			// From day 4 on there are five readings, under seven, so none are cut.
			assertEquals(name, 5, f.convertChartLineData(at9(4), Long.MAX_VALUE).size()); // 7 or fewer: all
		}
	}

	@Test
	public void mmolConversions() throws Exception {
		// Unit type 0 is mmol/L.
		Gooson.setBgUnitType(0);
		serverPut("bg_setting", new JSONObject().put("beforeMealUp", "1200")); // 6.67 mmol/L
		int[] bg = {100, 117, 121, 130};
		JSONArray recs = new JSONArray();
		for (int i = 0; i < bg.length; i++)
			recs.put(rec(at9(3 - i), "bg", bg[i]));
		serverPut("bg", recs);
		open(R.id.grid_bg);
		// 100 / 18 = 5.56 truncates to 5.5 and rounds to 5.6, and 121 / 18 = 6.72 gives 6.7 both
		// ways. 130 / 18 = 7.22 gives 7.2.
		float[] page1 = {5.5f, 6.5f, 6.7f, 7.2f}, page2 = {5.6f, 6.5f, 6.7f, 7.2f}; // page 1 truncates, page 2 rounds
		int[] colors = {Color.GREEN, Color.GREEN, Color.RED, Color.RED};
		for (int i = 0; i < bg.length; i++) {
			DataObjectItem item = points(charts.get(0)).get(i).getItems()[0];
			assertEquals(page1[i], item.getValue(), 1e-4);
			// The colors are compared as hex strings so that a failure prints them readably.
			assertEquals(Integer.toHexString(colors[i]), Integer.toHexString(item.getColor()));
			assertEquals(page2[i], points(charts.get(1)).get(i).getItems()[0].getValue(), 1e-4);
			DataObjectItem item2 = points(charts.get(1)).get(i).getItems()[0];
			// the label drawn by the point keeps the decimal
			assertEquals(String.format("%.1f", page1[i]), String.format(item.getFormat(), item.getValue()));
			assertEquals(String.format("%.1f", page2[i]), String.format(item2.getFormat(), item2.getValue()));
		}
		assertEquals(" mmol/L", ((Bundle) charts.get(0).getTag()).getString("unit"));
		assertEquals("7.2 mmol/L", text(R.id.bgTextValue));
		// over the limit as in mg/dL (121 and 130 over 120), rising
		assertEquals(2, PrefConstant.getMeasureBeforeX(app));
		assertEquals(activity.getString(R.string.listitem_bg_text2), text(R.id.bgTextValue2));
		tap(charts.get(0), 1);
		assertEquals("6.5 mmol/L", text(R.id.bgTextValue));
		assertEquals(Color.GREEN, color(R.id.bgValueParent));
	}

	@Test
	public void trendTextChoice() throws Exception {
		// The cases are: 4 over and rising, 3 over and rising, 4 over and falling, 1 over and
		// falling, 0 over and rising, 0 over and flat. Each maps to the text at the same index.
		float[][] cases = {{4, 1}, {3, 1}, {4, -1}, {1, -1}, {0, 1}, {0, 0}}; // over-limit count, slope
		int[][] texts = {{R.string.listitem_bp_text1, R.string.listitem_bp_text2, R.string.listitem_bp_text3,
				R.string.listitem_bp_text4, R.string.listitem_bp_textA, R.string.listitem_bp_textB},
				{R.string.listitem_bg_text1, R.string.listitem_bg_text2, R.string.listitem_bg_text3, R.string.listitem_bg_text4,
				R.string.listitem_bg_textA, R.string.listitem_bg_textB}};
		for (int chart = 0; chart < 2; chart++) {
			open(chart == 0 ? R.id.grid_bp : R.id.grid_bg);
			for (int i = 0; i < cases.length; i++) {
				PrefConstant.setMeasureBeforeX(app, (int) cases[i][0]);
				PrefConstant.setMeasureBeforeBate(app, cases[i][1]);
				// The broadcast with MyCanvas.INTENT_ACTION makes the open page read the two
				// preferences again and choose its text.
				app.sendBroadcast(new Intent(MyCanvas.INTENT_ACTION));
				idle();
				assertEquals(app.getString(texts[chart][i]), text(chart == 0 ? R.id.bpTextValue2 : R.id.bgTextValue2));
			}
			// Going back leaves the home grid ready for the second tile.
			back();
		}
	}

	@Test
	public void stepsPagesAndDots() throws Exception {
		JSONArray steps = new JSONArray();
		for (int d = 25; d >= 0; d--)
			steps.put(rec(at9(d), "step", d == 5 ? 0 : 1000 + d, "dist", 500));
		serverPut("steps", steps);
		open(R.id.grid_steps);
		assertEquals(7, points(charts.get(0)).size()); // days 7..0 but 5
		pickRange(at9(25));
		runServices();
		surfaces();
		ViewPager pager = (ViewPager) root.findViewById(R.id.pager);
		assertEquals(4, pager.getAdapter().getCount()); // 25 days: 8 + 8 + 8 + 1
		assertEquals(4, ((ViewGroup) root.findViewById(R.id.dots)).getChildCount());
		assertEquals(8, points(charts.get(0)).size());
		// Each page holds eight days with steps: page 0 is days 25 to 18, so its last point is day
		// 18, which shows 1018.
		assertEquals("Steps\n1018", text(R.id.stepTextValue)); // the last of the page shown
		// page 2, past the pages the pager keeps before it: its own last point, when its surface is made
		pager.setCurrentItem(2);
		idle();
		surfaces();
		assertEquals("Steps\n1001", text(R.id.stepTextValue));
		pager.setCurrentItem(3);
		idle();
		assertEquals("Steps\n1000", text(R.id.stepTextValue));
		assertEquals(date(at(0, 0)), text(R.id.stepTextDate));
	}

	/** The glucose chart's follow-up request for its limit (31) fails: its error shows too. */
	@Test
	public void failedFollowUpRequestShowsAlert() throws Exception {
		activity = start();
		activity.findViewById(R.id.grid_bg).performClick();
		idle();
		// Each bg request with action 23 is answered straight away, so the next queued request is
		// the follow-up 31 and runs only after the server stops.
		while (asked()[0] == 23) // pages 1 and 2 ask for the readings: answered
			Robolectric.buildIntentService(UpdateIntentService.class, shadowOf(app).getNextStartedService()).create()
					.handleIntent().destroy();
		server.stop();
		runServices();
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
		// The message is the one the application maps from the "network" error code.
		assertEquals(((MyApplication) app).parseErrorCodeMessage("network"), message.getText().toString());
	}

	@Test
	public void failedRequestShowsAlert() throws Exception {
		open(R.id.grid_bo);
		server.stop();
		root.findViewById(R.id.btn_showWeek).performClick();
		runServices();
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
		assertEquals(((MyApplication) app).parseErrorCodeMessage("network"), message.getText().toString());
	}
}
