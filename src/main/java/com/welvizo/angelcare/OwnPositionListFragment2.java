/*
 * Shows up to five numbered "own position" slots for the current user account and lets the user
 * set or delete each one. Each empty slot starts as a placeholder; tapping it opens
 * BaiduMapOwnPosition2 with that slot's number. onStart asks UpdateIntentService to load positions
 * (action 60). A "forground" broadcast carrying type 60 or 62 for the current account then makes
 * loadData read the cached JSON and replace each filled slot with an item row. Long-pressing a row
 * sends a delete (action 62); a type 62 reply with return_type 1 restores all five placeholders
 * and loads again.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvizo.angelcare.custom.CustomDialog;
import com.welvizo.angelcare.custom.CustomDialogInterface;
import com.welvizo.angelcare.definition.ApiAttr;
import com.welvizo.angelcare.own_position_util.WifiAdmin;
import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare.util.Util;
import com.welvizo.angelcare_cn_hm.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class OwnPositionListFragment2 extends BaseFragment implements FooterBarFragment.OnFooterPageChangeListener{
	private final static String TAG = "OwnPositionListFragment2";
	private View view;
	private LayoutInflater layoutInflater;
	private MainPageInterface listener = null;
	private UpdateReceiver receiver = null;
	private LinearLayout create_btns;
	private RelativeLayout create_btn1;
	private RelativeLayout create_btn2;
	private RelativeLayout create_btn3;
	private RelativeLayout create_btn4;
	private RelativeLayout create_btn5;
	private CustomDialog.Builder builder;
	/**
	 * Holds the row most recently inflated by loadData and is overwritten for every entry; the row
	 * listeners capture their own final copies of the entry values, not this field.
	 */
	View item_view ;
	/**
	 * Slot number, 1 to 5, taken from the last placeholder tap and passed to the map fragment as
	 * "no"; a tap whose view or parent matches no slot id leaves the previous value in place.
	 */
	private int no = 1;//判断是第几个位置的地址
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a MainPageActivity or this cast throws; the click handlers later cast
		// the same object to BaseActivity.
		listener = (MainPageActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_own_position_list, container, false);
		listener.setRightBtn(0, "", null);
		
		create_btns = (LinearLayout) view.findViewById(R.id.create_btns);
		create_btn1 = (RelativeLayout) view.findViewById(R.id.create_btn1);
		create_btn2 = (RelativeLayout) view.findViewById(R.id.create_btn2);
		create_btn3 = (RelativeLayout) view.findViewById(R.id.create_btn3);
		create_btn4 = (RelativeLayout) view.findViewById(R.id.create_btn4);
		create_btn5 = (RelativeLayout) view.findViewById(R.id.create_btn5);
		
		layoutInflater = LayoutInflater.from(getActivity());
		listener.setHeaderTitle(getString(R.string.own_position_title));

		// The null check registers the receiver only once per fragment instance, even if the view
		// is recreated; it is unregistered in onDestroy, not when the view goes away.
		try {
			if (receiver == null) {	
				IntentFilter filter = new IntentFilter("forground");
				receiver = new UpdateReceiver();
				getActivity().registerReceiver(receiver, filter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		WifiAdmin manager = new WifiAdmin(getActivity());
		manager.openWifi();//打开wifi
		
		return view;
	}	

	@Override
	public void onStart() {
		super.onStart();
		
		// Runs every time the fragment becomes visible, so the slots are refreshed from the
		// service each time; the result arrives through UpdateReceiver.
		sendLoadIntent();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		
		// Detaching the placeholder listeners here stops taps while stopped from opening the map;
		// loadData attaches them again after the next load.
		removeClickListener(create_btn1,create_btn2,create_btn3,create_btn4,create_btn5,create_btn1.findViewById(R.id.btn_create),
			create_btn2.findViewById(R.id.btn_create),create_btn3.findViewById(R.id.btn_create),create_btn4.findViewById(R.id.btn_create)
			,create_btn5.findViewById(R.id.btn_create));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try {
			// getActivity() can be null once the fragment is detached, and unregistering then
			// would throw.
			if (receiver != null && getActivity() != null) {
				getActivity().unregisterReceiver(receiver);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resolves a tap to a slot number, first from the tapped view's own id and otherwise from its
	 * parent's id. For example, tapping btn_create inside create_btn3 matches no outer case, so
	 * the parent id create_btn3 gives no = 3.
	 */
	private android.view.View.OnClickListener ClickEvent = new View.OnClickListener() {

		public void onClick(View v) {
			switch(v.getId()){
			case R.id.create_btn1:
				no = 1;
				break;
			case R.id.create_btn2:
				no = 2;
				break;
			case R.id.create_btn3:
				no = 3;
				break;
			case R.id.create_btn4:
				no = 4;
				break;
			case R.id.create_btn5:
				no = 5;
				break;
			default:
				switch(((View)(v.getParent())).getId()){
				case R.id.create_btn1:
					no = 1;
					break;
				case R.id.create_btn2:
					no = 2;
					break;
				case R.id.create_btn3:
					no = 3;
					break;
				case R.id.create_btn4:
					no = 4;
					break;
				case R.id.create_btn5:
					no = 5;
					break;
				}
				break;
			}
			Fragment frag = new BaiduMapOwnPosition2();
			Bundle b = new Bundle();
			b.putInt("no", no);
			frag.setArguments(b);
			((BaseActivity)listener).changeCenterFragment(frag, BaiduMapOwnPosition2.class.getName(), true);	
		}
	};
	
	private android.view.View.OnClickListener ClickRemoveEvemt = new View.OnClickListener() {
	
		public void onClick(View v) {
		}	
	};
	
	/**
	 * Takes Object so findViewById results can be passed straight in; a null or a view that is
	 * neither RelativeLayout nor Button fails both instanceof checks and is skipped.
	 */
	private void setClickListener(Object... item_view) {
		for (Object child : item_view) {
			if (child instanceof RelativeLayout) {
				((RelativeLayout) child).setOnClickListener(ClickEvent);
			} else if (child instanceof Button) {
				((Button) child).setOnClickListener(ClickEvent);
			}
		}
	}
	
	/**
	 * Mirror of setClickListener with the same type filtering; passing null clears each matched
	 * listener.
	 */
	private void removeClickListener(Object... item_view) {
		for (Object child : item_view) {
			if (child instanceof RelativeLayout) {
				((RelativeLayout) child).setOnClickListener(null);
			} else if (child instanceof Button) {
				((Button) child).setOnClickListener(null);
			}
		}
	}

	/**
	 * Attaches the placeholder listeners, then fills slots from the cache file "own_position_" +
	 * account. Slots not listed in the data keep whatever view they currently hold.
	 */
	private void loadData(String account) {
		if(getActivity() == null)
			return;
		
		setClickListener(create_btn1,create_btn2,create_btn3,create_btn4,create_btn5,create_btn1.findViewById(R.id.btn_create),
			create_btn2.findViewById(R.id.btn_create),create_btn3.findViewById(R.id.btn_create),create_btn4.findViewById(R.id.btn_create)
			,create_btn5.findViewById(R.id.btn_create));

		long last_modify_time = Util.getCatchDataLastModify(getActivity(), "own_position_" + account);
		// A last-modify time of 0 means the cache file has never been written, so the placeholders
		// are left as they are and no parse is attempted.
		if (last_modify_time == 0) {
			MyApplication.log(TAG, "own position file haven't been modify");
			return;
		}
		String pos = Util.readDataFromCatch(getActivity(), "own_position_" + account);

		MyApplication.log(TAG,"load data[" + pos + "]");
		try {
			// The cache holds an array whose first object carries "status", "msg" and a "data"
			// array of slot entries.
			JSONArray json = new JSONArray(pos);
			JSONObject obj = json.getJSONObject(0);
			if (!obj.optString("status").equals("0")) {//返回状态不正确			
				showAlert(((MyApplication) getActivity().getApplicationContext()).parseErrorCodeMessage(obj.optString("msg")));
				
			} else {
				JSONArray list = obj.getJSONArray("data");
				for (int i = 0; i < list.length(); i++) {
					obj = list.getJSONObject(i);
					// Entries without a "no" field, or with 0, default to 0 and are skipped; shown
					// entries use "no" as their slot number.
					final int info_no = obj.optInt("no", 0);
					if (info_no != 0) {
						final String title = obj.optString("title", "");
						final String mac = obj.optString("mac", "");
						final String gps_latlng = obj.optString("gps_latlng", "");
						final String address = obj.optString("address", "");
						item_view = layoutInflater.inflate(R.layout.list_item_own_position, null, false);
						LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
						// Converts 5 dp to pixels; on a density of 2.0 this gives a 10 px bottom
						// margin.
						param.bottomMargin = (int) (5 * dm.density);
						// Before layout, getHeight() returns 0, which makes the minimum height 0.
						item_view.setMinimumHeight(create_btns.getHeight() / 5);	
						item_view.setLayoutParams(param);	
						
						item_view.setOnClickListener(new View.OnClickListener() {
							
							public void onClick(View v) {
								Fragment frag = new BaiduMapOwnPosition2();
								Bundle b = new Bundle();
								b.putInt("no", info_no);
								b.putString("title", title);
								b.putString("address", address);
								frag.setArguments(b);	
								((BaseActivity) listener).changeCenterFragment(frag, BaiduMapOwnPosition2.class.getName(), true);
							}
						});
						
						item_view.setOnLongClickListener(new View.OnLongClickListener() {
							
							public boolean onLongClick(View v) {
								// The builder is stored in a field, so each long press replaces
								// the previous one.
								builder = new CustomDialog.Builder(getActivity(),R.style.CustomDialogTheme1);
								CustomDialog alert = builder
										.setTitle(getString(R.string.app_name))
										.setMessage(getString(R.string.own_position_alert_delete_position))
										.setRightButton(getString(R.string.btn_confirm), new CustomDialogInterface.onClickListener() {		
											
											// Confirming sends the delete request for this row's
											// slot number; the view only changes when the type 62
											// broadcast arrives.
											public boolean onClick() {
											    sendDelIntent(info_no);	
												return true;
											}	
										})
										.setLeftButton(getString(R.string.btn_cancel),	new CustomDialogInterface.onClickListener() {
									
													public boolean onClick() {
														return true;
													}
												}).create();
								alert.setCancelable(true);
								alert.show();
								return true;
							}
						});
						
						// Placeholders sit in slot order, so index no - 1 is that slot's position.
						// A "no" outside the range of current children throws, and the outer catch
						// then stops processing the remaining entries.
						create_btns.removeViewAt(info_no - 1);
						create_btns.addView(item_view, info_no - 1);
						
						// format the mac as pairs separated by ':'
						StringBuffer mac_sb = new StringBuffer(mac);
						if(!mac.equals("")){
							// k advances by 3 because each insert lengthens the buffer.
							// "AABBCCDDEEFF" gets colons at 2, 5, 8, 11 and 14, giving
							// "AA:BB:CC:DD:EE:FF"; at k = 17 the length is 17, so the loop ends.
							for(int k = 2; k < mac_sb.length(); k= k+3){
								mac_sb.insert(k,":");
							}
						}
						// Gives text such as "Home(mac-AA:BB:CC:DD:EE:FF)"; an empty mac gives
						// "Home(mac-)".
						String name_text = title + "(mac-" + mac_sb + ")";
						String position = address + "("+ gps_latlng + ")";

						((TextView) item_view.findViewById(R.id.tv_name_value)).setText(name_text);
						((TextView) item_view.findViewById(R.id.tv_address_value)).setText(position);
					}		

				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}


	private class UpdateReceiver extends BroadcastReceiver {

		public void onReceive(Context context, Intent intent) {
			String account = intent.getStringExtra("account");
			// Broadcasts that have no account, or that belong to a different account, are ignored.
			if (account == null
					|| !account.equals(Gooson.getCurrentUserAccount())) {
				return;
			}
			
			int type = intent.getIntExtra("type", 0);
			// Type 60 is the reply to sendLoadIntent. Return_type 1 reloads from the cache; 2 and
			// 3 reload and also show any "message". Any other value does nothing and leaves the
			// progress indicator up.
			if (type == 60) {
				int return_type = intent.getIntExtra("return_type", 0);
				switch (return_type) {
				case 1:
					loadData(Gooson.getCurrentUserAccount());
					hideProgress();
					break;
				case 2:
				case 3:
					loadData(Gooson.getCurrentUserAccount());
					hideProgress();
					String msg = intent.getStringExtra("message");
					if (msg != null) {
						showAlert(((MyApplication) getActivity()
								.getApplication())
								.parseErrorCodeMessage(msg));
					}
					break;
				}
			} else if (type == 62) {
				if(getActivity() == null)
					return;
				
				int return_type = intent.getIntExtra("return_type", 0);
				switch (return_type) {
				case 1:
					try{
					// Return_type 1 for a delete detaches the listeners, shows the progress
					// indicator and puts all five placeholders back in order. This is needed
					// because loadData only replaces slots present in the data, so a deleted slot
					// would otherwise keep its old row. A fresh load then follows.
					removeClickListener(create_btn1,create_btn2,create_btn3,create_btn4,create_btn5,
							create_btn1.findViewById(R.id.btn_create),
							create_btn2.findViewById(R.id.btn_create),create_btn3.findViewById(R.id.btn_create),create_btn4.findViewById(R.id.btn_create)
							,create_btn5.findViewById(R.id.btn_create));
					showWaitProgress(getActivity());
					create_btns.removeAllViews();
					create_btns.addView(create_btn1);
					create_btns.addView(create_btn2);
					create_btns.addView(create_btn3);
					create_btns.addView(create_btn4);
					create_btns.addView(create_btn5);
					sendLoadIntent();
					
					}catch(Exception e){
						e.printStackTrace();
					}
						
					break;
				case 2:
				case 3:
					loadData(Gooson.getCurrentUserAccount());
					hideProgress();
					String msg = intent.getStringExtra("message");
					if (msg != null) {
						showAlert(((MyApplication) getActivity()
								.getApplication())
								.parseErrorCodeMessage(msg));
					}
					break;
				}
			}
		}
	}


	/**
	 * Footer page changes use the same reset as a completed delete: detach the listeners, restore
	 * the five placeholders and request a fresh load.
	 */
	public void onFooterBarChangePage() {
		removeClickListener(create_btn1,create_btn2,create_btn3,create_btn4,create_btn5,
				create_btn1.findViewById(R.id.btn_create),
				create_btn2.findViewById(R.id.btn_create),create_btn3.findViewById(R.id.btn_create),create_btn4.findViewById(R.id.btn_create)
				,create_btn5.findViewById(R.id.btn_create));
		showWaitProgress(getActivity());
		create_btns.removeAllViews();
		create_btns.addView(create_btn1);
		create_btns.addView(create_btn2);
		create_btns.addView(create_btn3);
		create_btns.addView(create_btn4);
		create_btns.addView(create_btn5);
		sendLoadIntent();
	}
	
	/**
	 * Shows the progress indicator, which is hidden only when a type 60 broadcast returns. The
	 * hash and timestamp come from an ApiAttr built from the login account and the last login
	 * password, while "account" names the current user, which the receiver compares against.
	 */
	private void sendLoadIntent() {
		showWaitProgress(getActivity());
		
		Intent intent = new Intent(getActivity(),UpdateIntentService.class);
		intent.putExtra("action",60);
		
		ApiAttr api_attr = new ApiAttr(Gooson.getLoginAccount(),PrefConstant.getLastLoginPw(getActivity()));
		intent.putExtra("account",Gooson.getCurrentUserAccount());
		intent.putExtra("hash", api_attr.getHashData());// the return value of
														// apiattr's getHashData
														// function
		intent.putExtra("timestamp", api_attr.getTimeStamp());// the return
																// value of
																// apiattr's
																// getTimeStamp
																// function
		intent.putExtra("login_account", Gooson.getLoginAccount());
		
		getActivity().startService(intent);
	}
	
	
	/**
	 * Builds the same authenticated request as sendLoadIntent but with action 62, "edit" set to
	 * true and the slot number passed as a String.
	 */
	private void sendDelIntent(int no) {
		showWaitProgress(getActivity());
		
		Intent intent = new Intent(getActivity(),UpdateIntentService.class);
		intent.putExtra("action",62);
		
		ApiAttr api_attr = new ApiAttr(Gooson.getLoginAccount(),PrefConstant.getLastLoginPw(getActivity()));
		intent.putExtra("account",Gooson.getCurrentUserAccount());
		intent.putExtra("hash", api_attr.getHashData());// the return value of
														// apiattr's getHashData
														// function
		intent.putExtra("timestamp", api_attr.getTimeStamp());// the return
																// value of
																// apiattr's
																// getTimeStamp
																// function
		intent.putExtra("login_account", Gooson.getLoginAccount());
		
		
		intent.putExtra("edit", true);
		intent.putExtra("no", String.valueOf(no));
		
		getActivity().startService(intent);
	}

}
