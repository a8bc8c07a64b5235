/*
 * Drives MainPageActivity under Robolectric through AppTestBase's start(), runServices() and
 * idle(). Results are read from three places: the texts of the view tree, the "forground"
 * broadcasts with their type and return_type extras, and the latest dialog. The helpers turn each
 * of these into values the asserts compare, and waitHome moves the main looper's clock past the
 * home fragment's delay. restart destroys the current activity before building a new one, so later
 * steps in a test keep the same application, stored preferences and server. The error test points
 * the stored server URL at a second HttpServer and then back, and stops the server held in server
 * last.
 */
package com.welvizo.angelcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.welvizo.angelcare_cn_hm.R;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The start, the home grid, and server and network errors. */
public class StartTest extends AppTestBase {

	/** The visible texts under v, one per line. */
	static String texts(View v) {
		// Views that are GONE or INVISIBLE are skipped together with all their children, so hidden
		// rows or pages add no text.
		if (v.getVisibility() != View.VISIBLE)
			return "";
		// Every TextView gives a line, even an empty one (unlike StartApp's print), and buttons
		// count because Button extends TextView; an empty label would break the six-label run
		// checked in the home test.
		String s = (v instanceof TextView) ? ((TextView) v).getText() + "\n" : "";
		// Children are visited depth first in index order, so the lines follow the layout order.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				s += texts(((ViewGroup) v).getChildAt(i));
		return s;
	}

	static String header(MainPageActivity a) {
		return ((TextView) a.findViewById(R.id.header_title)).getText().toString();
	}

	/** Lets MainPageFragment's 500 ms wait pass. */
	static void waitHome() {
		// Runs the main-looper tasks that fall due within the next 500 ms of Robolectric's clock;
		// a task posted with a longer delay would still be pending afterwards.
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
	}

	/** The last "forground" broadcast of the given action. */
	Intent lastBroadcast(int action) {
		// The list holds every broadcast the application has sent so far, oldest first. Earlier
		// starts in the same test stay in it, so the loop walks backwards to find the newest.
		List<Intent> all = shadowOf(app).getBroadcastIntents();
		for (int i = all.size() - 1; i >= 0; i--)
			if ("forground".equals(all.get(i).getAction()) && all.get(i).getIntExtra("type", 0) == action)
				return all.get(i);
		// Callers call getIntExtra on the result directly, so a missing broadcast shows up as a
		// NullPointerException rather than as an assertion message.
		return null;
	}

