/*
 * Every helper checks the activity before touching a dialog, so calls made while detached or
 * finishing do nothing. The progress field holds at most one wait dialog: repeated show calls do
 * not stack, and hideProgress resets it. The tracker taken in onAttach lets sendEventToGA report
 * events once the fragment is attached.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.custom.CustomDialog;
import com.welvizo.angelcare_cn_hm.R;

/**
 * The app's fragments: an analytics tracker from attach on, a wait dialog and alert dialogs.
 */
public class BaseFragment extends Fragment {
	protected EasyTracker easyTracker = null;
	private ProgressDialog progress = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		easyTracker = EasyTracker.getInstance(activity);
	}

	/** Shows the wait dialog; one already showing is kept. */
	public void showWaitProgress(Activity activity) {
		if (activity == null || activity.isFinishing())
			return;
		if (progress != null && progress.isShowing())
			return;
		// The two trailing true flags make it indeterminate and cancelable; once the user cancels
		// it, isShowing is false and the next call builds a new dialog.
		progress = ProgressDialog.show(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_wait), true, true);
	}

	public void hideProgress() {
		try {
			if (progress != null && progress.isShowing())
				progress.dismiss();
		} catch (IllegalArgumentException e) {
			// the window is already gone with its activity
			MyApplication.log(getClass().getName(), "hideProgress: " + e);
		}
		// Cleared even when dismiss threw, so the next showWaitProgress starts fresh.
		progress = null;
	}

	public void showAlert(String message) {
		Activity activity = getActivity();
		if (activity == null || activity.isFinishing())
			return;
		new CustomDialog.Builder(activity)
				.setTitle(getString(R.string.text_alert))
				.setMessage(message)
				.setCenterButton(getString(R.string.btn_confirm), null)
				.create().show();
	}

	public void showAlert(int resId) {
		// getString needs an attached fragment, so the resource is resolved only while getActivity
		// is non-null.
		if (getActivity() != null)
			showAlert(getString(resId));
	}

	public void sendEventToGA(String category, String action) {
		// Still null before onAttach, so events sent earlier are dropped.
		if (easyTracker != null)
			easyTracker.send(MapBuilder.createEvent(category, action, null, null).build());
	}
}
