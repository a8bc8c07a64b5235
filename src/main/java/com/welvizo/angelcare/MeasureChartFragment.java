/*
 * Abstract base fragment that draws one kind of measurement as paged charts and keeps them in step
 * with a background sync service. onAttach records the concrete subclass's class name.
 * onCreateView uses that name to pick the detail layout and registers two broadcast receivers, and
 * setContent maps the same name to a dataType code and analytics categories. The startup last-week
 * view and the day, week, month and range buttons each store a time window in range, optionally
 * start UpdateIntentService for it, and call showData, which asks the subclass for chart lines and
 * rebuilds the ViewPager adapter and page dots. Success broadcasts for this fragment's update code
 * lead to refresh, which redraws the stored window; for Bg and step subclasses a second service
 * request runs first.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivelio.DataObject;
import com.brivelio.MyCanvas;
import com.brivelio.MyPagerAdapter;
import com.welvizo.angelcare.custom.SelectDayRangeDialog;
import com.welvizo.angelcare.definition.ApiAttr;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Page for displaying Bp/Bg/Bo/Wt/Step data.
 */
public abstract class MeasureChartFragment extends BaseFragment implements MeasureChartListInterface, FooterBarFragment.OnFooterPageChangeListener, MyCanvas.SurfaceClickListener {
	/**
	 * Log tag passed to MyApplication.log throughout the class.
	 */
	public static final String TAG = "CHART";
	View view;
	//For Bp/Bg/Bo/Wt/Sp
	public TextView bpTextValue, bpTextValue2, bpTextPulse, bpTextDate, bgTextValue, bgTextValue2, bgTextDate, boTextValue, boTextDate, boTextPulse, wtTextValue,
					wtTextDate, stepTextValue, stepTextDate, distTextValue, fatTextValue, bmiTextValue;
	public LinearLayout bpValueParent, bgValueParent,boValueParent, wtValueParent, stepValueParent,distValueParent,fatValueParent,bmiValueParent, dots;
	public ViewStub stub;
	/**
	 * Fully qualified runtime class name, set in onAttach. Every per-type branch compares it with
	 * a concrete subclass's name, so it must be set before onCreateView runs.
	 */
	private String subClassName;
	/**
	 * Type code given to MyPagerAdapter and used by onFooterBarChangePage: 0 Bp, 6 Bp page 2, 1
	 * Bg, 5 Bg page 2, 2 Bo, 3 weight, 4 step.
	 */
	private int dataType;
	/*************************************************/
	ViewPager pager = null;

	/**
	 * Analytics categories passed to sendEventToGA for the list/chart switch and the range
	 * buttons; setContent gives both the same value in every branch.
	 */
	private String switchTypeCataology = "", switchRangeCataology = "";
	
	int nowPage = 0;
	SimpleDateFormat sdfMonth = null;
	SimpleDateFormat sdfTime = null;
	/**
	 * False from onCreateView and after onStop, true once onResume has run.
	 */
	boolean isResume = false;

	/**
	 * Current display window as {start, end} in epoch milliseconds. It stays null until the first
	 * show call, and refresh and onFooterBarChangePage redraw from it.
	 */
	private long range[] = null;
	private long rangeChart[] = null;
	
	/**
	 * Last result of convertChartLineData; UpdateDetailReceiver fills most detail texts only while
	 * this is non-null.
	 */
	ArrayList<DataObject> allLines = null;
	
	/**
	 * Host activity seen through the two interfaces; each stays null if its cast fails.
	 */
	protected MeasureInterface listener = null;
	protected MainPageInterface listener2 = null;
	Activity activity = null;

	TextView tvUpdateTime = null;
	