	@Test
	public void startShowsWatchedUsersAndHomePage() {
		MainPageActivity a = start();
		assertEquals(Arrays.asList("Grandma Li", "Grandpa Wang"), Gooson.getUserNameArray());
		// A successful login gives return_type 1; the error test expects 2 for a status code and 3
		// for no usable answer.
		assertEquals(1, lastBroadcast(10).getIntExtra("return_type", 0));
		assertEquals("Home", header(a));
		assertEquals("Grandma Li", ((TextView) a.findViewById(R.id.footer_user_name)).getText().toString());
		ViewPager grid = (ViewPager) a.findViewById(R.id.pager_grid);
		assertEquals(1, grid.getAdapter().getCount());
		assertTrue(texts(grid).contains("Blood pressure\nBlood glucose\nBlood oxygen\nWeight\nSteps\nDevice status"));
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.pageHintRow)).getChildCount());
		// Right after start, the latest dialog is the ProgressDialog that waitHome must close.
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait instanceof ProgressDialog && wait.isShowing());
		waitHome();
		assertFalse(wait.isShowing());

		// a later start without login extras logs in with the stored login
		restart(null, null);
		assertEquals("carer01", Gooson.getLoginAccount());
		assertEquals("Grandma Li", ((TextView) controller.get().findViewById(R.id.footer_user_name)).getText().toString());
	}

	/** The activity closing within the 500 ms: the wait dialog goes with it and the wait ends untouched. */
	@Test
	public void closingWithinTheWaitLetsGoOfIt() {
		MainPageActivity a = start();
		ViewPager grid = (ViewPager) a.findViewById(R.id.pager_grid);
		PagerAdapter adapter = grid.getAdapter();
		Dialog wait = ShadowDialog.getLatestDialog();
		// The activity is closed before the 500 ms pass; the delayed work must then leave the grid
		// alone, which assertSame checks by identity.
		controller.pause().stop().destroy();
		controller = null;
		assertFalse(wait.isShowing());
		waitHome();
		assertSame(adapter, grid.getAdapter());
	}

	@Test
	public void eachGridButtonOpensItsPage() {
		MainPageActivity a = start();
		// buttons and pages are parallel arrays, so the i-th button must open the i-th fragment
		// class; a new grid button needs an entry in both at the same index.
		int[] buttons = {R.id.grid_bp, R.id.grid_bg, R.id.grid_bo, R.id.grid_wt, R.id.grid_steps, R.id.grid_device,
				R.id.grid_own_position, R.id.grid_bg_reminder};
		Class<?>[] pages = {MeasureChartFragmentBpViewPager.class, MeasureChartFragmentBgViewPager.class,
				MeasureChartFragmentBo.class, MeasureChartFragmentWt.class, MeasureChartFragmentPed.class,
				DeviceStatusFragment.class, OwnPositionListFragment2.class, WarmSettingMeasureBgFragment.class};
		for (int i = 0; i < buttons.length; i++) {
			waitHome();
			String label = ((TextView) a.findViewById(buttons[i])).getText().toString();
			a.findViewById(buttons[i]).performClick();
			runServices();
			Fragment page = a.getSupportFragmentManager().findFragmentById(R.id.center_container);
			// The header must equal the button's own label, which is read before the click.
			assertEquals(pages[i], page.getClass());
			assertEquals(label, header(a));
			a.onBackPressed();
			// idle() lets the back stack pop before the header is checked for Home again.
			idle();
			assertEquals("Home", header(a));
		}
		waitHome();
		// This button starts an activity instead of a fragment, so it is read from the queue of
		// started activities.
		a.findViewById(R.id.grid_active_area).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(ActiveAreaBaiduMapActivity.class.getName(), map.getComponent().getClassName());
	}

	@Test
	public void serverErrorsAndNoServerShowTheirMessage() throws Exception {
		// wrong password: the server answers 1001
		MainPageActivity a = start("carer01", "wrong");
		// The failing login broadcasts return_type 2 with the server's code, here "1001", as its
		// message.
		assertEquals(2, lastBroadcast(10).getIntExtra("return_type", 0));
		assertEquals("1001", lastBroadcast(10).getStringExtra("message"));
		assertEquals(app.getString(R.string.alert_wrong_password), alertText());
		// No footer fragment is added after a failed login.
		assertNull(a.getSupportFragmentManager().findFragmentByTag("footer"));

		// unknown login: 1002
		restart("nobody", "x");
		assertEquals(app.getString(R.string.alert_unknown_account), alertText());

		// another code without msg: the generic text with the status; a reply that is no JSON: no answer
		HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A status other than 0, 1001 or 1002 with an empty msg makes the app fall back to
		// alert_error_code, filled with "1500".
		final String[] body = {"[{\"status\":\"1500\",\"msg\":\"\"}]"};
		other.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws java.io.IOException {
				byte[] b = body[0].getBytes("UTF-8");
				ex.sendResponseHeaders(200, b.length);
				OutputStream os = ex.getResponseBody();
				os.write(b);
				os.close();
			}
		});
		other.start();
		try {
			PrefConstant.setServerUrl(app, "http://127.0.0.1:" + other.getAddress().getPort() + "/");
			restart("carer01", "secret01");
			assertEquals(2, lastBroadcast(10).getIntExtra("return_type", 0));
			assertEquals(app.getString(R.string.alert_error_code, "1500"), alertText());
			// A reply that is not JSON gives return_type 3, the same as having no server at all.
			body[0] = "<html>busy</html>";
			restart("carer01", "secret01");
			assertEquals(3, lastBroadcast(10).getIntExtra("return_type", 0));
		} finally {
			other.stop(0);
		}

		// no server on the port
		PrefConstant.setServerUrl(app, server.getBaseUrl());
		server.stop();
		restart("carer01", "secret01");
		assertEquals(3, lastBroadcast(10).getIntExtra("return_type", 0));
		// A failed connection carries "network" as its message, where a server error carries its
		// status code.
		assertEquals("network", lastBroadcast(10).getStringExtra("message"));
		assertEquals(app.getString(R.string.alert_no_network), alertText());
	}

	/** Closes the activity shown and starts it again (without extras when account is null). */
	private void restart(String account, String password) {
		controller.pause().stop().destroy();
		controller = null;
		if (account != null) {
			start(account, password);
		} else {
			// setup() takes the activity from create through resume with no extras; runServices
			// then runs the services that it launched.
			controller = Robolectric.buildActivity(MainPageActivity.class).setup();
			runServices();
		}
	}

	private static String alertText() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The alert must still be showing, so a dismissed dialog fails here instead of giving old
		// text.
		assertTrue(d.isShowing());
		return ((TextView) d.findViewById(R.id.dialog_message)).getText().toString();
	}
}
