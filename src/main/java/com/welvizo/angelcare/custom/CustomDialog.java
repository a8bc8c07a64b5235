/*
 * Builds a message dialog from the dialog_custom layout. The builder collects title, message, and
 * per-slot button texts and listeners in three-element arrays indexed LEFT, CENTER and RIGHT.
 * create() inflates the layout, hides an empty title or message through showText, and wires all
 * three button views. showText also serves the package's date-range and time picker dialogs.
 */
package com.welvizo.angelcare.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welvizo.angelcare_cn_hm.R;

/**
 * Message dialog with a title, a message and up to three buttons (left, centre, right), made by
 * {@link Builder}. Only the buttons that were set show. A button without listener closes the
 * dialog; with a listener the dialog closes when the listener returns true.
 */
public class CustomDialog extends Dialog {

	private CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	/** Shows the text, or hides the view when the text is null or empty. */
	static void showText(TextView view, String text) {
		view.setText(text);
		view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	public static class Builder {

		private static final int LEFT = 0;
		private static final int CENTER = 1;
		private static final int RIGHT = 2;
		/**
		 * Order matches the LEFT, CENTER and RIGHT indexes, so buttonTexts[i] and listeners[i] go
		 * to the view BUTTON_IDS[i].
		 */
		private static final int[] BUTTON_IDS = { R.id.dialog_btn_left, R.id.dialog_btn_center, R.id.dialog_btn_right };

		private final Context context;
		private final int theme;
		private String title;
		private String message;
		private final String[] buttonTexts = new String[3];
		private final CustomDialogInterface.onClickListener[] listeners = new CustomDialogInterface.onClickListener[3];

		public Builder(Context context) {
			this(context, R.style.CustomDialogTheme1);
		}

		public Builder(Context context, int theme) {
			this.context = context;
			this.theme = theme;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setLeftButton(String text, CustomDialogInterface.onClickListener listener) {
			return setButton(LEFT, text, listener);
		}

		public Builder setCenterButton(String text, CustomDialogInterface.onClickListener listener) {
			return setButton(CENTER, text, listener);
		}

		public Builder setRightButton(String text, CustomDialogInterface.onClickListener listener) {
			return setButton(RIGHT, text, listener);
		}

		private Builder setButton(int index, String text, CustomDialogInterface.onClickListener listener) {
			// A null text is stored as "" so the button still counts as set. Only slots never set
			// keep null and stay hidden.
			buttonTexts[index] = text != null ? text : "";
			listeners[index] = listener;
			return this;
		}

		public CustomDialog create() {
			// Each create() makes a new dialog and reads the texts and listeners as they are at
			// that moment; later builder changes do not reach it.
			final CustomDialog dialog = new CustomDialog(context, theme);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_custom);
			showText((TextView) dialog.findViewById(R.id.dialog_title), title);
			showText((TextView) dialog.findViewById(R.id.dialog_message), message);
			for (int i = 0; i < BUTTON_IDS.length; i++) {
				Button button = (Button) dialog.findViewById(BUTTON_IDS[i]);
				button.setText(buttonTexts[i]);
				// Visibility depends on whether the slot was set, not on its text:
				// setLeftButton(null, l) shows an empty left button.
				button.setVisibility(buttonTexts[i] != null ? View.VISIBLE : View.GONE);
				final CustomDialogInterface.onClickListener listener = listeners[i];
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Checked on every click, so a listener returning false leaves the dialog
						// open for another try.
						if (listener == null || listener.onClick()) {
							dialog.dismiss();
						}
					}
				});
			}
			return dialog;
		}
	}
}
