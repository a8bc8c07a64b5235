/*
 * Shows one measurement's stored readings for a time range and keeps them in step with the server.
 * onStart loads the shown user's data through the subclass, picks the range once (the chart's
 * argument, else the week up to the newest reading) and fills the list. The range buttons, the
 * custom range dialog and a footer change of user each send an update request to
 * UpdateIntentService behind a wait dialog. The "forground" broadcast, received only between
 * onResume and onPause, ends the wait and redraws the list when it answers this fragment's update
 * code for the shown user.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welvizo.angelcare.custom.SelectDayRangeDialog;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * List of the readings of one measurement (BP, BG, BO) for the chart's range, one row per map of
 * getShowList (the subclasses already put the newest first). The range buttons work as on the
 * chart; the chart button goes back to the chart.
 */
public abstract class MeasureListFragment extends BaseFragment implements FooterBarFragment.OnFooterPageChangeListener {
	private static final String TAG = "LIST";
	/** Argument: the chart's range, long[] {start, end} in ms */
	static final String ARG_RANGE = "range";

	/**
	 * Set from onAttach to onDetach; receiver registration and update requests go through it.
	 */
	Activity activity = null;
	MeasureInterface listener = null;
	private MainPageInterface pageListener = null;

	private ListView listView;
	private Button[] buttons;
	private long[] range = null;
	/** true while the range is the week up to the newest reading, which moves with new data */
	private boolean lastWeek = false;
	private UpdateReceiver receiver = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		try {
			// If the first cast fails both stay null; if only the second fails, listener is set
			// and pageListener stays null.
			listener = (MeasureInterface) activity;
			pageListener = (MainPageInterface) activity;
		} catch (ClassCastException e) {
			MyApplication.log(TAG, "class[" + activity.toString() + "] must implement MeasureInterface and MainPageInterface");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activity = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_measure_list, container, false);
		buttons = new Button[] {(Button) v.findViewById(R.id.btn_showType), (Button) v.findViewById(R.id.btn_showDay),
				(Button) v.findViewById(R.id.btn_showWeek), (Button) v.findViewById(R.id.btn_showMonth), (Button) v.findViewById(R.id.btn_range)};
		listView = (ListView) v.findViewById(R.id.measure_list);
		listView.setEmptyView(v.findViewById(R.id.measure_list_empty));
		listView.setOnItemClickListener(getListItemClickEvent());
		setClickEvent();
		return v;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (listener != null) {
			listener.setHeaderTitle(getHeaderTitle());
			loadData(listener.getNowAccount());
			// Only the first start picks the range; later starts keep a range chosen by a button.
			if (range == null) {
				range = getChartRange();
			}
			showData();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (pageListener != null) {
			// Makes this list the page the footer bar notifies; MainPageActivity's getNowFragment
			// accepts it only while it is resumed.
			pageListener.setNowFragment(this);
		}
		// The receiver exists only while resumed, so replies arriving while paused are not seen.
		if (receiver == null) {
			receiver = new UpdateReceiver();
			activity.registerReceiver(receiver, new IntentFilter("forground"));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (receiver != null) {
			activity.unregisterReceiver(receiver);
			receiver = null;
		}
	}

	@Override
	public void onFooterBarChangePage() {
		// Loads the new user's stored data first, so the list can be drawn before the server
		// answers.
		loadData(listener.getNowAccount());
		if (lastWeek) {
			// In week-following mode the request carries -1 for both times, and the range is
			// recomputed from the new user's newest reading, not the previous user's.
			sendUpdateIntent(-1, -1);
			range = getLastWeekRange();
		} else {
			sendUpdateIntent(range[0], range[1]);
		}
		showData();
	}

	public abstract int getUpdateCode();

	abstract String getHeaderTitle();

	abstract long getLastDataTimeMill();

	abstract ArrayList<HashMap<String, String>> getShowList(long startTimeMill, long endTimeMill);

	abstract String getChangeLayoutKey();

	abstract int getListLayoutNoDataResourcesId();

	abstract int getListLayoutResourcesId();

	abstract String[] getListAdapterFromKey();

	abstract int[] getListAdapterToId();

	abstract void loadData(String account);

	abstract AdapterView.OnItemClickListener getListItemClickEvent();

	/**
	 * The range of the chart the list was opened from (argument ARG_RANGE); without one, or when the
	 * chart had no data (0..0), the week up to the newest reading.
	 */
	private long[] getChartRange() {
		// r[1] == 0 catches the 0..0 range a chart without data hands over; the array is copied
		// into a new one.
		long[] r = (getArguments() != null) ? getArguments().getLongArray(ARG_RANGE) : null;
		if (r != null && r.length == 2 && r[1] != 0) {
			lastWeek = false;
			return new long[] {r[0], r[1]};
		}
		return getLastWeekRange();
	}

	/** As the chart: 00:00 seven days before the newest reading's day up to 23:59 of that day; 0..0 without data. */
	private long[] getLastWeekRange() {
		// Set even without data, so a later successful update recomputes the range once readings
		// exist.
		lastWeek = true;
		long[] r = new long[2];
		long last = getLastDataTimeMill();
		// -1 from the subclass means no reading, leaving the range 0..0. Seconds and ms keep the
		// reading's values: a reading at 15:20:42 on day D gives 00:00:42 of D-7 to 23:59:42 of D.
		if (last != -1) {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(last);
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			r[1] = cal.getTimeInMillis();
			cal.add(Calendar.DATE, -7);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			r[0] = cal.getTimeInMillis();
		}
		return r;
	}

	private void showData() {
		if (listener != null && listView != null) {
			MyApplication.log(TAG, "showData(" + range[0] + "," + range[1] + ")");
			// Builds a new adapter on each call from getShowList's rows for the current range.
			listView.setAdapter(new RowAdapter(getShowList(range[0], range[1])));
		}
	}

	/** Takes a new range from a range button: asks the server for it, shows it and marks the button. */
	private void showRange(long[] r, int btnId) {
		range = r;
		lastWeek = false;
		sendUpdateIntent(range[0], range[1]);
		showData();
		// Marks only the pressed range button; the chart button never matches and is cleared too.
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setSelected(buttons[i].getId() == btnId);
		}
	}