	long[] xAxisValue = null; 
	String[] xAxisLabel = null; 
	int[] yAxisValue = null; 
	String[] yAxisLabel = null; 
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		// Both casts share one try, so if the first cast fails, the second is never tried and
		// listener2 stays null as well.
		try {
			listener = (MeasureInterface)activity;
			listener2 = (MainPageInterface)activity;
			
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		// Set even when a cast failed, because onCreateView and setContent branch on this name.
		subClassName = this.getClass().getName();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		isResume = false;
		view = inflater.inflate(R.layout.fragment_measure_chart, container, false);
		btn_showType = (Button) view.findViewById(R.id.btn_showType);
		btn_showDay = (Button) view.findViewById(R.id.btn_showDay);
		btn_showWeek = (Button) view.findViewById(R.id.btn_showWeek);
		btn_showMonth = (Button) view.findViewById(R.id.btn_showMonth);
		btn_range = (Button) view.findViewById(R.id.btn_range);
		info_btn = (Button) view.findViewById(R.id.info_btn);
		
		dots = (LinearLayout) view.findViewById(R.id.dots);
		
		// The stub's layout must be set before inflate(), which replaces the stub with the chosen
		// detail layout. For a subclass not listed, the layout from the XML stays.
		stub = (ViewStub) view.findViewById(R.id.detail);
		if (subClassName.equals(MeasureChartFragmentBp.class.getName())) {
			stub.setLayoutResource(R.layout.measure_chart_detail_bp);
		} else if (subClassName.equals(MeasureChartFragmentBpPage2.class.getName())){
			stub.setLayoutResource(R.layout.measure_chart_detail_bp2);
		} else if (subClassName.equals(MeasureChartFragmentBg.class.getName())){
			stub.setLayoutResource(R.layout.measure_chart_detail_bg);
		} else if (subClassName.equals(MeasureChartFragmentBgPage2.class.getName())){
			stub.setLayoutResource(R.layout.measure_chart_detail_bg2);
		} else if (subClassName.equals(MeasureChartFragmentBo.class.getName())){
			stub.setLayoutResource(R.layout.measure_chart_detail_bo);
		} else if (subClassName.equals(MeasureChartFragmentWt.class.getName())){
			stub.setLayoutResource(R.layout.measure_chart_detail_wt);
		} else if (subClassName.equals(MeasureChartFragmentPed.class.getName())){
			stub.setLayoutResource(R.layout.measure_chart_detail_step);
		}
		stub.inflate();
		
		// For Bp colume
		bpValueParent = (LinearLayout) view.findViewById(R.id.bpValueParent);
		bpTextValue = (TextView) view.findViewById(R.id.bpTextValue);
		bpTextValue2 = (TextView) view.findViewById(R.id.bpTextValue2);
		bpTextDate = (TextView) view.findViewById(R.id.bpTextDate);
		bpTextPulse = (TextView) view.findViewById(R.id.bpTextPulse);

		// For Bg colume
		bgValueParent = (LinearLayout) view.findViewById(R.id.bgValueParent);
		bgTextValue = (TextView) view.findViewById(R.id.bgTextValue);
		bgTextValue2 = (TextView) view.findViewById(R.id.bgTextValue2);
		bgTextDate = (TextView) view.findViewById(R.id.bgTextDate);

		// For Bo colume
		boValueParent = (LinearLayout) view.findViewById(R.id.boValueParent);
		boTextValue = (TextView) view.findViewById(R.id.boTextValue);
		boTextDate = (TextView) view.findViewById(R.id.boTextDate);
		boTextPulse = (TextView) view.findViewById(R.id.boTextPulse);		
		
		// For Wt colume
		wtTextDate = (TextView) view.findViewById(R.id.wtTextDate);
		wtValueParent = (LinearLayout) view.findViewById(R.id.wtValueParent);
		wtTextValue = (TextView) view.findViewById(R.id.wtTextValue);
		
		bmiValueParent = (LinearLayout) view.findViewById(R.id.bmiValueParent);
		bmiTextValue = (TextView) view.findViewById(R.id.bmiTextValue);
		fatValueParent = (LinearLayout) view.findViewById(R.id.fatValueParent);
		fatTextValue = (TextView) view.findViewById(R.id.fatTextValue);
		
		// Guards against those null views: a null wtTextValue throws here and also skips the bmi
		// and fat size changes.
		try{
			wtTextValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxS);
			bmiTextValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxS);
			fatTextValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxS);
		}catch(Exception e){
			e.printStackTrace();
		}
				
		// For Step colume
		stepTextDate = (TextView) view.findViewById(R.id.stepTextDate);
		stepValueParent = (LinearLayout) view.findViewById(R.id.stepValueParent);
		stepTextValue = (TextView) view.findViewById(R.id.stepTextValue);
		
		distValueParent = (LinearLayout) view.findViewById(R.id.distValueParent);
		distTextValue = (TextView) view.findViewById(R.id.distTextValue);
		
		try{
			stepTextValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxS);
			distTextValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.textSizePxS);
		}catch(Exception e){}
		// The receivers are guarded by null checks so that onResume does not register them a
		// second time. onDestroyView unregisters and nulls them, which lets the next onCreateView
		// register them again. The action strings must match what the senders broadcast.
		try{
		if(receiver == null){
			IntentFilter mFilter = new IntentFilter("forground");
			receiver = new UpdateReceiver();
			activity.registerReceiver(receiver, mFilter);
		}
		if (detailReceiver == null) {
			IntentFilter mFilter = new IntentFilter("updateDetail");
			detailReceiver = new UpdateDetailReceiver();
			activity.registerReceiver(detailReceiver, mFilter);
		}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Runs after the views are found because the step branch hides info_btn.
		setContent();
		return view;
	}

	/**
	 * Maps the subclass name to dataType and analytics categories; for a subclass not listed,
	 * dataType stays 0 and both categories stay empty.
	 */
	private void setContent(){
		if (subClassName.equals(MeasureChartFragmentBp.class.getName())) {
			dataType = 0;
			switchTypeCataology = "View_Measure_BP_Chart";
			switchRangeCataology = "View_Measure_BP_Chart";
		} else if (subClassName.equals(MeasureChartFragmentBpPage2.class.getName())){
			dataType = 6;
			switchTypeCataology = "View_Measure_BP_Chart";
			switchRangeCataology = "View_Measure_BP_Chart";
		} else if (subClassName.equals(MeasureChartFragmentBg.class.getName())){
			dataType = 1;
			switchTypeCataology = "View_Measure_BG_Chart";
			switchRangeCataology = "View_Measure_BG_Chart";
		} else if (subClassName.equals(MeasureChartFragmentBgPage2.class.getName())){
			dataType = 5;
			switchTypeCataology = "View_Measure_BG_Chart";
			switchRangeCataology = "View_Measure_BG_Chart";
		} else if (subClassName.equals(MeasureChartFragmentBo.class.getName())){
			dataType = 2;
			switchTypeCataology = "View_Measure_BO_Chart";
			switchRangeCataology = "View_Measure_BO_Chart";
		} else if (subClassName.equals(MeasureChartFragmentWt.class.getName())){
			dataType = 3;
			switchTypeCataology = "View_Measure_Weight_Chart";
			switchRangeCataology = "View_Measure_Weight_Chart";
		} else if (subClassName.equals(MeasureChartFragmentPed.class.getName())){
			dataType = 4;
			switchTypeCataology = "View_Measure_Sport_Chart";
			switchRangeCataology = "View_Measure_Sport_Chart";
			info_btn.setVisibility(View.INVISIBLE);
		}	
	}
	
	@Override
	public void onStart() {
		super.onStart();
		MyApplication.log(TAG, "in onStart()");

		// The pager is looked up here and not in onCreateView. showData needs it, so the first
		// showLastWeekData call comes after this line.
		pager = (ViewPager) getView().findViewById(R.id.pager);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				onPagerChange(index);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		// Without a MeasureInterface host, no header is set, no data is loaded and the pager gets
		// no adapter.
		if (listener != null) {
			listener.setHeaderTitle(getHeaderTitle());
			
			// Passing true also starts the service with the (-1, -1) window.
			showLastWeekData(true);
		} else {
			MyApplication.log(TAG, "listener = null...");
		}
		
		// Wired after showLastWeekData has allocated range, because the range button reads
		// range[0].
		setClickEvent();
		
		
	}
	
	/**
	 * Public so that the message it receives can be read elsewhere. A plain Handler's
	 * handleMessage does nothing, so the Bundles sent by onPagerChange and clickSurface take
	 * effect only through a handler that overrides it.
	 */
	public Handler subHandler = new Handler();

	/**
	 * Reads pager.getCurrentItem() instead of index and sends the page's last data point with the
	 * page number as a what=0 message.
	 */
	public void onPagerChange(int index) {
		DataObject d = ((MyPagerAdapter)pager.getAdapter()).getPageLastData(pager.getCurrentItem());
		Bundle b = new Bundle();
		b.putInt("page", pager.getCurrentItem());
		b.putParcelable("data", d);
		subHandler.sendMessage(subHandler.obtainMessage(0, b));
	}

	@Override
	public void clickSurface(DataObject obj) {
		Bundle b = new Bundle();
		b.putParcelable("data", obj);
		subHandler.sendMessage(subHandler.obtainMessage(0, b));
		System.out.println("subHandler.obtainMessage(0, b)..."+subHandler.obtainMessage(0, b));
	}

	@Override
	public void onResume() {
		super.onResume();
		MyApplication.log(TAG, "in onResume()");
		
		// Tells the host which fragment is on screen, so the host can call back into this
		// instance.
		listener2.setNowFragment(this);
		isResume = true;
		try{
			if(receiver == null){
				IntentFilter mFilter = new IntentFilter("forground");
	  			receiver = new UpdateReceiver();
	  			activity.registerReceiver(receiver, mFilter);
	  		}
			if (detailReceiver == null) {
				IntentFilter mFilter = new IntentFilter("updateDetail");
				detailReceiver = new UpdateDetailReceiver();
				activity.registerReceiver(detailReceiver, mFilter);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		isResume = false;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		System.out.println("onDestroyView");
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered. receiver is nulled only when the call succeeds.
		if (receiver != null && activity != null) {
			try{
				activity.unregisterReceiver(receiver);
				receiver = null;
			}catch(IllegalArgumentException iae){
				iae.printStackTrace();
			
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		if (detailReceiver != null && activity != null) {
			activity.unregisterReceiver(detailReceiver);
			detailReceiver = null;
		}
	}

	/**
	 * Time of the newest reading in milliseconds, or -1 when there is none; showLastWeekData and
	 * refresh branch on -1.
	 */
	abstract long getLastDataTimeMill();
	
	abstract String getHeaderTitle();

	
	@Override
	public long[] getShowRange() {
		return range;
	}
	@Override
	public long[] getShowRangeChart() {
		return rangeChart;
	}

	/**
	 * Bp and Bg types (including page 2) hand off to the static methods of their pager classes.
	 * Every other type requests and redraws the stored window again, or falls back to last week
	 * when no window is stored.
	 */
	@Override
	public void onFooterBarChangePage() {
		System.out.println("onFooterBarChangePage aaaa"+(range!=null));
		if(dataType == 0 || dataType == 6){
			MeasureChartFragmentBpViewPager.onFooterBarChangePage();
		}
		else if(dataType == 1 || dataType == 5){
			MeasureChartFragmentBgViewPager.onFooterBarChangePage();
		}
		else{
			if (range != null) {
				sendUpdateIntent(range[0], range[1]);
				System.out.println("showData6...");
				showData(range[0], range[1]);
			} else {
				showLastWeekData(true);
			}
		}
	}
	
    /////////////////////////////////////////////////////////
	
	public abstract int getUpdateCode();
	
	/**
	 * A what=0 message carries the page count in arg1; the dots are rebuilt and the first one is
	 * highlighted.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0:
				insertDots(msg.arg1);
				updateDots(0);
				break;
			}
		}
	};
	
	/**
	 * For record detail
	 */
	UpdateReceiver receiver = null;
	UpdateDetailReceiver detailReceiver = null;
	TextView trend = null;
	Button btn_showType = null;
	Button btn_showDay = null;
	Button  btn_showWeek = null;
	Button btn_showMonth = null;
	Button btn_range = null;	
	Button info_btn = null;
	
	/**
	 * Sets the toggle button's label to the list string; click_switchContentType reads that label
	 * to decide which view to request.
	 */
	private void setClickEvent(){
		if(activity != null){
			btn_showType.setOnClickListener(click_switchContentType);
			btn_showType.setText(getString(R.string.btn_row_list));
			
			btn_showDay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sendEventToGA(switchRangeCataology, "Click_Day_Block");
					// Clearing updateLast makes a later refresh redraw this fixed window instead
					// of recomputing last week.
					updateLast = false;
					showDateData(true);
					updateTypeBtn(btn_showDay.getId());
				}
			});
			btn_showWeek.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sendEventToGA(switchRangeCataology, "Click_Week_Block");
					updateLast = false;
					showWeekData(true);
					updateTypeBtn(btn_showWeek.getId());
				}
			});
			btn_showMonth.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sendEventToGA(switchRangeCataology, "Click_Month_Block");
					updateLast = false;
					showMonthData(true);
					updateTypeBtn(btn_showMonth.getId());
				}
			});

			btn_range.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					sendEventToGA(switchRangeCataology, "Click_Interval_Display");
					System.out.println("start time="+range[0]);
					// The dialog receives the stored start, range[0], and the current time as its
					// two bounds.
					final  SelectDayRangeDialog dialog =
					new SelectDayRangeDialog(getActivity(), "", null, new SelectDayRangeDialog.onClickListener() {
						@Override
						public boolean onClick(long start, long end) {
							updateLast = false;
							// Moves the chosen end day to 23:59:59 so that readings taken during
							// it fall inside the window; for example, an end of 00:00 on the 10th
							// becomes 23:59:59 on the 10th. The milliseconds of end are kept.
							Calendar endCal = Calendar.getInstance();
							endCal.setTimeInMillis(end);
							endCal.set(Calendar.HOUR_OF_DAY, 23);
							endCal.set(Calendar.MINUTE, 59);
							endCal.set(Calendar.SECOND, 59);
			                long end2 = endCal.getTimeInMillis();
							range = new long[] {start, end2};
							sendUpdateIntent(range[0], range[1]);
							MeasureChartFragment.this.showData(start, end2);
							System.out.println("showData5...");
							updateTypeBtn(btn_range.getId());
							return true;
						}
					}, range[0]
					, new Date().getTime());
					// Opens the dialog only while the fragment is still attached to its activity.
					if (!MeasureChartFragment.this.isDetached()) {
						dialog.show();
					}
				}
			});
	
			// Passes subClassName so that RecordInfo knows which measurement type the info is for.
			info_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent();
					intent.setClass(getActivity(), RecordInfo.class);
					intent.putExtra("subClassName",subClassName);
					startActivity(intent);
				}
			});
		}
	}
	
	/**
	 * Marks only the button whose id equals target as selected and clears the other four,
	 * including the list/chart toggle.
	 */
	private void updateTypeBtn(int target) {
		int[] ids = new int[]{R.id.btn_showType, R.id.btn_showDay, R.id.btn_showWeek, R.id.btn_showMonth, R.id.btn_range};
		try {
			for (int a=0; a<ids.length; a++) {
				if (ids[a] == target)
					getView().findViewById(ids[a]).setSelected(true);
				else 
					getView().findViewById(ids[a]).setSelected(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * True while the last-week default is shown; refresh recomputes that window from the newest
	 * reading instead of reusing range.
	 */
	boolean updateLast = false;
	
	/**
	 * Window runs from 00:00 seven days before the newest reading to 23:59 on its day. For
	 * example, a reading on the 15th at 14:20 gives the 8th 00:00 to the 15th 23:59, with seconds
	 * and milliseconds carried over from that reading. With no reading (-1), both arrays stay {0,
	 * 0} and showData(0, 0) runs.
	 */
	private void showLastWeekData(boolean update) {
		MyApplication.log(TAG, "in showLastWeekData()");
		updateLast = true;
		if (update)
			sendUpdateIntent(-1, -1);
		long[] _range = new long[2];// for display the 0:00~23:59
		// Allocated fresh on every call, so range is non-null afterwards even when no reading
		// exists.
		range = new long[2];// for storage the 0:00~23:59 | careful : null point exception
		Calendar cal = Calendar.getInstance();
		long last = getLastDataTimeMill();
		System.out.println("showLastWeekData "+(last == -1));
		if (last != -1) {
			cal.setTimeInMillis(last);
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			_range[1] = cal.getTimeInMillis();
			range[1] = cal.getTimeInMillis();
			cal.add(Calendar.DATE, -7);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			_range[0] = cal.getTimeInMillis();
			range[0] = cal.getTimeInMillis();
			MyApplication.log(TAG, "last data timeMill=[" + _range[1] + "]");
			SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.format_timeToYear));
			MyApplication.log(TAG, "last week _range=[" + sdf.format(_range[0]) + "] - [" + sdf.format(_range[1]) + "]");
		}
		System.out.println("showData4");
		showData(_range[0], _range[1]);
		
	}

	/**
	 * The window for today from Util; the week and month variants below follow the same steps with
	 * their own Util ranges.
	 */
	private void showDateData(boolean update) {
		System.out.println("showDateData");
		range = Util.getDayTimeMillRange(Calendar.getInstance());
		if (update)
			sendUpdateIntent(range[0], range[1]);
		System.out.println("showData3...");
		showData(range[0], range[1]);
	}

	private void showWeekData(boolean update) {
		System.out.println("showWeekData");
		range = Util.getWeekTimeMillRange(Calendar.getInstance());
		if (update)
			sendUpdateIntent(range[0], range[1]);
		System.out.println("showData1....");
		showData(range[0], range[1]);
		
	}

	private void showMonthData(boolean update) {
		System.out.println("showMonthData");
		range = Util.getMonthTimeMillRange(Calendar.getInstance());
		if (update)
			sendUpdateIntent(range[0], range[1]);
		System.out.println("showData2...");
		showData(range[0], range[1]);
	}
	
	
	/**
	 * When range is non-null, updateLast is true and no reading exists (-1), neither branch
	 * matches and nothing is redrawn.
	 */
	public void refresh() {
		if (range != null) {	//原本就有資料
			if ( (getLastDataTimeMill() != -1) && updateLast)	//有最後一筆資料時間紀錄
				showLastWeekData(false);
			else if (!updateLast)	// a day, week, month or picked range: reload it
				showData(range[0], range[1]);
		} else {	//原本沒資料
			showLastWeekData(false);
		}
	}
	
	/**
	 * Shows the wait dialog before starting the service; UpdateReceiver hides it when a success or
	 * failure broadcast for this request arrives. The account hash and timestamp come from
	 * ApiAttr, and the last-week case sends -1 for both times.
	 */
	private void sendUpdateIntent(long timeStart,long timeEnd) {
		showWaitProgress(activity);
		Intent intent = new Intent(activity, UpdateIntentService.class);
		intent.putExtra("action", getUpdateCode());
		ApiAttr attr = new ApiAttr(Gooson.getLoginAccount(), PrefConstant.getLastLoginPw(activity));
		intent.putExtra("account", Gooson.getCurrentUserAccount());
		intent.putExtra("hash", attr.getHashData());
		intent.putExtra("timestamp", attr.getTimeStamp());
		intent.putExtra("login_account",attr.getAccount());
		intent.putExtra("uuid", Gooson.getDeviceIMEI());
		intent.putExtra("time_end", timeEnd);
		intent.putExtra("time_start", timeStart);
		activity.startService(intent);
	}
	/**
	 * Follow-up request with fixed action 31 and no time window. It shows no progress because the
	 * dialog from the first request is still open; UpdateReceiver answers type 31 by reloading and
	 * refreshing.
	 */
	private void sendUpdateBgIntent() {
		Intent intent = new Intent(activity, UpdateIntentService.class);
		intent.putExtra("action", 31);
		ApiAttr attr = new ApiAttr(Gooson.getLoginAccount(), PrefConstant.getLastLoginPw(activity));
		intent.putExtra("account", Gooson.getCurrentUserAccount());
		intent.putExtra("hash", attr.getHashData());
		intent.putExtra("timestamp", attr.getTimeStamp());
		intent.putExtra("login_account", Gooson.getLoginAccount());
		intent.putExtra("uuid", Gooson.getDeviceIMEI());
		activity.startService(intent);
	}
	/**
	 * Same as the Bg follow-up, but with action 37, which UpdateReceiver matches on the reply.
	 */
	private void sendUpdateStepIntent() {
		Intent intent = new Intent(activity, UpdateIntentService.class);
		intent.putExtra("action", 37);
		ApiAttr attr = new ApiAttr(Gooson.getLoginAccount(), PrefConstant.getLastLoginPw(activity));
		intent.putExtra("account", Gooson.getCurrentUserAccount());
		intent.putExtra("hash", attr.getHashData());
		intent.putExtra("timestamp", attr.getTimeStamp());
		intent.putExtra("login_account", Gooson.getLoginAccount());
		intent.putExtra("uuid", Gooson.getDeviceIMEI());
		activity.startService(intent);
	}

	/**
	 * Acts only on broadcasts for the current user's account. A success for this fragment's own
	 * update code starts the Bg or step follow-up when there is one, and otherwise hides the
	 * dialog and refreshes. Replies of type 31 or 37 reload through loadData before refresh.
	 */
	private class UpdateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String updateAccount = intent.getStringExtra("account");
			if (updateAccount != null && updateAccount.equals(Gooson.getCurrentUserAccount())) {
				// A missing return_type reads as 0 and matches no case, so the broadcast is
				// ignored.
				switch(intent.getIntExtra("return_type", 0)) {
					case 1:	//success : return updated data
						if (getUpdateCode() == intent.getIntExtra("type", 0)) {
						if (subClassName.equals(MeasureChartFragmentBg.class.getName()) || subClassName.equals(MeasureChartFragmentBgPage2.class.getName())){ 
							sendUpdateBgIntent();
						} else if (subClassName.equals(MeasureChartFragmentPed.class.getName())) { 
							sendUpdateStepIntent();
						} else {
							hideProgress();
							refresh();
						}}else if (intent.getIntExtra("type", 0) == 31) {
							hideProgress();
							loadData(Gooson.getCurrentUserAccount());
							refresh();
						} else if (intent.getIntExtra("type", 0) == 37) {
							hideProgress();
							loadData(Gooson.getCurrentUserAccount());
							refresh();
						
						} 
						break;
					case 3:
					// Failure codes 2 and 3 close the dialog and show an alert only when a message
					// extra is present.
					case 2:	//Fail
						if (getUpdateCode() == intent.getIntExtra("type", 0) || intent.getIntExtra("type", 0) == 31
								|| intent.getIntExtra("type", 0) == 37) {
							hideProgress();
							String errMsg = intent.getStringExtra("message");
							if (errMsg != null)
								showAlert(((MyApplication)activity.getApplication()).parseErrorCodeMessage(errMsg));
						}
						break;
				}
			}
		}
	}
	
	/**
	 * Fills the detail row from values stored through PrefConstant. For page 2 the text depends on
	 * overX and Beta: overX 5 with Beta 0.2 gives text1, overX 2 with Beta -0.1 gives text4, and
	 * overX 0 with Beta 0 gives textB. overX above 0 with Beta exactly 0, or a negative overX,
	 * matches no branch and leaves the text unchanged.
	 */
	private class UpdateDetailReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				int overX = PrefConstant.getMeasureBeforeX(context);
				float Beta  = PrefConstant.getMeasureBeforeBate(context);
				System.out.println("allLines..."+allLines);
				if(subClassName.equals(MeasureChartFragmentBpPage2.class.getName()) && allLines != null){
					if(overX > 3 && Beta > 0){
						bpTextValue2.setText(context.getString(R.string.listitem_bp_text1));
					}else if(overX > 0 && overX <= 3 && Beta > 0){
						bpTextValue2.setText(context.getString(R.string.listitem_bp_text2));
					}else if(overX > 3 && Beta < 0){
						bpTextValue2.setText(context.getString(R.string.listitem_bp_text3));
					}else if(overX > 0 && overX <= 3 && Beta < 0){
						bpTextValue2.setText(context.getString(R.string.listitem_bp_text4));
					}else if(overX == 0 && Beta > 0){
						bpTextValue2.setText(context.getString(R.string.listitem_bp_textA));
					}else if(overX == 0 && Beta <= 0){
						bpTextValue2.setText(context.getString(R.string.listitem_bp_textB));
					}
				}else if(subClassName.equals(MeasureChartFragmentBgPage2.class.getName()) && allLines != null){
					if(overX > 3 && Beta > 0){
						bgTextValue2.setText(context.getString(R.string.listitem_bg_text1));
					}else if(overX > 0 && overX <= 3 && Beta > 0){
						bgTextValue2.setText(context.getString(R.string.listitem_bg_text2));
					}else if(overX > 3 && Beta < 0){
						bgTextValue2.setText(context.getString(R.string.listitem_bg_text3));
					}else if(overX > 0 && overX <= 3 && Beta < 0){
						bgTextValue2.setText(context.getString(R.string.listitem_bg_text4));
					}else if(overX == 0 && Beta > 0){
						bgTextValue2.setText(context.getString(R.string.listitem_bg_textA));
					}else if(overX == 0 && Beta <= 0){
						bgTextValue2.setText(context.getString(R.string.listitem_bg_textB));
					}
				}else if(subClassName.equals(MeasureChartFragmentBp.class.getName()) && allLines != null){
					System.out.println("PrefConstant.getMeasureClickValue2(context)..."+PrefConstant.getMeasureClickValue2(context)+","+PrefConstant.getMeasureClickValue(context));
					// The stored color is a decimal string, parsed with Integer.valueOf; a
					// non-numeric value throws and is caught below.
					bpValueParent.setBackgroundColor(Integer.valueOf(PrefConstant.getMeasureClickColor(context)));
					bpTextValue.setText(String.valueOf(PrefConstant.getMeasureClickValue(context))+ "/"
							+ String.valueOf(PrefConstant.getMeasureClickValue2(context))
							+ context.getString(R.string.chart_bp_unit));
					bpTextPulse.setText(String.valueOf(PrefConstant.getMeasureClickValuePulse(activity).toString())+ 
							context.getString(R.string.chart_bp_pulse));
					bpTextDate.setText(PrefConstant.getMeasureClickDate(context).toString());
				}else if(subClassName.equals(MeasureChartFragmentBg.class.getName()) && allLines != null){
					System.out.println("PrefConstant.getMeasureClickValue(context)..."+PrefConstant.getMeasureClickValue(context));
					bgValueParent.setBackgroundColor(Integer.valueOf(PrefConstant.getMeasureClickColor(context)));
					if(Gooson.getBgUnitType() == 1){
						bgTextValue.setText(String.valueOf(PrefConstant.getMeasureClickValue(context))
								+ context.getString(R.string.chart_bg_unit));
					}else{
						bgTextValue.setText(String.valueOf(PrefConstant.getMeasureClickValue(context))
							+context.getString(R.string.chart_bg_unit2));
					}
					bgTextDate.setText(PrefConstant.getMeasureClickDate(context).toString());
				}else if(subClassName.equals(MeasureChartFragmentBg.class.getName()) && allLines == null){
					if(Gooson.getBgUnitType() == 1){
						bgTextValue.setText(context.getString(R.string.chart_bg_unit));
					}else{
						bgTextValue.setText(context.getString(R.string.chart_bg_unit2));
					}
				}
				// The chart on the current page selects its last point only when the broadcast's
				// page matches. mhandler is reattached to the current page's chart every time, so
				// taps on that chart reach it.
				if (intent.getIntExtra("page", 0) == pager.getCurrentItem()) {
					((MyCanvas)((MyPagerAdapter)pager.getAdapter()).getCurrentPage().getView().findViewById(R.id.chart)).selectLastData();
				}
				((MyCanvas)((MyPagerAdapter)pager.getAdapter()).getCurrentPage().getView().findViewById(R.id.chart)).setHandler(mhandler);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Builds a new adapter for each window instead of updating the old one, then queues a dots
	 * rebuild sized to the adapter's page count.
	 */
	protected void showData(long from, long to) {
		MyApplication.log(TAG, "showData(" + from + "," + to + ")");
		System.out.println("showData convertChartLineData "+(listener != null));
		if (listener != null) {
			allLines = convertChartLineData(from, to);
			
			pager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), allLines, dataType));
			pager.getAdapter().notifyDataSetChanged();
			handler.sendMessage(handler.obtainMessage(0, pager.getAdapter().getCount(), 0));
		}
	}
	/**
	 * Receives Bundles from the chart canvas. what 0 fills the Bp row and what 1 fills the Bg row;
	 * the Bg row also takes its color from the BpColor key. For unit type 0, the Bg value shows
	 * one decimal (5.64 becomes "5.6"); for any other unit type it is cut to an int (101.9 becomes
	 * "101").
	 */
	private Handler mhandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			Bundle b = (Bundle) msg.obj;
			System.out.println("msgmsgmsg..."+msg.what);
			switch (msg.what) {
			case 0://BP
				bpValueParent.setBackgroundColor(Integer.valueOf(b.getString("BpColor")));
				bpTextValue.setText(String.valueOf((int)b.getFloat("BpValue1")) + "/"
						+ String.valueOf((int)b.getFloat("BpValue2"))
						+ activity.getString(R.string.chart_bp_unit));
				
					bpTextPulse.setText(String.valueOf(b.getFloat("BpPulse"))+ 
							activity.getString(R.string.chart_bp_pulse));
				
				bpTextDate.setText(String.valueOf(b.getString("BpDate")));
				break;
			case 1://BG
				bgValueParent.setBackgroundColor(Integer.valueOf(b.getString("BpColor")));
				if(Gooson.getBgUnitType()==0){
					bgTextValue.setText(String.valueOf(String.format("%.1f", b.getFloat("BgValue")))
							+activity.getString(R.string.chart_bg_unit2));	
				}else{
					bgTextValue.setText(String.valueOf((int)b.getFloat("BgValue"))
							+activity.getString(R.string.chart_bg_unit));	
				}
				
				bgTextDate.setText(b.getString("BgDate"));
				break;
			}
			// Returning false still lets the Handler's own handleMessage run after this callback.
			return false;
		}
	});
	
	abstract ArrayList<DataObject> convertChartLineData(long timeStart, long timeEnd);

	abstract void loadData(String account);

	/**
	 * Each dot gets its own TransitionDrawable, reversed at creation into the unselected state,
	 * and is tagged with its index so that updateDots can match it.
	 */
	public void insertDots(int num) {
		dots.removeAllViews();
		for (int a=0; a<num; a++) {
			TransitionDrawable td = (TransitionDrawable)activity.getResources().getDrawable(R.drawable.dot_transition);
			td.setCrossFadeEnabled(true);
			td.reverseTransition(200);
			ImageView img = new ImageView(activity);
			img.setImageDrawable(td);
			img.setTag(a);
			dots.addView(img);
		}
	}
	
	/**
	 * The dot whose tag equals select runs the forward transition; every other dot runs the
	 * reverse one.
	 */
	public void updateDots(int select) {
		int count = dots.getChildCount();
		for (int a=0; a<count; a++) {
			if (dots.getChildAt(a) instanceof ImageView) {
				ImageView img = (ImageView)dots.getChildAt(a);
				TransitionDrawable td = (TransitionDrawable)img.getDrawable();
				if ((Integer)img.getTag() == select)
					td.startTransition(200);
				else 
					td.reverseTransition(200);
			}
		}
	}
	
	/**
	 * Chooses the view from the button's label: a label equal to the chart string requests LIST,
	 * and any other label requests CHART. setClickEvent sets the list label, so the first click
	 * requests CHART.
	 */
	private View.OnClickListener click_switchContentType = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			sendEventToGA(switchTypeCataology, "Click_List_Display");
			Button b = (Button)v;
			if (b.getText().toString().equals(getString(R.string.btn_row_chart))) {
				listener.switchContentType(MainPageActivity.showType.LIST);
			} else {
				listener.switchContentType(MainPageActivity.showType.CHART);
			}
		}
	};
}
