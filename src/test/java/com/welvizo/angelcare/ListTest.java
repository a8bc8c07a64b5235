package com.welvizo.angelcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The list button of the BP, BG and BO charts shows the readings as rows, newest first, and back. */
public class ListTest extends AppTestBase {
	private MainPageActivity activity;

	/** ms of 2026-12-day h:m:s, local time */
	private static long at(int day, int h, int m, int s) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(2026, Calendar.DECEMBER, day, h, m, s);
		return c.getTimeInMillis();
	}

	/** Replaces watch001's records of one kind in the server; each row is time, then the fields. */
	private void put(String kind, String[] fields, long[]... rows) throws Exception {
		JSONArray a = new JSONArray();
		for (long[] r : rows) {
			JSONObject o = new JSONObject().put("time", r[0]);
			for (int i = 0; i < fields.length; i++)
				o.put(fields[i], r[i + 1]);
			a.put(o);
		}
		synchronized (server.getData()) {
			server.getData().getJSONObject("users").getJSONObject("watch001").put(kind, a);
		}
	}

	/** Starts the app, opens a chart from the home grid and presses its list button. */
	private void openList(int gridId) {
		activity = start();
		activity.findViewById(gridId).performClick();
		runServices();
		click(R.id.btn_showType);
	}

	/** The range button of the chart or list shown; Dec from .. Dec to picked in the range dialog. */
	private void pickRange(int from, int to) {
		click(R.id.btn_range);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((DatePicker) dialog.findViewById(R.id.dialog_date_start)).updateDate(2026, Calendar.DECEMBER, from);
		((DatePicker) dialog.findViewById(R.id.dialog_date_end)).updateDate(2026, Calendar.DECEMBER, to);
		dialog.findViewById(R.id.dialog_btn_confirm).performClick();
		runServices();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		runServices();
	}

	private Fragment center() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.center_container);
	}

	/** The rows the list shows, each as its texts joined by "|". */
	private List<String> rows() {
		ListView list = (ListView) center().getView().findViewById(R.id.measure_list);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(texts(list.getChildAt(i), new StringBuilder()).toString());
		return rows;
	}

	private static StringBuilder texts(View v, StringBuilder sb) {
		if (v instanceof TextView)
			sb.append(sb.length() > 0 ? "|" : "").append(((TextView) v).getText().toString().replace('\n', ' '));
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), sb);
		return sb;
	}

	@Test
	public void bpChartToListAndBack() throws Exception {
		put("bp", new String[] {"bps", "bpd", "pulse"}, new long[] {at(5, 9, 0, 0), 120, 80, 70},
				new long[] {at(8, 8, 0, 0), 128, 82, 72}, new long[] {at(8, 20, 0, 0), 135, 88, 75},
				new long[] {at(10, 7, 30, 0), 142, 91, 78});
		activity = start();
		activity.findViewById(R.id.grid_bp).performClick();
		runServices();
		// the chart's range: Dec 8 .. Dec 10 picked in the range dialog (Dec 5 is in the chart's first week)
		pickRange(8, 10);
		click(R.id.btn_showType);

		assertTrue(center() instanceof MeasureListFragmentBp);
		assertEquals("Blood pressure", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
		assertEquals("[12/10 07:30|Thu|142|91|Pulse 78, 09/12 Wed|No data, 12/08 20:00|Tue|135|88|Pulse 75, "
				+ "12/08 08:00|Tue|128|82|Pulse 72]", rows().toString());

		TextView chartBtn = (TextView) center().getView().findViewById(R.id.btn_showType);
		assertEquals("Chart", chartBtn.getText().toString());
		chartBtn.performClick();
		runServices();
		assertTrue(center() instanceof MeasureChartFragmentBpViewPager);
		assertNull(activity.getSupportFragmentManager().findFragmentByTag(MainPageActivity.LIST_TAG));
		assertEquals("List", ((TextView) activity.findViewById(R.id.btn_showType)).getText().toString());
	}

	/** BO: a run of readings at most 1 s apart is one row with the run's first time and the averages (integer division). */
	@Test
	public void boRunsMergedAndAveraged() throws Exception {
		long t = at(9, 8, 0, 0), u = at(10, 21, 15, 0);
		put("bo", new String[] {"bo", "pulse"}, new long[] {t, 97, 70}, new long[] {t + 1000, 98, 75},
				new long[] {t + 2000, 96, 77}, new long[] {t + 3001, 90, 60}, new long[] {u, 95, 80},
				new long[] {u + 999, 96, 81});
		openList(R.id.grid_bo);
		assertTrue(center() instanceof MeasureListFragmentBo);
		assertEquals("[12/10 21:15|Thu|95|Pulse 80, 12/09 08:00|Wed|90|Pulse 60, 12/09 08:00|Wed|97|Pulse 74]",
				rows().toString());

		// a range without readings: a no-data row a day, newest first
		pickRange(1, 3);
		assertEquals("[03/12 Thu|No data, 02/12 Wed|No data, 01/12 Tue|No data]", rows().toString());
	}

	/**
	 * BP and BG query day by day over the chart's week (Dec 3 00:00 .. Dec 10 23:59, from the newest
	 * reading): rows newest first, within a day too, a no-data row for a day without readings; a reading
	 * late on the day before the last keeps the last day in.
	 */
	@Test
	public void bpAndBgDayByDayNewestFirst() throws Exception {
		long[] times = {at(2, 12, 0, 0), at(3, 6, 0, 0), at(7, 8, 0, 0), at(7, 18, 0, 0), at(9, 23, 59, 30), at(10, 10, 0, 0)};
		long[][] bp = new long[times.length][], bg = new long[times.length][];
		for (int i = 0; i < times.length; i++) {
			bp[i] = new long[] {times[i], 120 + i, 80 + i, 60 + i};
			bg[i] = new long[] {times[i], 100 + i};
		}
		put("bp", new String[] {"bps", "bpd", "pulse"}, bp);
		put("bg", new String[] {"bg"}, bg);
		openList(R.id.grid_bp);
		assertEquals("[12/10 10:00|Thu|125|85|Pulse 65, 12/09 23:59|Wed|124|84|Pulse 64, 08/12 Tue|No data, "
				+ "12/07 18:00|Mon|123|83|Pulse 63, 12/07 08:00|Mon|122|82|Pulse 62, 06/12 Sun|No data, 05/12 Sat|No data, "
				+ "04/12 Fri|No data, 12/03 06:00|Thu|121|81|Pulse 61]", rows().toString());

		click(R.id.btn_showType);
		activity.onBackPressed();
		idle();
		activity.findViewById(R.id.grid_bg).performClick();
		runServices();
		click(R.id.btn_showType);
		assertTrue(center() instanceof MeasureListFragmentBg);
		assertEquals("[12/10 10:00|Thu|105, 12/09 23:59|Wed|104, 08/12 Tue|No data, 12/07 18:00|Mon|103, 12/07 08:00|Mon|102, "
				+ "06/12 Sun|No data, 05/12 Sat|No data, 04/12 Fri|No data, 12/03 06:00|Thu|101]", rows().toString());
	}

	/** The list's own range buttons ask the server for their range and show it; a server error shows its alert. */
	@Test
	public void listRangeButtonsAskServer() throws Exception {
		Calendar now = Calendar.getInstance();
		long[] today = Util.getDayTimeMillRange(now);
		put("bo", new String[] {"bo", "pulse"}, new long[] {today[0] - 12 * 3600000L, 95, 70}, new long[] {today[0] + 30000, 97, 72});
		openList(R.id.grid_bo);
		assertEquals(2, rows().size());

		center().getView().findViewById(R.id.btn_showDay).performClick();
		Intent sent = shadowOf(app).peekNextStartedService();
		assertEquals(24, sent.getIntExtra("action", 0));
		assertEquals(today[0], sent.getLongExtra("time_start", 0));
		assertEquals(today[1], sent.getLongExtra("time_end", 0));
		runServices();
		List<String> rows = rows();
		assertEquals(1, rows.size());
		assertTrue(rows.get(0), rows.get(0).endsWith("|97|Pulse 72"));

		synchronized (server.getData()) {
			server.getData().getJSONObject("logins").getJSONObject("carer01").put("password", "changed");
		}
		center().getView().findViewById(R.id.btn_showWeek).performClick();
		runServices();
		assertEquals(app.getString(R.string.alert_wrong_password),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
	}
}