	private void setClickEvent() {
		buttons[0].setText(getString(R.string.btn_row_chart));
		buttons[0].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// LIST names this page; MainPageActivity pops the list's back stack entry so the
				// chart shows again.
				listener.switchContentType(MainPageActivity.showType.LIST);
			}
		});
		View.OnClickListener click_range = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar now = Calendar.getInstance();
				switch (v.getId()) {
				case R.id.btn_showDay:
					showRange(Util.getDayTimeMillRange(now), v.getId());
					break;
				case R.id.btn_showWeek:
					showRange(Util.getWeekTimeMillRange(now), v.getId());
					break;
				case R.id.btn_showMonth:
					showRange(Util.getMonthTimeMillRange(now), v.getId());
					break;
				}
			}
		};
		buttons[1].setOnClickListener(click_range);
		buttons[2].setOnClickListener(click_range);
		buttons[3].setOnClickListener(click_range);
		buttons[4].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is given the current range start and the present time.
				SelectDayRangeDialog dialog = new SelectDayRangeDialog(getActivity(), "", null, new SelectDayRangeDialog.onClickListener() {
					@Override
					public boolean onClick(long start, long end) {
						Calendar endCal = Calendar.getInstance();
						endCal.setTimeInMillis(end);
						// The picked end day is widened to 23:59:59 so that day's readings fall
						// inside; an end at 00:00:00 of D becomes 23:59:59 of D, its ms left as
						// they were.
						endCal.set(Calendar.HOUR_OF_DAY, 23);
						endCal.set(Calendar.MINUTE, 59);
						endCal.set(Calendar.SECOND, 59);
						showRange(new long[] {start, endCal.getTimeInMillis()}, R.id.btn_range);
						return true;
					}
				}, range[0], new Date().getTime());
				// A dialog built after detaching is not shown.
				if (!isDetached()) {
					dialog.show();
				}
			}
		});
	}

	private void sendUpdateIntent(long timeStart, long timeEnd) {
		// Each request opens the wait dialog; only a matching broadcast hides it.
		showWaitProgress(activity);
		Intent intent = UpdateIntentService.newRequest(activity, getUpdateCode());
		intent.putExtra("time_end", timeEnd);
		intent.putExtra("time_start", timeStart);
		activity.startService(intent);
	}

	private class UpdateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String updateAccount = intent.getStringExtra("account");
			// Replies for another user or another measurement's code are ignored and leave the
			// wait dialog open for the matching reply.
			if (updateAccount == null || !updateAccount.equals(Gooson.getCurrentUserAccount())
					|| intent.getIntExtra("type", 0) != getUpdateCode()) {
				return;
			}
			hideProgress();
			switch (intent.getIntExtra("return_type", 0)) {
			case 1:
				// A week-following range moves to the newest reading, which the update may have
				// changed.
				if (lastWeek) {
					range = getLastWeekRange();
				}
				showData();
				break;
			case 2:
			case 3:
				String errMsg = intent.getStringExtra("message");
				// A failure without a message shows no alert, though the wait dialog is already
				// hidden.
				if (errMsg != null) {
					showAlert(((MyApplication) activity.getApplication()).parseErrorCodeMessage(errMsg));
				}
				break;
			}
		}
	}

	/** One row per map; the row's layout follows its getChangeLayoutKey() value ("true": reading, else no data). */
	private class RowAdapter extends BaseAdapter {
		private final ArrayList<HashMap<String, String>> rows;
		/**
		 * Read once per adapter from the subclass: from[i] is the map key whose value goes into
		 * the view with id to[i]; extra entries of the longer array are ignored.
		 */
		private final String[] from = getListAdapterFromKey();
		private final int[] to = getListAdapterToId();
		private final String layoutKey = getChangeLayoutKey();

		RowAdapter(ArrayList<HashMap<String, String>> rows) {
			this.rows = (rows != null) ? rows : new ArrayList<HashMap<String, String>>();
		}

		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// Two row kinds, so the ListView hands back a reading row only for reading rows and a
			// no-data row only for no-data rows.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return "true".equals(rows.get(position).get(layoutKey)) ? 1 : 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// A recycled row already has the right layout, since getItemViewType keeps the two
			// kinds apart.
			if (row == null) {
				int layout = (getItemViewType(position) == 1) ? getListLayoutResourcesId() : getListLayoutNoDataResourcesId();
				row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
			}
			HashMap<String, String> map = rows.get(position);
			for (int i = 0; i < from.length && i < to.length; i++) {
				View target = row.findViewById(to[i]);
				// Ids absent from the layout and views that are not TextViews are skipped; a
				// missing key shows empty text.
				if (target instanceof TextView) {
					String text = map.get(from[i]);
					((TextView) target).setText(text != null ? text : "");
				}
			}
			return row;
		}
	}
}
