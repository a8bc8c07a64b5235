package com.welvizo.angelcare.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welvizo.angelcare_cn_hm.R;

import java.util.Calendar;

/**
 * Dialog with a 24-hour time picker. Confirm gives the listener today's date at the picked hour and
 * minute (seconds 0) in milliseconds; the dialog closes when the listener returns true. Cancel closes.
 */
public class TimePickerDialog extends Dialog {

	public interface onClickListener {
		/**
		 * @return true to close the dialog, false to keep it open
		 */
		boolean onClick(long timeMill);
	}

	public TimePickerDialog(Context context, String title, String message, final onClickListener listener) {
		super(context, R.style.CustomDialogTheme1);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_time_picker);
		CustomDialog.showText((TextView) findViewById(R.id.dialog_title), title);
		CustomDialog.showText((TextView) findViewById(R.id.dialog_message), message);
		final TimePicker picker = (TimePicker) findViewById(R.id.dialog_time_picker);
		picker.setIs24HourView(true);

		findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		findViewById(R.id.dialog_btn_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				picker.clearFocus();
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.HOUR_OF_DAY, picker.getCurrentHour());
				cal.set(Calendar.MINUTE, picker.getCurrentMinute());
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MILLISECOND, 0);
				if (listener == null || listener.onClick(cal.getTimeInMillis())) {
					dismiss();
				}
			}
		});
	}
}
