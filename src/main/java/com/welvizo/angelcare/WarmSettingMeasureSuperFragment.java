/*
 * Shared lifecycle of the reminder setting pages. On start it sets the header title and save
 * button through the host activity, shows the current account's stored settings via loadData, and
 * asks UpdateIntentService for fresh ones under getUpdateCode() behind a wait spinner. While
 * resumed, a receiver on the "forground" broadcast handles replies for the current account under
 * the update or edit code. It hides the spinner and reloads on success, and after a save it also
 * alerts and calls onUpdateFinish. Error replies show the parsed message. Subclasses supply
 * loading, codes, title, save handler and finish hook.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import com.welvizo.angelcare.service.UpdateIntentService;
import com.welvizo.angelcare_cn_hm.R;

/**
 * Base of the reminder setting pages: header title and a "save" header button, the cached settings
 * of the current user shown at once and refreshed from the server (getUpdateCode()); the reply to
 * a save (getEditCode()) is confirmed and shown.
 */
public abstract class WarmSettingMeasureSuperFragment extends BaseFragment implements FooterBarFragment.OnFooterPageChangeListener {
	private static final String TAG = "WarmSettingSuper";

	Activity activity = null;
	private MainPageInterface listener = null;
	private UpdateReceiver receiver = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		try {
			// A host that is not a MainPageInterface is only logged; listener stays null and every
			// header call below is skipped.
			listener = (MainPageInterface) activity;
		} catch (ClassCastException e) {
			MyApplication.log(TAG, "class[" + activity.toString() + "] must implement MainPageInterface");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activity = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (listener != null) {
			listener.setPageTitle(getPageTitle());
			listener.setRightBtn(0, getString(R.string.warm_setting_btn_save), getSaveEvent());
		}
		loadData(Gooson.getCurrentUserAccount());
		// The cached data is shown first, and the server request then refreshes it when its
		// broadcast arrives.
		sendUpdateIntent();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (listener != null) {
			listener.setNowFragment(this);
		}
		// Registered only between onResume and onPause, so replies arriving while paused are
		// missed. The null check keeps a single registration.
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
	public void onStop() {
		super.onStop();
		// the save button belongs to this page only
		if (listener != null) {
			listener.setRightBtn(0, "", null);
		}
	}

	@Override
	public void onFooterBarChangePage() {
		loadData(Gooson.getCurrentUserAccount());
		sendUpdateIntent();
	}

	abstract void loadData(String account);

	abstract int getUpdateCode();

	abstract int getEditCode();

	abstract String getPageTitle();

	abstract boolean showInfoButton();

	abstract View.OnClickListener getSaveEvent();

	abstract void onUpdateFinish();

	/** The field's number without its fraction (the text may be "126.0"); 0 when it holds none. */
	int getInt(EditText et) {
		try {
			// Parsed as a double and then truncated: "126.7" gives 126, "-3.9" gives -3, and "" or
			// "abc" give 0.
			return (int) Double.parseDouble(et.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void sendUpdateIntent() {
		showWaitProgress(activity);
		// Uses activity, so it must run while attached, as in onStart or a footer page change.
		activity.startService(UpdateIntentService.newRequest(activity, getUpdateCode()));
	}

	private class UpdateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String account = intent.getStringExtra("account");
			int type = intent.getIntExtra("type", 0);
			// Replies for another account, or with codes of other pages, are ignored and leave the
			// spinner showing.
			if (account == null || !account.equals(Gooson.getCurrentUserAccount()) || (type != getUpdateCode() && type != getEditCode())) {
				return;
			}
			hideProgress();
			// return_type 1 is success. For 2 and 3 a message is shown only when one was sent; any
			// other value just hides the spinner.
			switch (intent.getIntExtra("return_type", 0)) {
			case 1:
				if (type == getEditCode()) {
					showAlert(R.string.warm_setting_saved);
					loadData(account);
					onUpdateFinish();
				} else {
					loadData(account);
				}
				break;
			case 2:
			case 3:
				String msg = intent.getStringExtra("message");
				if (msg != null) {
					showAlert(((MyApplication) activity.getApplication()).parseErrorCodeMessage(msg));
				}
				break;
			}
		}
	}
}
