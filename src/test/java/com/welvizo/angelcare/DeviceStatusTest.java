/*
 * Opens the watch status page from the home grid and checks what DeviceStatusFragment shows, first
 * from the cache and then from the server's status for the shown account. show() replaces the
 * server status of watch001 and makes the page ask again through onFooterBarChangePage(), so each
 * case runs a full request and reply. Views are read through controller from AppTestBase, and the
 * page field is the fragment found by its class name as tag. The address lookup answers from its
 * own thread, so waitForAddress() polls the main looper until the text arrives.
 */
package com.welvizo.angelcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.sun.net.httpserver.HttpServer;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The watch's status page (DeviceStatusFragment) from the home grid, against action 21. */
public class DeviceStatusTest extends AppTestBase {
	/**
	 * Set by open(); show() and the error test call onFooterBarChangePage() on it.
	 */
	private DeviceStatusFragment page;

	@Test
	public void statusFromHomeGridShowsCacheThenServer() throws Exception {
		// The cache is written before open() so the page has something to show before any request
		// runs.
		Util.writeDataToCatch(app, "status_watch001", "[{\"status\":\"0\",\"time_on\":\"2026-01-01 08:00\",\"FW\":\"0.9\"}]");
		open();
		// the cache shows before the server answers, with its time
		assertEquals("2026-01-01 08:00", text(R.id.text_value_time_on));
		assertEquals("0.9", text(R.id.text_value_fw));
		assertTrue(text(R.id.text_update_time_info).startsWith("Updated ("));
		assertEquals(21, shadowOf(app).peekNextStartedService().getIntExtra("action", 0));

		runServices();
		waitForAddress();
		// After the reply, the server's values replace every cached one.
		assertEquals("2026-12-16 07:02", text(R.id.text_value_time_on));
		assertEquals("2026-12-15 22:30", text(R.id.text_value_time_off));
		assertEquals("Turned off by the user", text(R.id.text_value_off_type));
		assertEquals("2026-12-16 21:45", text(R.id.text_value_sync));
		assertEquals("76%", text(R.id.text_value_elec));
		assertEquals("1.0.3", text(R.id.text_value_fw));
		// The expected point comes from the same converter run on the raw GPS point, and is shown
		// longitude first.
		LatLng bd = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(new LatLng(31.2304, 121.4737)).convert();
		assertEquals(bd.longitude + " , " + bd.latitude, text(R.id.text_value_gps_loc));
		// Shanghai lies in China: the point moves by the GCJ-02 and BD-09 offsets (some hundred metres)
		assertTrue(Math.abs(bd.longitude - 121.4737) > 0.005 && Math.abs(bd.latitude - 31.2304) > 0.002);
		assertEquals(String.format(java.util.Locale.US, "Near %.4f,%.4f", bd.latitude, bd.longitude), text(R.id.text_value_location));
	}

	@Test
	public void serverErrorShowsParsedMessage() throws Exception {
		open();
		runServices();
		synchronized (server.getData()) {
			// With the stored password changed, the next request fails with a login error, and the
			// earlier values stay on screen.
			server.getData().getJSONObject("logins").getJSONObject("carer01").put("password", "changed");
		}
		page.onFooterBarChangePage();
		runServices();
		assertEquals("Wrong password. Please check it and log in again.", dialogText(R.id.dialog_message));
		assertEquals("2026-12-16 07:02", text(R.id.text_value_time_on));
	}

	@Test
	public void offTypeTexts() throws Exception {
		open();
		// off_type may come as a quoted string or a bare number. 7 maps to Other, while a
		// non-numeric value or a missing key gives No data.
		String[][] cases = {{"\"1\"", "Turned off by the user"}, {"2", "Low battery"}, {"\"3\"", "Scheduled power-off"},
				{"\"7\"", "Other"}, {"\"x2\"", "No data"}, {null, "No data"}};
		for (String[] c : cases) {
			show(c[0] == null ? "{}" : "{\"off_type\":" + c[0] + "}");
			assertEquals(c[0], c[1], text(R.id.text_value_off_type));
		}
	}

	@Test
	public void batteryPercentAndColourBands() throws Exception {
		open();
		// The cases put over 90 in green, 61 to 90 in orange, and 60 and below in red.
		int green = Color.rgb(165, 194, 106), orange = Color.rgb(255, 150, 0), red = Color.rgb(204, 68, 40);
		Object[][] cases = {{91, green}, {90, orange}, {61, orange}, {60, red}, {30, red}};
		for (Object[] c : cases) {
			show("{\"electricity\":" + c[0] + "}");
			assertEquals(c[0] + "%", text(R.id.text_value_elec));
			Bitmap b = battery();
			// The pixel five from the right edge lies inside the bar for every non-zero percent.
			assertColour(c[0].toString(), (Integer) c[1], b.getPixel(b.getWidth() - 5, b.getHeight() / 2));
			// the bar fills from the right edge by the percent: the body's middle is empty below half
			int middle = b.getPixel(b.getWidth() / 2 + 3, b.getHeight() / 2);
			assertColour(c[0] + " middle", (Integer) c[0] > 50 ? (Integer) c[1] : Color.WHITE, middle);
		}
		// A non-numeric charge shows No data and leaves the bar white.
		show("{\"electricity\":\"full\"}");
		assertEquals("No data", text(R.id.text_value_elec));
		assertColour("none", Color.WHITE, battery().getPixel(battery().getWidth() - 5, battery().getHeight() / 2));
	}

