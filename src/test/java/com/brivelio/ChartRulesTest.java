/*
 * Robolectric tests for CircleColor.getColor and MyPagerAdapter, both run against a bare Activity.
 * band compares colours as hex text so a failure shows readable values. points builds numbered
 * DataObject lists, and page turns them into one pager item's arguments. The @After method resets
 * the glucose unit to 1 because pagerAdapterPagesAndRanges leaves it at 0.
 */
package com.brivelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.welvizo.angelcare.Gooson;
import com.welvizo.angelcare.PrefConstant;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour bands of CircleColor and the pages and vertical ranges of MyPagerAdapter. */
@RunWith(RobolectricTestRunner.class)
public class ChartRulesTest {
	static final int ORANGE = 0xFFF89312, LIGHT_BLUE = 0xFF99CCFF;
	Activity act = Robolectric.buildActivity(Activity.class).get();

	@After
	public void mgdl() {
		Gooson.setBgUnitType(1);
	}

	void band(String type, float val, int color) {
		assertEquals(type + " " + val, Integer.toHexString(color), Integer.toHexString(CircleColor.getColor(act, type, val)));
	}

	@Test
	public void circleColorBands() {
		// the limits of the settings (systolic 140, diastolic 90) come before the fixed bands
		band("systolic", 140, Color.GREEN);
		// 140 is green and 141 red, so a value equal to the systolic limit stays green.
		band("systolic", 141, Color.RED);
		band("diastolic", 89, Color.GREEN);
		// A value exactly at the diastolic limit 90 is yellow, unlike systolic, where 140 stays
		// green.
		band("diastolic", 90, Color.YELLOW);
		band("diastolic", 91, Color.RED);
		band("oximeter", 90, Color.GREEN);
		band("oximeter", 89, Color.RED);
		band("bmi", 18.5f, LIGHT_BLUE);
		band("bmi", 18.6f, Color.GREEN);
		band("bmi", 24.9f, Color.GREEN);
		band("bmi", 25f, Color.YELLOW);
		band("bmi", 29.9f, Color.YELLOW);
		band("bmi", 30f, Color.RED);
		band("glucose", 126, Color.GREEN); // before meal 1260 = 126 mg/dL
		band("glucose", 127, Color.RED);
		PrefConstant.setMeasureBeforeMealUp(act, 1200); // 120 mg/dL = 6.67 mmol/L
		Gooson.setBgUnitType(0);
		band("glucose", 6.6f, Color.GREEN);
		// 6.7 lies just above 6.67, the 120 mg/dL limit converted to mmol/L, so the comparison
		// uses the converted limit.
		band("glucose", 6.7f, Color.RED);
		Gooson.setBgUnitType(1);
		band("stepCount", 9800, ORANGE); // of the goal 10000: over 99 % green, over 25 % orange
		band("stepCount", 9901, Color.GREEN);
		// 2500 is exactly 25 % of 10000 and is red, so orange starts strictly above 25 %; likewise
		// 1251 of 5000 is just over it.
		band("stepCount", 2500, Color.RED);
		band("stepDist", 1251, ORANGE); // of the goal 5000
		band("stepDist", 5000, Color.GREEN);
		// With a step goal of 0, a count of 1 is expected to be green.
		PrefConstant.setMeasureStepCount(act, 0);
		band("stepCount", 1, Color.GREEN);
		// Weight has no band, so the expected colour is 0.
		band("weight", 60, 0);
	}

	ArrayList<DataObject> points(String type, float... values) {
		ArrayList<DataObject> list = new ArrayList<DataObject>();
		for (int i = 0; i < values.length; i++) {
			Bundle b = new Bundle();
			b.putInt("n", i);
			// Each systolic point carries a second diastolic item 40 lower, e.g. 120 pairs with
			// 80.
			list.add(type.equals("systolic") ? new DataObject(0, b, new DataObjectItem(act, type, "%.0f", values[i]),
					new DataObjectItem(act, "diastolic", "%.0f", values[i] - 40)) : new DataObject(0, b, new DataObjectItem(act, type, "%.0f", values[i])));
		}
		return list;
	}

	Bundle page(ArrayList<DataObject> data, int dataType, int position) {
		return new MyPagerAdapter(null, data, dataType).getItem(position).getArguments();
	}

	@Test
	public void pagerAdapterPagesAndRanges() {
		// The 17 values 90 to 106 fill pages of 8 as 8, 8 and 1, so there are 3 pages and page 2
		// holds one point.
		float[] v = new float[17];
		for (int i = 0; i < v.length; i++)
			v[i] = 90 + i;
		ArrayList<DataObject> list = points("oximeter", v);
		MyPagerAdapter adapter = new MyPagerAdapter(null, list, 2);
		assertEquals(3, adapter.getCount()); // pages of 8
		assertEquals(1, ((ArrayList<?>) adapter.getPageData(2).get(0)).size());
		// Page 1 holds indices 8 to 15, so its last point has n = 15.
		assertEquals(15, adapter.getPageLastData(1).getBundle().getInt("n"));
		Bundle p1 = page(list, 2, 1);
		assertEquals(1, p1.getInt("page"));
		// Page 1 spans the values 98 to 105, and the range is exactly those extremes, with no
		// padding.
		assertEquals(98f, p1.getFloat("minH"), 0);
		assertEquals(105f, p1.getFloat("maxH"), 0);
		assertNull(p1.getParcelableArrayList("extra"));
		Bundle p2 = page(list, 2, 2); // one value: 0 up to twice it
		assertEquals(0f, p2.getFloat("minH"), 0);
		// The single value 106 gives minH 0 and maxH 212, twice the value.
		assertEquals(212f, p2.getFloat("maxH"), 0);

		assertEquals(1, new MyPagerAdapter(null, null, 2).getCount());
		Bundle empty = page(new ArrayList<DataObject>(), 2, 0);
		assertEquals(0f, empty.getFloat("minH"), 0);
		// An empty list gives the default range 0 to 80 and the "No data" hint.
		assertEquals(80f, empty.getFloat("maxH"), 0);
		assertEquals("No data", empty.getString("noDataHint"));

		// BP: the limit lines 140 and 90 are in the range and handed on as "extra"
		Bundle bp = page(points("systolic", 120, 125), 0, 0);
		assertEquals(80f, bp.getFloat("minH"), 0);
		// Readings 120 and 125 with diastolic 80 and 85 give minH 80 from the diastolic items, and
		// maxH 140 from the limit line, above the highest reading.
		assertEquals(140f, bp.getFloat("maxH"), 0);
		assertEquals(" mmHg", bp.getString("unit"));
		ArrayList<?> lines = (ArrayList<?>) bp.getParcelableArrayList("extra").get(0);
		assertEquals(90, ((MyCanvas.ExtraLine) lines.get(1)).val);
		// steps: the distance goal
		Bundle steps = page(points("stepDist", 1000, 3000), 4, 0);
		// Distances 1000 and 3000 give maxH 5000, the distance goal.
		assertEquals(5000f, steps.getFloat("maxH"), 0);
		// glucose: unit by Gooson, no limit line here (MyCanvas draws it)
		Gooson.setBgUnitType(0);
		Bundle bg = page(points("glucose", 5.5f, 7.5f), 1, 0);
		assertEquals(" mmol/L", bg.getString("unit"));
		// maxH is the highest reading, 7.5, because no limit line widens the range.
		assertEquals(7.5f, bg.getFloat("maxH"), 0);
		assertFalse(bg.containsKey("extra"));
	}
}
