package com.welvizo.angelcare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvizo.angelcare.custom.CustomDialog;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.BloodGlucose;
import com.welvizo.angelcare.db.data.BloodOxygen;
import com.welvizo.angelcare.db.data.BloodPressure;
import com.welvizo.angelcare.db.data.Pedometer;
import com.welvizo.angelcare.db.data.WeightFat;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare_cn_hm.R;

import java.util.ArrayList;

/**
 * The app's start: logs in (action 10) with the account the login screen passes (extras
 * "login_account", "password") or the stored one, then shows the header, the footer bar with the
 * watched user and the home page. Pages replace each other in the centre container.
 */
public class MainPageActivity extends BaseActivity implements MainPageInterface, MeasureInterface {
	public enum showType { LIST, CHART }

	/** Tag and back stack name of a measurement list shown in place of its chart. */
	static final String LIST_TAG = "list";
	private static final int ACTION_LOGIN = 10;

	private TextView headerTitle;
	private Button rightBtn;
	private Drawable rightBtnBackground;
	private FooterBarFragment.OnFooterPageChangeListener nowFragment = null;
	private LoginReceiver receiver = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_page);
		headerTitle = (TextView) findViewById(R.id.header_title);
		rightBtn = (Button) findViewById(R.id.header_right_btn);
		rightBtnBackground = rightBtn.getBackground();
		setRightBtn(0, "", null);

		String account = getIntent().getStringExtra("login_account");
		String pw = getIntent().getStringExtra("password");
		if (account != null && pw != null) {
			PrefConstant.setLastLoginAccount(this, account);
			PrefConstant.setLastLoginPw(this, pw);
		}
		Gooson.setLoginAccount(PrefConstant.getLastLoginAccount(this));

		receiver = new LoginReceiver();
		registerReceiver(receiver, new IntentFilter("forground"));
		sendLogin();
	}

	@Override
	protected void onDestroy() {
		if (receiver != null) {
			unregisterReceiver(receiver);
			receiver = null;
		}
		super.onDestroy();
	}

	/** Action 10 as every request is sent, but for the login account itself. */
	private void sendLogin() {
		Intent intent = UpdateIntentService.newRequest(this, ACTION_LOGIN);
		intent.putExtra("account", Gooson.getLoginAccount());
		startService(intent);
	}

	/** The login's answer: the service has put the watched users in Gooson on success. */
	private class LoginReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getIntExtra("type", 0) != ACTION_LOGIN || isFinishing())
				return;
			switch (intent.getIntExtra("return_type", 0)) {
			case 1:
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.footer_container, new FooterBarFragment(), "footer")
						.replace(R.id.center_container, new MainPageFragment(), "main")
						.commitAllowingStateLoss();
				break;
			case 2:
			case 3:
				new CustomDialog.Builder(MainPageActivity.this)
						.setTitle(getString(R.string.text_alert))
						.setMessage(((MyApplication) getApplication()).parseErrorCodeMessage(intent.getStringExtra("message")))
						.setCenterButton(getString(R.string.btn_confirm), null)
						.create().show();
				break;
			}
		}
	}

	@Override
	public void setHeaderTitle(String title) {
		headerTitle.setText(title);
	}

	@Override
	public void setPageTitle(String title) {
		headerTitle.setText(title);
	}

	@Override
	public void setRightBtn(int res, String text, View.OnClickListener listener) {
		boolean noText = (text == null || text.length() == 0);
		if (res == 0 && noText) {
			rightBtn.setOnClickListener(null);
			rightBtn.setVisibility(View.GONE);
			return;
		}
		if (res != 0)
			rightBtn.setBackgroundResource(res);
		else
			rightBtn.setBackgroundDrawable(rightBtnBackground);
		rightBtn.setText(noText ? "" : text);
		rightBtn.setOnClickListener(listener);
		rightBtn.setVisibility(View.VISIBLE);
	}

	@Override
	public void setNowFragment(FooterBarFragment.OnFooterPageChangeListener fragment) {
		nowFragment = fragment;
	}

	/**
	 * The page the footer bar tells of a change of user: the one last set by setNowFragment while
	 * it is still resumed, else the centre page when it listens; null when none does.
	 */
	public FooterBarFragment.OnFooterPageChangeListener getNowFragment() {
		if (nowFragment != null && (!(nowFragment instanceof Fragment) || ((Fragment) nowFragment).isResumed()))
			return nowFragment;
		Fragment center = getSupportFragmentManager().findFragmentById(R.id.center_container);
		if (center instanceof FooterBarFragment.OnFooterPageChangeListener)
			return (FooterBarFragment.OnFooterPageChangeListener) center;
		return null;
	}

	/**
	 * CHART (the chart's list button): shows the list of the chart in the centre (BP, BG, BO;
	 * weight and steps have none), with the range of the chart page shown
	 * (MeasureChartListInterface.getShowRange) as the list's argument "range". LIST (the list's
	 * chart button): back to the chart.
	 */
	@Override
	public void switchContentType(showType type) {
		FragmentManager fm = getSupportFragmentManager();
		if (type == showType.LIST) {
			int n = fm.getBackStackEntryCount();
			if (n > 0 && LIST_TAG.equals(fm.getBackStackEntryAt(n - 1).getName()))
				fm.popBackStack();
			return;
		}
		Fragment chart = fm.findFragmentById(R.id.center_container);
		Fragment list;
		ViewPager pager = null;
		if (chart instanceof MeasureChartFragmentBpViewPager) {
			list = new MeasureListFragmentBp();
			pager = ((MeasureChartFragmentBpViewPager) chart).pager;
		} else if (chart instanceof MeasureChartFragmentBgViewPager) {
			list = new MeasureListFragmentBg();
			pager = MeasureChartFragmentBgViewPager.pager;
		} else if (chart instanceof MeasureChartFragmentBo) {
			list = new MeasureListFragmentBo();
		} else {
			return;
		}
		if (pager != null) {
			// the pages are the pager's FragmentPagerAdapter items in the pager fragment's child manager
			chart = chart.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
		}
		Bundle args = new Bundle();
		if (chart instanceof MeasureChartListInterface)
			args.putLongArray(MeasureListFragment.ARG_RANGE, ((MeasureChartListInterface) chart).getShowRange());
		list.setArguments(args);
		changeCenterFragment(list, LIST_TAG, true);
	}

	@Override
	public String getNowAccount() {
		return Gooson.getCurrentUserAccount();
	}

	@Override
	public ArrayList<BloodPressure> getBloodPressureData(String account, long start, long end) {
		return Db.getInstance(this).getBloodPressureData(account, start, end);
	}

	@Override
	public ArrayList<BloodGlucose> getBloodGlucoseData(String account, long start, long end) {
		return Db.getInstance(this).getBloodGlucoseData(account, start, end);
	}

	@Override
	public ArrayList<BloodOxygen> getBloodOxygenData(String account, long start, long end) {
		return Db.getInstance(this).getBloodOxygenData(account, start, end);
	}

	@Override
	public ArrayList<WeightFat> getWeightData(String account, long start, long end) {
		return Db.getInstance(this).getWeightData(account, start, end);
	}

	@Override
	public ArrayList<Pedometer> getSportDaySumData(String account, long start, long end) {
		return Db.getInstance(this).getSportDaySumData(account, start, end);
	}
}