	@Test
	public void shutdownRowsHiddenForTypes85And80() throws Exception {
		synchronized (server.getData()) {
			// This adds a third user of type 80 to carer01's list, so the footer can step through
			// three accounts.
			server.getData().getJSONObject("logins").getJSONObject("carer01").getJSONArray("users")
					.put(new JSONObject("{\"account\":\"watch003\",\"name\":\"Aunt Zhao\",\"type\":80}"));
		}
		MainPageActivity a = open();
		runServices();
		// The first user's page hides the shutdown rows; watch002 shows them and watch003 (type
		// 80) hides them again.
		assertShutdownRows(View.GONE);
		// the footer's next user: the page asks action 21 for watch002 (type 81) and shows it
		a.findViewById(R.id.footer_next).performClick();
		Intent sent = shadowOf(app).peekNextStartedService();
		assertEquals(21, sent.getIntExtra("action", 0));
		assertEquals("watch002", sent.getStringExtra("account"));
		runServices();
		assertEquals("2026-12-16 06:40", text(R.id.text_value_time_on));
		assertShutdownRows(View.VISIBLE);
		a.findViewById(R.id.footer_next).performClick();
		runServices();
		assertShutdownRows(View.GONE);
	}

	@Test
	public void missingOrZeroPointShowsNoData() throws Exception {
		open();
		// A 0,0 point and a point without longitude both give No data, while FW still updates, so
		// the rest of the status is not dropped.
		String[] statuses = {"{\"location_lat\":\"0\",\"location_lon\":\"0\",\"FW\":\"2.0\"}",
				"{\"location_lat\":\"31.2304\",\"FW\":\"2.1\"}"};
		for (int i = 0; i < statuses.length; i++) {
			show(statuses[i]);
			assertEquals(statuses[i], "No data", text(R.id.text_value_gps_loc));
			assertEquals(statuses[i], "No data", text(R.id.text_value_location));
			assertEquals("2." + i, text(R.id.text_value_fw));
		}
	}

	/** A cached point that is no number: the page still opens with the rest of the cache. */
	@Test
	public void pointThatIsNoNumberStillOpens() throws Exception {
		// A latitude that is no number must not stop the cached time from showing.
		Util.writeDataToCatch(app, "status_watch001", "[{\"status\":\"0\",\"time_on\":\"2026-01-01 08:00\",\"location_lat\":\"n/a\",\"location_lon\":\"121.4737\"}]");
		open();
		assertEquals("2026-01-01 08:00", text(R.id.text_value_time_on));
	}

	/** Leaving the page while its address query is out: the query's thread ends without a crash. */
	@Test
	public void leavingDuringTheAddressQuery() throws Exception {
		Util.writeDataToCatch(app, "status_watch001", "[{\"status\":\"0\",\"location_lat\":\"31.2304\",\"location_lon\":\"121.4737\"}]");
		MainPageActivity a = start();
		// The latch holds the slow server's answer until after the page has been left.
		CountDownLatch answer = new CountDownLatch(1);
		HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		slow.createContext("/", ex -> {
			try {
				answer.await();
			} catch (InterruptedException e) {
			}
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		slow.start();
		// The server URL is pointed at the slow server so that the address query waits on it.
		PrefConstant.setServerUrl(app, "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
		List<Throwable> crashes = new CopyOnWriteArrayList<Throwable>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Uncaught exceptions from the query's thread are collected here instead of ending the
		// run. The earlier handler is restored in finally.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
		try {
			a.findViewById(R.id.grid_device).performClick();
			idle();
			a.onBackPressed();
			idle();
			answer.countDown();
			// This gives the query's thread time to finish once its answer is released.
			Thread.sleep(500);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
			slow.stop(0);
		}
		assertEquals("[]", crashes.toString());
	}

	private MainPageActivity open() {
		MainPageActivity a = start();
		a.findViewById(R.id.grid_device).performClick();
		idle();
		// The page is found by the tag it is added under, which is the fragment's class name.
		page = (DeviceStatusFragment) a.getSupportFragmentManager().findFragmentByTag(DeviceStatusFragment.class.getName());
		return a;
	}

	/** Puts the status into the server for watch001 and lets the page ask for it again. */
	private void show(String status) throws Exception {
		synchronized (server.getData()) {
			server.getData().getJSONObject("users").getJSONObject("watch001").put("status", new JSONObject(status));
		}
		page.onFooterBarChangePage();
		runServices();
	}

	/** The GeoCoder answers from a thread of its own, then on the main looper. */
	private void waitForAddress() throws InterruptedException {
		// This waits up to five seconds, running the main looper every 5 ms so the posted answer
		// can land.
		long end = System.currentTimeMillis() + 5000;
		while (!text(R.id.text_value_location).startsWith("Near") && System.currentTimeMillis() < end) {
			Thread.sleep(5);
			idle();
		}
	}

	private void assertShutdownRows(int visibility) {
		int[] ids = {R.id.LinearLayoutShutDown1, R.id.LinearLayoutShutDown2, R.id.ShutDownImageView2, R.id.ShutDownImageView3};
		for (int id : ids)
			assertEquals(visibility, controller.get().findViewById(id).getVisibility());
	}

	private Bitmap battery() {
		return ((BitmapDrawable) ((ImageView) controller.get().findViewById(R.id.image_elec)).getDrawable()).getBitmap();
	}

	/** RGB_565 keeps 5 or 6 bits a channel. */
	private static void assertColour(String what, int expected, int actual) {
		// A 5-bit channel steps by 8, so each channel may differ from the expected colour by up to
		// 8.
		boolean near = Math.abs(Color.red(expected) - Color.red(actual)) <= 8 && Math.abs(Color.green(expected) - Color.green(actual)) <= 8
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) <= 8;
		assertTrue(what + ": " + Integer.toHexString(actual), near);
	}

	private String text(int id) {
		return ((TextView) controller.get().findViewById(id)).getText().toString();
	}

	private static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}
}
