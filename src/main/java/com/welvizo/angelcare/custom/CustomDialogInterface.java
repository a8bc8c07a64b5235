package com.welvizo.angelcare.custom;

/**
 * Listener types of CustomDialog's buttons.
 */
public interface CustomDialogInterface {

	interface onClickListener {
		/**
		 * @return true to close the dialog, false to keep it open
		 */
		boolean onClick();
	}
}
