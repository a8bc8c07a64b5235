/*
 * Drives the blood glucose reminder settings page end to end through MainPageActivity. open()
 * clicks the home grid tile, and the page first shows the cached setting while it queues an action
 * 31 service request. runServices() lets that request reach the server held by AppTestBase, and
 * the fields then refresh from its bg_setting for watch001. Each test edits fields with type() and
 * pick() and saves through the header button with save(). It then reads the result back from the
 * server with setting(), or from the latest dialog. Thresholds move between screen and server as
 * mg/dL times ten.
 */
package com.welvizo.angelcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The glucose reminder settings (WarmSettingMeasureBgFragment) from the home grid, actions 31 and 32. */
public class BgReminderTest extends AppTestBase {
	/**
	 * Set by open(); every view helper reads through it, so open() must run before any of them.
	 */
	private MainPageActivity activity;

	@Test
	public void settingsLoadEditAndSave() throws Exception {
		// The cached beforeMealUp of 1100 shows as 110.0 before the server answers, which means
		// the stored value is mg/dL times ten: 1100 / 10 = 110.0.
		Util.writeDataToCatch(app, "warm_setting_bg_watch001", "[{\"status\":\"0\",\"beforeMealUp\":\"1100\",\"afterMealUp\":\"1500\"}]");
		open();
		assertEquals("Blood glucose reminder", text(R.id.header_title));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.header_right_btn).getVisibility());
		assertEquals("Save", text(R.id.header_right_btn));
		assertEquals("110.0", text(R.id.etBeforeHeight));
		assertTrue(text(R.id.text_update_time).startsWith("Updated ("));
		// peekNextStartedService leaves the request queued, so the later runServices() still runs
		// it.
		assertEquals(31, shadowOf(app).peekNextStartedService().getIntExtra("action", 0));

		runServices();
		// The order is before-meal, after-meal and bedtime limits, then breakfast, lunch and
		// dinner start and end. The bedtime value shows as sent, with no decimal.
		assertFields("126.0", "180.0", "140", "07:00", "08:30", "11:30", "13:00", "17:30", "19:00");
		assertEquals("mg/dL", text(R.id.tvBeforeMealUnit));

		// 130.5 saves as 1305, which is the field times ten. afterMealUp stays 1800 because 180.0
		// was left untouched.
		type(R.id.etBeforeHeight, "130.5");
		pick(R.id.btnBreadfastFrom, 6, 45);
		save();
		assertEquals("The settings have been saved.", dialogText());
		JSONObject saved = setting();
		assertEquals("1305", saved.getString("beforeMealUp"));
		assertEquals("1800", saved.getString("afterMealUp"));
		// bedTimeUp goes back as shown, unscaled, unlike the two meal limits.
		assertEquals("140", saved.getString("bedTimeUp"));
		assertEquals("06:45", saved.getString("breakfastStart"));
		// After the save's reply the fields echo the server, now with the picked 06:45.
		assertFields("130.5", "180.0", "140", "06:45", "08:30", "11:30", "13:00", "17:30", "19:00");
	}

	@Test
	public void saveRefusesNoNetworkEmptyThresholdMissingMealTime() throws Exception {
		// A lunch end that is no hh:mm time loads as an empty button, which the meal-time check
		// further down relies on. The server data is locked while it is changed, as every access
		// in these tests does.
		synchronized (server.getData()) {
			server.getData().getJSONObject("users").getJSONObject("watch001").getJSONObject("bg_setting").put("lunchEnd", "13");
		}
		open();
		runServices();
		assertEquals("", text(R.id.btnLunchTo));
		type(R.id.etAfterHeight, "");

		// The active NetworkInfo is kept so that it can be restored once the no-network refusal
		// has been checked.
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		save();
		assertEquals(app.getString(R.string.alert_no_network), dialogText());
		shadowOf(cm).setActiveNetworkInfo(net);

		// The save checks run in order: network first, then both meal limits present, then every
		// meal's start and end chosen. Each failed check shows its own dialog.
		save();
		assertEquals("Please enter the before-meal and after-meal limits.", dialogText());
		type(R.id.etAfterHeight, "170");
		save();
		assertEquals("Please select the start and end time of every meal.", dialogText());
		// None of the refused saves started a service, so nothing reached the server.
		assertNull(shadowOf(app).peekNextStartedService());

		pick(R.id.btnLunchTo, 13, 15);
		save();
		// With lunch end picked the save passes, and 170 is stored as 1700.
		assertEquals("1700", setting().getString("afterMealUp"));
		assertEquals("13:15", setting().getString("lunchEnd"));
	}

	@Test
	public void unitRadiosConvertAndSaveInMgDlTimesTen() throws Exception {
		open();
		runServices();
		// radio_1 selects mmol/L (unit type 0) and converts the shown limits by dividing by 18:
		// 126 / 18 = 7.0 and 180 / 18 = 10.0.
		activity.findViewById(R.id.radio_1).performClick();
		assertEquals(0, Gooson.getBgUnitType());
		assertEquals("7.0", text(R.id.etBeforeHeight));
		assertEquals("10.0", text(R.id.etAfterHeight));
		assertEquals("mmol/L", text(R.id.tvBeforeMealUnit));
		assertEquals("mmol/L", text(R.id.tvAfterMealUnit));

		type(R.id.etBeforeHeight, "7.3");
		save();
		// 7.3 mmol/L goes to the server in mg/dL times ten: 7.3 × 18 = 131.4, which is stored as
		// 1314. The untouched 10.0 becomes 180, stored as 1800.
		assertEquals("1314", setting().getString("beforeMealUp"));
		assertEquals("1800", setting().getString("afterMealUp"));
		// the reply comes back in mmol/L
		assertEquals("7.3", text(R.id.etBeforeHeight));
		assertEquals("10.0", text(R.id.etAfterHeight));

		activity.findViewById(R.id.radio_2).performClick();
		assertEquals(1, Gooson.getBgUnitType());
		// radio_2 converts back to mg/dL and shows a whole number: 7.3 × 18 = 131.4 shows as 131.
		assertEquals("131", text(R.id.etBeforeHeight));
		assertEquals("180", text(R.id.etAfterHeight));
		assertEquals("mg/dL", text(R.id.tvAfterMealUnit));
		// 131 / 18 = 7.277..: the field keeps five characters and one decimal
		activity.findViewById(R.id.radio_1).performClick();
		assertEquals("7.2", text(R.id.etBeforeHeight));
	}

	/** A threshold left empty stays empty through a unit switch; the other one converts. */
	@Test
	public void unitSwitchKeepsAnEmptyFieldEmpty() throws Exception {
		open();
		runServices();
		// Emptying the before-meal field; only the after-meal field should convert, 180 to 10.0
		// and back to 180.
		type(R.id.etBeforeHeight, "");
		activity.findViewById(R.id.radio_1).performClick();
		assertEquals("", text(R.id.etBeforeHeight));
		assertEquals("10.0", text(R.id.etAfterHeight));
		activity.findViewById(R.id.radio_2).performClick();
		assertEquals("", text(R.id.etBeforeHeight));
		assertEquals("180", text(R.id.etAfterHeight));
	}

	/** A threshold never set on the server loads as an empty field; the rest loads. */
	@Test
	public void unsetThresholdLoadsEmpty() throws Exception {
		synchronized (server.getData()) {
			// With beforeMealUp gone from the server setting, that field must load empty while the
			// others still fill.
			server.getData().getJSONObject("users").getJSONObject("watch001").getJSONObject("bg_setting").remove("beforeMealUp");
		}
		open();
		runServices();
		assertFields("", "180.0", "140", "07:00", "08:30", "11:30", "13:00", "17:30", "19:00");
	}

	@Test
	public void timePickersKeepStartBeforeEnd() throws Exception {
		open();
		runServices();
		int[][] meals = {{R.id.btnBreadfastFrom, R.id.btnBreadfastTo}, {R.id.btnLunchFrom, R.id.btnLunchTo},
				{R.id.btnDinnerFrom, R.id.btnDinnerTo}};
		for (int i = 0; i < meals.length; i++) {
			// The hour h is 8, 13 and 18 for breakfast, lunch and dinner. End is set to h:00
			// first, so a start of h:00 is refused and a start of (h-1):30 is accepted.
			int h = 8 + 5 * i;
			String before = text(meals[i][0]);
			pick(meals[i][1], h, 0);
			// A start equal to the end is refused: the picker stays open and the start button
			// keeps its earlier text.
			Dialog picker = pick(meals[i][0], h, 0);
			assertTrue(picker.isShowing());
			assertEquals("The start time must be earlier than the end time.", dialogText());
			assertEquals(before, text(meals[i][0]));
			picker = pick(meals[i][0], h - 1, 30);
			assertFalse(picker.isShowing());
			// An end equal to the start is refused too, so equal times count as neither earlier
			// nor later.
			picker = pick(meals[i][1], h - 1, 30);
			assertTrue(picker.isShowing());
			assertEquals("The end time must be later than the start time.", dialogText());
			assertEquals(String.format("%02d:30", h - 1), text(meals[i][0]));
			assertEquals(String.format("%02d:00", h), text(meals[i][1]));
		}
	}

	/**
	 * This starts a fresh activity each time. idle() runs the main looper so the fragment is on
	 * screen, but services are not run here, which lets tests check the cached state first.
	 */
	private void open() {
		activity = start();
		activity.findViewById(R.id.grid_bg_reminder).performClick();
		idle();
	}

	/**
	 * runServices() lets the save request reach the server, and its reply is applied before the
	 * test reads anything.
	 */
	private void save() {
		activity.findViewById(R.id.header_right_btn).performClick();
		runServices();
	}

	/** Opens the button's time picker, sets the time and confirms; gives the picker. */
	private Dialog pick(int buttonId, int hour, int minute) {
		// The latest dialog must be the picker this click opened. The picker is returned so
		// callers can check isShowing(), which stays true when the time is refused.
		activity.findViewById(buttonId).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		TimePicker tp = (TimePicker) picker.findViewById(R.id.dialog_time_picker);
		tp.setHour(hour);
		tp.setMinute(minute);
		picker.findViewById(R.id.dialog_btn_confirm).performClick();
		idle();
		return picker;
	}

	private void type(int id, String s) {
		((EditText) activity.findViewById(id)).setText(s);
	}

	/**
	 * The object is rebuilt from its string inside the lock, so the copy does not change with
	 * later server data.
	 */
	private JSONObject setting() throws Exception {
		synchronized (server.getData()) {
			return new JSONObject(server.getData().getJSONObject("users").getJSONObject("watch001").getJSONObject("bg_setting").toString());
		}
	}

	/**
	 * expected must hold at least nine values, in the order of ids: the three limits, then each
	 * meal's start and end.
	 */
	private void assertFields(String... expected) {
		int[] ids = {R.id.etBeforeHeight, R.id.etAfterHeight, R.id.etBeforeSleepHeight, R.id.btnBreadfastFrom, R.id.btnBreadfastTo,
				R.id.btnLunchFrom, R.id.btnLunchTo, R.id.btnDinnerFrom, R.id.btnDinnerTo};
		for (int i = 0; i < ids.length; i++)
			assertEquals(expected[i], text(ids[i]));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Only the most recent dialog is read, so an older dialog still showing is not seen.
	 */
	private static String dialogText() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
	}
}
