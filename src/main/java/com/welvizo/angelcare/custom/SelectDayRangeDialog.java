package com.welvizo.angelcare.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welvizo.angelcare_cn_hm.R;

import java.util.Calendar;

/**
 * Dialog with two date pickers, preset to the days of start and end. Confirm gives the listener the
 * start of the first day and the start of the second day (local time); the dialog closes when the
 * listener returns true. Cancel closes.
 */
public class SelectDayRangeDialog extends Dialog {

	public interface onClickListener {
		/**
		 * @return true to close the dialog, false to keep it open
		 */
		boolean onClick(long start, long end);
	}

	public SelectDayRangeDialog(Context context, String title, String message, final onClickListener listener,
			long start, long end) {
		super(context, R.style.CustomDialogTheme1);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_day_range);
		CustomDialog.showText((TextView) findViewById(R.id.dialog_title), title);
		CustomDialog.showText((TextView) findViewById(R.id.dialog_message), message);
		final DatePicker first = preset(R.id.dialog_date_start, start);
		final DatePicker last = preset(R.id.dialog_date_end, end);

		findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		findViewById(R.id.dialog_btn_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				first.clearFocus();
				last.clearFocus();
				if (listener == null || listener.onClick(startOfDay(first), startOfDay(last))) {
					dismiss();
				}
			}
		});
	}

	private DatePicker preset(int id, long timeMill) {
		DatePicker picker = (DatePicker) findViewById(id);
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timeMill);
		picker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		return picker;
	}

	private static long startOfDay(DatePicker picker) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
		return cal.getTimeInMillis();
	}
}
