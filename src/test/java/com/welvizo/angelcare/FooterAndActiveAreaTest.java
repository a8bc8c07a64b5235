/*
 * Robolectric tests of MainPageActivity's footer bar and the active-area button. The open and
 * click helpers press a button, call runServices, then return the fragment now in
 * R.id.center_container after passing its view to showSurfaces. Footer next and prev change
 * Gooson.CurrentUserIndex and reload the page in the centre for that user. The last test follows
 * the intent the active-area button starts and builds ActiveAreaBaiduMapActivity from it.
 */
package com.welvizo.angelcare;

import static com.welvizo.angelcare.StartTest.texts;
import static com.welvizo.angelcare.StartTest.waitHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.MapView;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare_cn_hm.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Switching the watched user with the footer bar, and the active-area map. */
public class FooterAndActiveAreaTest extends AppTestBase {

	/**
	 * Set by start() at the top of each test; every helper reads it, so it must be assigned before
	 * any helper runs.
	 */
	private MainPageActivity a;

	/**
	 * Waits for the home page first, because the grid buttons are clicked from there.
	 */
	private Fragment open(int gridButton) {
		waitHome();
		a.findViewById(gridButton).performClick();
		runServices();
		Fragment page = a.getSupportFragmentManager().findFragmentById(R.id.center_container);
		showSurfaces(page.getView());
		return page;
	}

	/**
	 * Unlike open, this does not wait for home, so it works on whatever page is showing.
	 */
	private Fragment click(int footerButton) {
		a.findViewById(footerButton).performClick();
		runServices();
		Fragment page = a.getSupportFragmentManager().findFragmentById(R.id.center_container);
		showSurfaces(page.getView());
		return page;
	}

	private String footerName() {
		return ((TextView) a.findViewById(R.id.footer_user_name)).getText().toString();
	}

	@Test
	public void footerNextShowsTheNextUsersReadingsOnTheChart() throws Exception {
		long time = 1799974800000L;
		// Gives watch002 a single BP reading before start(), so the first load of that user
		// already has it.
		synchronized (server.getData()) {
			server.getData().getJSONObject("users").getJSONObject("watch002").put("bp",
					new JSONArray().put(new JSONObject().put("time", time).put("bps", 111).put("bpd", 71).put("pulse", 61)));
		}
		a = start();
		Fragment chart = open(R.id.grid_bp);
		// The first user's chart must not show 111, so the check after the switch shows the footer
		// reloaded it.
		assertFalse(texts(chart.getView()).contains("111"));
		chart = click(R.id.footer_next);
		// One press of next moves the index from 0 to 1, whose name is Grandpa Wang.
		assertEquals(1, Gooson.CurrentUserIndex);
		assertEquals("Grandpa Wang", footerName());
		assertTrue(chart instanceof MeasureChartFragmentBpViewPager);
		String shown = texts(chart.getView());
		assertTrue(shown, shown.contains("111") && shown.contains("71") && shown.contains("61"));
		// The database keeps the newest reading's time for watch002, here the time of the single
		// record.
		assertEquals(time, Db.getInstance(app).getBpLastDataTime("watch002"));
		// the rebuilt chart sits where MyCanvas looks for it
		assertSame(chart, a.getSupportFragmentManager().findFragmentByTag("chart"));
	}

	@Test
	public void footerReloadsEachPageForTheUserAndWraps() {
		a = start();
		// device status (registered with setNowFragment)
		Fragment page = open(R.id.grid_device);
		assertTrue(texts(page.getView()).contains("1.0.3"));
		page = click(R.id.footer_next);
		assertTrue(texts(page.getView()).contains("1.0.2"));
		a.onBackPressed();
		// own positions (the centre page, registered with nobody); previous from the first wraps to the last
		click(R.id.footer_prev);
		page = open(R.id.grid_own_position);
		assertTrue(texts(page.getView()).contains("Community centre"));
		// From the first user, prev wraps to the last, the same name next reached earlier.
		page = click(R.id.footer_prev);
		assertEquals("Grandpa Wang", footerName());
		assertTrue(texts(page.getView()).contains("Daughter's flat"));
		a.onBackPressed();
		// a chart left for home is no longer told: home stays
		open(R.id.grid_bp);
		a.onBackPressed();
		// Lets the back navigation finish before the footer is pressed, so the page the footer
		// finds is home.
		idle();
		// Next from the last user wraps to Grandma Li, and the page stays MainPageFragment.
		page = click(R.id.footer_next);
		assertEquals("Grandma Li", footerName());
		assertTrue(page instanceof MainPageFragment);
	}

	@Test
	public void activeAreaButtonOpensTheMapWithItsZoomControls() {
		a = start();
		waitHome();
		a.findViewById(R.id.grid_active_area).performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		// The started intent must resolve to an activity the package declares.
		assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
		// setup() runs create, start and resume, so the map view is laid out and shown.
		ActivityController<ActiveAreaBaiduMapActivity> map = Robolectric.buildActivity(ActiveAreaBaiduMapActivity.class, intent).setup();
		MapView mapView = (MapView) map.get().findViewById(R.id.mapview);
		assertTrue(mapView.isShown());
		// The zoom controls are expected as the MapView's third child.
		View zoom = mapView.getChildAt(2);
		assertTrue(zoom instanceof ZoomControls && zoom.isShown());
		assertEquals(120, zoom.getPaddingRight());
		// Ends the activity's lifecycle so its map view is torn down before the next test.
		map.pause().stop().destroy();
	}
}
