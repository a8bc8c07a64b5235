package com.welvizo.angelcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.brivelio.MyCanvas;
import com.welvizo.angelcare.server.StandInServer;
import com.welvizo.angelcare.service.UpdateIntentService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Shared host for the tests: the stand-in server on a free port, the app started as the login screen
 * would start it, and the host's part that Robolectric leaves out (started services, surface callbacks).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
	protected StandInServer server;
	protected Application app;
	protected ActivityController<MainPageActivity> controller;

	@Before
	public void startServer() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = StandInServer.start(0, new File("stubs/data/sample.json"));
		PrefConstant.setServerUrl(app, server.getBaseUrl());
		Gooson.setBgUnitType(1);
	}

	@After
	public void stopServer() {
		if (controller != null)
			controller.pause().stop().destroy();
		server.stop();
	}

	/** Launches MainPageActivity with the given login and runs the login it starts. */
	protected MainPageActivity start(String account, String password) {
		Intent intent = new Intent(app, MainPageActivity.class);
		intent.putExtra("login_account", account);
		intent.putExtra("password", password);
		controller = Robolectric.buildActivity(MainPageActivity.class, intent).setup();
		runServices();
		return controller.get();
	}

	protected MainPageActivity start() {
		return start("carer01", "secret01");
	}

	/** Hands each started intent to UpdateIntentService, as the device would, until none is left. */
	protected void runServices() {
		idle();
		Intent next;
		while ((next = shadowOf(app).getNextStartedService()) != null) {
			Robolectric.buildIntentService(UpdateIntentService.class, next).create().handleIntent().destroy();
			idle();
		}
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The surface callbacks and drawing that a device's surface thread does, for every chart shown. */
	protected List<MyCanvas> showSurfaces(View root) {
		List<MyCanvas> charts = new ArrayList<MyCanvas>();
		collect(root, charts);
		for (MyCanvas chart : charts) {
			ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(chart).getFakeSurfaceHolder();
			for (SurfaceHolder.Callback cb : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks()))
				cb.surfaceCreated(holder);
			Bitmap bitmap = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
			chart.draw(new Canvas(bitmap));
			holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 480, 320);
		}
		idle();
		return charts;
	}

	private static void collect(View v, List<MyCanvas> out) {
		if (v instanceof MyCanvas)
			out.add((MyCanvas) v);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
