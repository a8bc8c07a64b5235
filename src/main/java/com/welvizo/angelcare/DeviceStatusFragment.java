/*
 * Shows the stored status of the currently selected device user: power-on and power-off times,
 * shutdown reason, sync time, battery level with a drawn battery icon, GPS position with a
 * reverse-geocoded address, and firmware. onStart first fills the views from a local cache entry
 * named "status_" plus the account, then starts UpdateIntentService with action 21 to refresh it.
 * UpdateReceiver, registered in onResume for the "forground" broadcast, accepts only replies for
 * the current account, reloading the cache on success or showing an error dialog on failure. The
 * shutdown rows are hidden for user types 85 and 80, and footer page changes call refresh.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.custom.CustomDialog;
import com.welvizo.angelcare.definition.ApiAttr;
import com.welvizo.angelcare.definition.GlobalTextSize;
import com.welvizo.angelcare.http.ApiHandler;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceStatusFragment extends BaseFragment implements FooterBarFragment.OnFooterPageChangeListener {



	// 使用者觸發自動開關機（開機 → 關機）
	public static final int VALUE_OFFTYPE_USER_OPERATE = 1;
	// 內部低電量轉關機 或 充電中Charging
	public static final int VALUE_OFFTYPE_LOW_BATTERY = 2;
	// 系統開關機設定時間到達
	public static final int VALUE_OFFTYPE_TIMER_SETTING = 3;
	final String TAG = "DEVICE";
	Activity activity = null;
	/**
	 * Stays null when the host activity does not implement MainPageInterface; onStart checks for
	 * this before setting the header title.
	 */
	MainPageInterface listener = null;

	TextView tvTimeOn = null;
	TextView tvTimeOff = null;
	TextView tvOffType = null;
	TextView tvSync = null;
	TextView tvElec = null;
	TextView tvLocation = null;
	TextView tvFw = null;
	TextView tvgps = null;
	TextView updateInfoTime = null;
	ImageView battery = null;
	TableLayout device_status_table;
	LinearLayout LinearLayoutShutDown1;

	LinearLayout LinearLayoutShutDown2;

	ImageView imageView2;
	ImageView imageView3;
	/**
	 * Non-null from registration in onResume until onDestroyView unregisters it; the null check in
	 * onResume keeps it from being registered twice.
	 */
	UpdateReceiver receiver = null;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		this.activity = activity;
		// The screen name is set on the tracker before the app-view hit is sent, so the hit
		// carries it.
		easyTracker.set("&cd", "View_Device_State");
		easyTracker.send(MapBuilder.createAppView().build());

		try {
			listener = (MainPageInterface) activity;
		} catch (ClassCastException e) {
			MyApplication.log(TAG, "class[" + activity.toString() + "]must implements MainPageInterface");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (receiver != null && activity != null) {
			activity.unregisterReceiver(receiver);
			// Clearing the field lets the next onResume register a new receiver after the view is
			// recreated.
			receiver = null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_device_status, container, false);
		updateInfoTime = (TextView) v.findViewById(R.id.text_update_time_info);
		tvTimeOn = (TextView) v.findViewById(R.id.text_value_time_on);
		tvTimeOff = (TextView) v.findViewById(R.id.text_value_time_off);
		tvOffType = (TextView) v.findViewById(R.id.text_value_off_type);
		tvSync = (TextView) v.findViewById(R.id.text_value_sync);
		tvElec = (TextView) v.findViewById(R.id.text_value_elec);
		tvgps = (TextView) v.findViewById(R.id.text_value_gps_loc);
		tvLocation = (TextView) v.findViewById(R.id.text_value_location);
		tvFw = (TextView) v.findViewById(R.id.text_value_fw);
		battery = (ImageView) v.findViewById(R.id.image_elec);

		LinearLayoutShutDown1 = (LinearLayout) v.findViewById(R.id.LinearLayoutShutDown1);
		LinearLayoutShutDown2 = (LinearLayout) v.findViewById(R.id.LinearLayoutShutDown2);
		imageView2 = (ImageView) v.findViewById(R.id.ShutDownImageView2);
		imageView3 = (ImageView) v.findViewById(R.id.ShutDownImageView3);
		// Must run after the four lookups above, because setShutDown changes their visibility.
		setShutDown();

		return v;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (activity != null) {
			// setTextSize looks the views up through the activity, so it needs the fragment's view
			// to be attached, as it is by onStart.
			setTextSize();
			if (listener != null){
				listener.setHeaderTitle(getString(R.string.btn_menu_device_info));
			}
			// The cached values are shown at once, while action 21 asks the service for fresh
			// data; UpdateReceiver reloads this cache when that request succeeds.
			loadDeviceStatusData(Gooson.getCurrentUserAccount());
			sendUpdateIntent(21);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		listener.setNowFragment(this);
		if(receiver == null){
			// The receiver only hears broadcasts sent with this exact action string.
			IntentFilter in = new IntentFilter("forground");
			receiver = new UpdateReceiver();
			activity.registerReceiver(receiver, in);
		}
	}

	private void setShutDown() {

		// The list element's equals is given boxed Integer values, so it matches only when the
		// stored user type is an Integer equal to 85 or 80.
		if (Gooson.getUserTypeArray().get(Gooson.CurrentUserIndex) .equals(85) || Gooson.getUserTypeArray().get(Gooson.CurrentUserIndex) .equals(80)) {
			System.out.println("getUserTypeArray..." + Gooson.getUserTypeArray().get(Gooson.CurrentUserIndex));
			LinearLayoutShutDown1.setVisibility(View.GONE);
			LinearLayoutShutDown2.setVisibility(View.GONE);
			imageView2.setVisibility(View.GONE);
			imageView3.setVisibility(View.GONE);

		} else {
			LinearLayoutShutDown1.setVisibility(View.VISIBLE);
			LinearLayoutShutDown2.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.VISIBLE);
			imageView3.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * Re-requests data and reapplies the shutdown-row visibility, because the selected user may
	 * have changed since the view was built.
	 */
	public void refresh(){
		sendUpdateIntent(21);
		setShutDown();
	}

	private void setTextSize() {
		 // The first call sizes the label views and the second sizes the value views, all with the
		 // same list-item sub size.
		 setLabelTextSize(R.id.text_label_1, R.id.text_label_2,
				 R.id.text_label_3, R.id.text_label_4, R.id.text_label_5,
				 R.id.text_label_7, R.id.text_label_8, R.id.text_label_9,
				 R.id.text_label_10);
		 setLabelTextSize(R.id.text_value_time_on, R.id.text_value_time_off,
				 R.id.text_value_off_type, R.id.text_value_sync,
				R.id.text_value_elec, R.id.text_value_location,
				R.id.text_value_wify_loc, R.id.text_value_gps_loc,
				R.id.text_value_fw);
	}

	private void setLabelTextSize(int... resId) {
		for (int i = 0; i < resId.length; i++) {
			MyApplication.setTextSize(activity.findViewById(resId[i]),
					GlobalTextSize.TEXT_LIST_ITEM_SUB);
		}
	}

	/***
	 * Send Intent to UpdateIntentService
	 * 
	 * @param type
	 *            update action code
	 */
	private void sendUpdateIntent(int type) {
		// The progress indicator stays up until UpdateReceiver gets return type 1, 2 or 3 for
		// action 21.
		showWaitProgress(getActivity());

		Intent updateIntent = new Intent(activity, UpdateIntentService.class);
		updateIntent.putExtra("action", type);
		// The hash and timestamp come from the login account and the last stored password; the
		// "account" extra is the current user, which UpdateReceiver compares against.
		ApiAttr attr = new ApiAttr(Gooson.getLoginAccount(),
				PrefConstant.getLastLoginPw(activity));
		updateIntent.putExtra("account",
				Gooson.getCurrentUserAccount());
		updateIntent.putExtra("hash", attr.getHashData());
		updateIntent
				.putExtra("timestamp", attr.getTimeStamp());
		updateIntent.putExtra("login_account",
				Gooson.getLoginAccount());
		updateIntent.putExtra("uuid", Gooson.getDeviceIMEI());

		activity.startService(updateIntent);
	}

	/**
	 * 本地載入下載的資料
	 * 
	 * @param account
	 */
	private void loadDeviceStatusData(String account) {
		if (activity != null) {
			long lastModify = Util.getCatchDataLastModify(activity, "status_"
					+ account);
			// A last-modified time of 0 is taken to mean no cache has been written, so the views
			// keep their layout defaults.
			if (lastModify == 0) {
				MyApplication.log(TAG, "info file haven't been modify");
			} else {
				String data = Util.readDataFromCatch(activity, "status_"
						+ account);
				MyApplication.log(TAG, "load data[" + data + "]");
				try {

					// The cache holds a JSON array, and only its first object is read.
					JSONObject obj = new JSONArray(data).getJSONObject(0);				
					// The update time shows only once the cache has parsed.
					updateInfoTime.setText(getString(R.string.update_time)
							+ "("
							+ new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
									.format(new Date(lastModify)) + ")");
					Log.e("DeviceStatusFragment", data);
					tvTimeOn.setText(obj.optString("time_on",
							getString(R.string.no_data)));
					tvTimeOff.setText(obj.optString("time_off",
							getString(R.string.no_data)));
					// A missing off_type becomes "-1", which setOffType shows as no data.
					setOffType(obj.optString("off_type", "-1"));
					tvSync.setText(obj.optString("time_sync",
							getString(R.string.no_data)));
					// -1 marks a missing reading; the icon is then drawn with no fill.
					int percent = obj.optInt("electricity", -1);

					if (percent == -1) {
						tvElec.setText(getString(R.string.no_data));
						battery.setImageBitmap(getBattaryImage(0));
					} else {
						tvElec.setText(percent + "%");
						battery.setImageBitmap(getBattaryImage(percent));
					}

					// optString returns an empty string for a missing key, so losing either
					// coordinate shows no data for both GPS and address.
					if (obj.optString("location_lat").equals("") || obj.optString("location_lon").equals("")) {
						tvgps.setText(getString(R.string.no_data));
						tvLocation.setText(getString(R.string.no_data));
						tvFw.setText(obj.optString("FW", getString(R.string.no_data)));
					} else {
						// Both strings must parse as numbers. A NumberFormatException is caught below
						// with JSONException.
						final double lat = Double.valueOf(obj.optString("location_lat", "0"));
						final double lon = Double.valueOf(obj.optString("location_lon", "0"));
						
						// The Baidu address query runs off the UI thread; the runnable posted back
						// to the UI thread does nothing.
						new Thread(new Runnable() {
							@Override
							public void run() {
								ApiHandler.getBaiduQueryReturnAddress(activity, lat, lon);
								activity.runOnUiThread(new Runnable() {
									public void run() {
									}

								});
							}
						}).start();
						// A position of exactly 0,0 is treated as no fix.
						if (lat != 0 || lon != 0) {

							// Convert the device's GPS coordinate to Baidu coordinates
							LatLng converterPoint = new LatLng(lat, lon);
							CoordinateConverter converter  = new CoordinateConverter();
							converter.from(CoordinateConverter.CoordType.GPS);
							converter.coord(converterPoint);
							// The device reports GPS coordinates, and both the address lookup and
							// the displayed text use the converted Baidu coordinates.
							LatLng point = converter.convert();

							double converterBaiduLat = point.latitude; 
							double converterBaiduLng = point.longitude;

							getAddress(converterBaiduLat, converterBaiduLng);
							// Longitude is shown first, for example "121.5 , 25.0".
							tvgps.setText(converterBaiduLng + " , " + converterBaiduLat);
						} else {
							tvgps.setText(getString(R.string.no_data));
							tvLocation.setText(getString(R.string.no_data));
						}
						tvFw.setText(obj.optString("FW", getString(R.string.no_data)));
					}

				} catch (JSONException | NumberFormatException e3) {
					e3.printStackTrace();
				}

			}
		} else {
			MyApplication.log(TAG, "activity is null..");
		}
	}

	
	
	/**
	 * Always returns null; the address arrives later through the listener, which writes it into
	 * tvLocation. Any exception in the callback, such as one from a null result, is caught and
	 * printed.
	 */
	private String getAddress(double lat, double lng) {
		GeoCoder coder = GeoCoder.newInstance();
		ReverseGeoCodeOption reverseCode = new ReverseGeoCodeOption();
		LatLng what = new LatLng(lat,lng);
		reverseCode = reverseCode.location(what);
		coder.reverseGeoCode(reverseCode);
		coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
			
			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				try {
					
					tvLocation.setText(result.getAddress());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {
				try {
					
					tvLocation.setText(result.getAddress());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		return null;
	}

	private void setOffType(String type) {
		// Only plain digit strings pass, so "-1", an empty string or "abc" show no data. A digit
		// string too large for an int makes parseInt throw, which the caller's catch handles, and
		// the fields after off_type are then left unset.
		if (!type.matches("[0-9]+")) {
		
			tvOffType.setText(getString(R.string.no_data));
		} else {
			
			// For example, "2" shows the low-battery text, and "7" falls through to the generic
			// text.
			switch (Integer.parseInt(type)) {
			case -1:
				tvOffType.setText(getString(R.string.no_data));
				break;
			case VALUE_OFFTYPE_USER_OPERATE:
				tvOffType.setText(getString(R.string.user_status_off_type_1));
				break;
			case VALUE_OFFTYPE_LOW_BATTERY:
				tvOffType.setText(getString(R.string.user_status_off_type_2));
				break;
			case VALUE_OFFTYPE_TIMER_SETTING:
				tvOffType.setText(getString(R.string.user_status_off_type_3));
				break;
			
			default:
				tvOffType.setText(getString(R.string.user_status_off_type_other));
				break;
			}
		}
	}

	/**
	 * 建立電池電量圖片
	 * 
	 * @param persent
	 *            0~100
	 * @return
	 */
	private Bitmap getBattaryImage(int persent) {
		// The icon is sized from the large text size. For example, squareWidth 30 gives headW 10
		// and a 112x38 bitmap, with left 12, top 2, right 110 and bottom 36.
		int squareWidth = MyApplication.textSizePxL;
		int padding = 2;

		int headW = (int) ((float) squareWidth / 3f);
		Bitmap bit = Bitmap.createBitmap(squareWidth * 3 + headW + 12, squareWidth + 8, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bit);
		canvas.drawColor(Color.DKGRAY);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);

		int left = padding + headW;
		int top = padding;
		int right = bit.getWidth() - padding;
		int bottom = bit.getHeight() - padding;
		// The two white corner squares and the narrow strip below leave dark-gray notches, forming
		// the terminal nub on the left side of the body.
		canvas.drawRect(0, 0, headW, headW, paint);
		canvas.drawRect(0, bit.getHeight() - headW, headW, bit.getHeight(), paint);
		canvas.drawRect(padding, left, left, bottom - headW, paint);
		canvas.drawRect(left, top, right, bottom, paint);

		// Above 90 percent the fill is green, from 61 to 90 orange, and 60 or less red.
		if (persent > 90) {
			paint.setColor(Color.rgb(165, 194, 106));
		} else if (persent > 60) {
			paint.setColor(Color.rgb(255, 150, 0));
		} else {
			paint.setColor(Color.rgb(204, 68, 40));
		}
		// The fill is anchored to the right edge and grows leftward. For example, 50 percent with
		// the sizes above fills x from 61 to 108 and y from 4 to 34, while 0 percent draws no
		// fill.
		if (persent > 0) {
			canvas.drawRect(left + padding + ((right - left - 4) * (100 - persent) / 100f), 4, right - padding, bottom
					- padding, paint);
		}
		return bit;
	}

	@Override
	public void onFooterBarChangePage() {
		refresh();
	}
	
	/**
	 * Ignores broadcasts for any other account and any type other than 21; return types other than
	 * 1, 2 and 3 leave the progress indicator showing.
	 */
	private class UpdateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String updateAccount = intent.getStringExtra("account");
			if (updateAccount == null
					|| !updateAccount.equals(Gooson
							.getCurrentUserAccount())) {
				return;
			}
			try {
				switch (intent.getIntExtra(
						"type", 0)) {
				case 21:
					switch (intent.getIntExtra(
							"return_type", 0)) {
					// 更新失敗
					case 2:
					case 3:
						hideProgress();
						String msg = intent.getStringExtra("message");
						// Skipping detached fragments avoids getString, which throws
						// IllegalStateException when the fragment is not attached to an activity.
						if (msg != null && !isDetached()) {
							new CustomDialog.Builder(activity)
									.setTitle(getString(R.string.text_alert))
									.setMessage(((MyApplication) activity.getApplication())
											.parseErrorCodeMessage(msg))
									.setCenterButton(getString(R.string.btn_confirm), null)
									.create().show();
						}
						break;
					// 更新成功
					case 1:
						hideProgress();
						// The service has refreshed the cache for this account, so the views are
						// refilled from it.
						loadDeviceStatusData(updateAccount);
						break;
					}

					break;

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
