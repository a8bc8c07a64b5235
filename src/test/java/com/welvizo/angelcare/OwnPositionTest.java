/*
 * Robolectric tests of the own-positions list, OwnPositionListFragment2, whose slots sit in
 * R.id.create_btns, and of the editor BaiduMapOwnPosition2 that a slot opens. Tests seed the fake
 * server's records, the shadow LocationManager and the shadow WifiManager, then drive clicks, long
 * presses and touches. The editor replaces its static marker field on each fix, and locate polls
 * that field, so any location or scan a fix should see must be set before the editor opens or
 * refresh is pressed. Saved points are turned from BD-09 back to GPS with PositionUtil and
 * compared with the server's records.
 */
package com.welvizo.angelcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.welvizo.angelcare.util.PositionUtil;
import com.welvizo.angelcare.util.TransLocation;
import com.welvizo.angelcare_cn_hm.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The own positions list and the position editor from the home grid, and the rules they rest on. */
public class OwnPositionTest extends AppTestBase {
	/**
	 * Assigned by openList through start(); center() and listShown read it.
	 */
	private MainPageActivity activity;

	@Test
	public void listOpensEditorsAndDeletes() throws Exception {
		ViewGroup slots = openList();
		// The mac is shown split into pairs with colons, and the address is followed by its
		// coordinates.
		assertEquals("Home(mac-a0:b1:c2:d3:e4:f5)", text(slots.getChildAt(0), R.id.tv_name_value));
		assertEquals("Home, Huangpu District, Shanghai(31.2304,121.4737)", text(slots.getChildAt(0), R.id.tv_address_value));
		assertEquals("Community centre(mac-00:16:3e:5a:7b:9c)", text(slots.getChildAt(2), R.id.tv_name_value));
		// A slot without a record keeps its placeholder id create_btnN. Here slot 1 (no 2) and
		// slot 4 (no 5) are empty, and Community centre fills slot 2 (no 3).
		assertEquals(R.id.create_btn2, slots.getChildAt(1).getId());
		assertEquals(R.id.create_btn5, slots.getChildAt(4).getId());

		// The create button of an empty slot opens the editor with no equal to the slot index plus
		// 1, with an empty name.
		View editor = openEditor(slots.getChildAt(1).findViewById(R.id.btn_create), 2);
		assertEquals("", text(editor, R.id.ed_name));
		editor.findViewById(R.id.btn_cancel).performClick();
		slots = listShown();

		// Tapping a filled slot itself opens the editor filled with that slot's record.
		editor = openEditor(slots.getChildAt(0), 1);
		assertEquals("Home", text(editor, R.id.ed_name));
		assertEquals("Home, Huangpu District, Shanghai", text(editor, R.id.ed_adress));
		editor.findViewById(R.id.btn_cancel).performClick();
		slots = listShown();

		// A long press asks for confirmation, and the right dialog button confirms.
		slots.getChildAt(2).performLongClick();
		assertEquals("Delete this position?", alert());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
		runServices();
		// After the delete, slot 2 shows its placeholder again, and the server keeps one of its
		// two records.
		assertEquals(R.id.create_btn3, slots.getChildAt(2).getId());
		assertEquals("Home(mac-a0:b1:c2:d3:e4:f5)", text(slots.getChildAt(0), R.id.tv_name_value));
		assertEquals(1, positions("watch001").length());
	}

	@Test
	public void editorLocatesRefreshesDragsAndSaves() throws Exception {
		// Seeded before the editor opens, because its first fix reads them.
		setLocation(LocationManager.GPS_PROVIDER, 31.2000, 121.5000, null);
		setWifi("Office", "11:22:33:44:55:66", -40, "Street", "99:88:77:66:55:44", -75);
		ViewGroup slots = openList();
		View editor = openEditor(slots.getChildAt(1).findViewById(R.id.btn_create), 2);
		Marker marker = BaiduMapOwnPosition2.marker;
		// The GPS point is converted to BD-09 so it can be compared with the marker in map
		// coordinates.
		assertNear(bd09(31.2000, 121.5000), marker.getPosition(), 1e-9);
		MapView map = (MapView) editor.findViewById(R.id.mapview);
		assertEquals(iconPixel(R.drawable.g), markerPixel(map));
		// Office at -40 is shown, not Street at -75.
		assertEquals("Wifi name:Office\nWifi mac:11:22:33:44:55:66 (-40)", text(editor, R.id.tv_wifi));

		// refresh: a new scan and a new fix
		setWifi("Cafe", "aa:bb:cc:dd:ee:ff", -50, "Office", "11:22:33:44:55:66", -60);
		setLocation(LocationManager.GPS_PROVIDER, 31.2100, 121.4800, null);
		editor.findViewById(R.id.btn_refresh).performClick();
		// Refresh creates a new marker object, so locate waits until the field no longer holds the
		// old one.
		marker = locate(marker);
		assertNear(bd09(31.2100, 121.4800), marker.getPosition(), 1e-9);
		assertEquals("Wifi name:Cafe\nWifi mac:aa:bb:cc:dd:ee:ff (-50)", text(editor, R.id.tv_wifi));

		// the header button toggles satellite and normal
		View right = activity.findViewById(R.id.header_right_btn);
		right.performClick();
		assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMap().getMapType());
		assertEquals(R.drawable.icon_map, shadowOf(right.getBackground()).getCreatedFromResId());
		right.performClick();
		assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMap().getMapType());

		// long press on the marker, then move it 80 px right and 40 px down
		LatLng fix = marker.getPosition();
		// Ten pixels above the centre, inside the marker's icon, which stands on the centred
		// point.
		float x = map.getWidth() / 2f, y = map.getHeight() / 2f - 10;
		touch(map, MotionEvent.ACTION_DOWN, x, y);
		// Advances the main looper one second so the press counts as long before the finger moves.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(map, MotionEvent.ACTION_MOVE, x + 40, y + 20);
		touch(map, MotionEvent.ACTION_UP, x + 80, y + 40);
		LatLng dragged = marker.getPosition();
		// Moving right raises longitude and moving down lowers latitude, each by more than the
		// given margin.
		assertTrue(dragged.longitude - fix.longitude > 5e-4 && fix.latitude - dragged.latitude > 2e-4);

		((TextView) editor.findViewById(R.id.ed_name)).setText("Cafe corner");
		((TextView) editor.findViewById(R.id.ed_adress)).setText("Cafe corner, Pudong");
		editor.findViewById(R.id.btn_save).performClick();
		runServices();
		// The server stores GPS coordinates, so the expected value is the dragged BD-09 point
		// converted back.
		TransLocation gps = PositionUtil.bd09_To_Gps84(dragged.latitude, dragged.longitude);
		String latlng = gps.getLat() + "," + gps.getLon();
		// Index 2 because two records existed before, and the save adds this one after them.
		JSONObject saved = positions("watch001").getJSONObject(2);
		assertEquals(2, saved.getInt("no"));
		assertEquals("Cafe corner", saved.getString("title"));
		// The mac saved is the shown BSSID with the colons removed.
		assertEquals("aabbccddeeff", saved.getString("mac"));
		assertEquals(latlng, saved.getString("gps_latlng"));
		assertEquals("Cafe corner, Pudong", saved.getString("address"));
		slots = listShown();
		// The new record with no 2 fills slot 1, and the list is reloaded after the save.
		assertEquals("Cafe corner(mac-aa:bb:cc:dd:ee:ff)", text(slots.getChildAt(1), R.id.tv_name_value));
		assertEquals("Cafe corner, Pudong(" + latlng + ")", text(slots.getChildAt(1), R.id.tv_address_value));
	}

	/** Each kind of fix has its icon (GPS g, Wi-Fi b, cell r); no fix at all alerts. */
	@Test
	public void fixTypesPickIconsAndNoFixAlerts() throws Exception {
		ViewGroup slots = openList();
		// No location is seeded in this test, so the first fix fails and alerts. The marker is
		// still replaced, since openEditor's locate passed.
		View editor = openEditor(slots.getChildAt(3).findViewById(R.id.btn_create), 4);
		MapView map = (MapView) editor.findViewById(R.id.mapview);
		Marker marker = BaiduMapOwnPosition2.marker;
		assertEquals("定位失敗", alert());

		Bundle cell = new Bundle();
		cell.putString("networkLocationType", "cell");
		// Three cases, one per index: network without extras, network marked cell in its extras,
		// and GPS, each expecting the icon at the same index.
		String[] providers = {LocationManager.NETWORK_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
		Bundle[] extras = {null, cell, null};
		int[] icons = {R.drawable.b, R.drawable.r, R.drawable.g};
		for (int i = 0; i < icons.length; i++) {
			// Latitude grows 0.01 each round, so every fix lands on a different point.
			setLocation(providers[i], 39.9 + i / 100.0, 116.4, extras[i]);
			editor.findViewById(R.id.btn_refresh).performClick();
			marker = locate(marker);
			assertNear(bd09(39.9 + i / 100.0, 116.4), marker.getPosition(), 1e-9);
			assertEquals(iconPixel(icons[i]), markerPixel(map));
		}
	}

	/** A fix that fails after a good one alerts and keeps the good point. */
	@Test
	public void failedFixKeepsTheLastPoint() throws Exception {
		setLocation(LocationManager.GPS_PROVIDER, 31.2000, 121.5000, null);
		View editor = openEditor(openList().getChildAt(1).findViewById(R.id.btn_create), 2);
		// setLocation clears the GPS and network fixes and puts this one on the passive provider
		// only.
		setLocation(LocationManager.PASSIVE_PROVIDER, 0, 0, null); // no GPS and no network fix
		editor.findViewById(R.id.btn_refresh).performClick();
		// A new marker is made, but it stays on the last good point.
		Marker marker = locate(BaiduMapOwnPosition2.marker);
		assertNear(bd09(31.2000, 121.5000), marker.getPosition(), 1e-9);
		assertEquals("定位失敗", alert());
	}

	/** Slots follow each record's no in any order (no 0 fills none); a mac shows in pairs, an empty one as is. */
	@Test
	public void recordsFillTheirSlots() throws Exception {
		// Records come as no 5, 0 and 2. The one with no 0 fills no slot.
		JSONArray list = new JSONArray()
				.put(new JSONObject().put("no", 5).put("title", "Park").put("mac", "").put("gps_latlng", "1,2").put("address", "Gate"))
				.put(new JSONObject().put("no", 0).put("title", "Nowhere").put("mac", "010203040506"))
				.put(new JSONObject().put("no", 2).put("title", "Shop").put("mac", "0A0B0C0D0E0F").put("gps_latlng", "3,4").put("address", "Road"));
		synchronized (server.getData()) {
			server.getData().getJSONObject("users").getJSONObject("watch001").put("positions", list);
		}
		ViewGroup slots = openList();
		assertEquals(5, slots.getChildCount());
		// Zero marks a slot that holds a record; its id is not checked.
		int[] placeholders = {R.id.create_btn1, 0, R.id.create_btn3, R.id.create_btn4, 0};
		for (int i = 0; i < 5; i++)
			if (placeholders[i] != 0)
				assertEquals(placeholders[i], slots.getChildAt(i).getId());
		assertEquals("Shop(mac-0A:0B:0C:0D:0E:0F)", text(slots.getChildAt(1), R.id.tv_name_value));
		// An empty mac leaves nothing after "mac-".
		assertEquals("Park(mac-)", text(slots.getChildAt(4), R.id.tv_name_value));
		assertEquals("Gate(1,2)", text(slots.getChildAt(4), R.id.tv_address_value));
	}

	/** A load, delete or save the server refuses shows the parsed message; the cached rows stay. */
	@Test
	public void serverErrorsShowTheParsedMessage() throws Exception {
		ViewGroup slots = openList();
		synchronized (server.getData()) {
			// After the password changes, the server refuses this client's requests.
			server.getData().getJSONObject("logins").getJSONObject("carer01").put("password", "changed");
		}
		String refused = ((MyApplication) app).parseErrorCodeMessage("1001");

		slots.getChildAt(0).performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
		runServices();
		assertEquals(refused, alert());
		// The refused delete leaves the cached row in slot 0.
		assertEquals("Home(mac-a0:b1:c2:d3:e4:f5)", text(slots.getChildAt(0), R.id.tv_name_value));

		View editor = openEditor(slots.getChildAt(0), 1);
		editor.findViewById(R.id.btn_save).performClick();
		runServices();
		assertEquals(refused, alert());
		// A refused save keeps the editor in the centre.
		assertTrue(center() instanceof BaiduMapOwnPosition2);

		editor.findViewById(R.id.btn_cancel).performClick();
		slots = listShown();
		// Cancel reloads the list, which is refused too, so the alert shows again while the cached
		// rows stay.
		assertEquals(refused, alert());
		assertEquals("Home(mac-a0:b1:c2:d3:e4:f5)", text(slots.getChildAt(0), R.id.tv_name_value));
		// The server still holds both of its records.
		assertEquals(2, positions("watch001").length());
	}

	/** GPS → BD-09 (the map's converter) → back with bd09_To_Gps84 lands within a few metres, in China and outside. */
	@Test
	public void bd09BackToGpsRoundTrip() {
		// One point in China and one outside it.
		double[][] points = {{31.2304, 121.4737}, {51.5074, -0.1278}};
		for (double[] p : points) {
			LatLng bd = bd09(p[0], p[1]);
			// The conversion must move the point more than 100 m, so a conversion that changes
			// nothing cannot pass.
			assertTrue(metres(p[0], p[1], bd.latitude, bd.longitude) > 100);
			TransLocation back = PositionUtil.bd09_To_Gps84(bd.latitude, bd.longitude);
			// The round trip must land within 3 m of the start.
			assertTrue(metres(p[0], p[1], back.getLat(), back.getLon()) < 3);
		}
	}

	// ---- helpers

	private ViewGroup openList() {
		activity = start();
		activity.findViewById(R.id.grid_own_position).performClick();
		return listShown();
	}

	/**
	 * Runs services first, so the list's load has been answered before the centre fragment and its
	 * title are checked.
	 */
	private ViewGroup listShown() {
		runServices();
		Fragment list = center();
		assertTrue(list instanceof OwnPositionListFragment2);
		assertEquals("Own positions", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
		return (ViewGroup) list.getView().findViewById(R.id.create_btns);
	}

	/** Taps a slot or row and waits for the editor's first fix. */
	private View openEditor(View tap, int no) throws InterruptedException {
		// Read before the tap so locate waits for the marker of the editor's first fix.
		Marker before = BaiduMapOwnPosition2.marker;
		tap.performClick();
		locate(before);
		Fragment editor = center();
		assertTrue(editor instanceof BaiduMapOwnPosition2);
		assertEquals(no, editor.getArguments().getInt("no"));
		return editor.getView();
	}

	private Fragment center() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.center_container);
	}

	/** Waits for the editor's location thread and the fix it asks for. */
	private Marker locate(Marker before) throws InterruptedException {
		// Polls up to 1000 times, 5 ms apart (about 5 s), idling the main looper so work the
		// location thread posts can run. It stops as soon as the static field changes.
		for (int i = 0; i < 1000 && BaiduMapOwnPosition2.marker == before; i++) {
			idle();
			Thread.sleep(5);
		}
		// One more idle runs anything posted along with the new marker.
		idle();
		// Fails the test if no new marker came within the limit.
		assertNotSame(before, BaiduMapOwnPosition2.marker);
		return BaiduMapOwnPosition2.marker;
	}

	private void setLocation(String provider, double lat, double lon, Bundle extras) {
		Location l = new Location(provider);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setAccuracy(20f);
		l.setExtras(extras);
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// Both GPS and network are cleared before the given provider is set, so only that provider
		// has a fix. With the passive provider, neither has one.
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
		shadowOf(lm).setLastKnownLocation(provider, l);
	}

	/** Scan results as name, BSSID, level triples (the SSID quoted, as the Wi-Fi service gives it). */
	private void setWifi(Object... nets) {
		List<ScanResult> results = new ArrayList<ScanResult>();
		// Reads the arguments three at a time, so the count must be a multiple of 3.
		for (int i = 0; i < nets.length; i += 3) {
			ScanResult r = new ScanResult();
			r.SSID = "\"" + nets[i] + "\"";
			r.BSSID = (String) nets[i + 1];
			r.level = (Integer) nets[i + 2];
			results.add(r);
		}
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
	}

	private static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same, and metaState is 0. The event is recycled once
		// dispatched.
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** The map's pixel in the middle of the marker's icon (the marker stands on the centred point). */
	private int markerPixel(MapView map) {
		// Draws the whole map, then samples at the centre x and half the height of R.drawable.g
		// above the centre. For example, a 480×800 map and a 60 px icon give the pixel (240, 370).
		Bitmap bm = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
		map.draw(new Canvas(bm));
		return bm.getPixel(map.getWidth() / 2, map.getHeight() / 2 - icon(R.drawable.g).getIntrinsicHeight() / 2);
	}

	private int iconPixel(int res) {
		Drawable d = icon(res);
		// Draws the icon at its intrinsic size and samples its centre, the colour markerPixel is
		// compared with.
		Bitmap bm = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, bm.getWidth(), bm.getHeight());
		d.draw(new Canvas(bm));
		return bm.getPixel(bm.getWidth() / 2, bm.getHeight() / 2);
	}

	private Drawable icon(int res) {
		return app.getResources().getDrawable(res);
	}

	private JSONArray positions(String account) throws Exception {
		// Reads the records under the data object's lock, as the edits in the tests do.
		synchronized (server.getData()) {
			return server.getData().getJSONObject("users").getJSONObject(account).getJSONArray("positions");
		}
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String alert() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The latest dialog must still be showing; a dismissed one fails here.
		assertTrue(d.isShowing());
		return ((TextView) d.findViewById(R.id.dialog_message)).getText().toString();
	}

	private static LatLng bd09(double lat, double lon) {
		// Converts GPS to BD-09 with the map library's own converter, the same conversion the
		// checks on the marker use.
		return new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(new LatLng(lat, lon)).convert();
	}

	private static void assertNear(LatLng expected, LatLng actual, double delta) {
		assertEquals(expected.latitude, actual.latitude, delta);
		assertEquals(expected.longitude, actual.longitude, delta);
	}

	private static double metres(double lat1, double lon1, double lat2, double lon2) {
		float[] d = new float[1];
		// Writes the distance in metres into the first element of the array.
		Location.distanceBetween(lat1, lon1, lat2, lon2, d);
		return d[0];
	}
}
