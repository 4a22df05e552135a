/*
 * Single click handler for the action sheet's six buttons. It dismisses the dialog, moves focus to
 * the layout's focusView, and maps option1Button to option5Button onto 1 to 5. Any other view,
 * such as cancelButton, maps onto 6.
 */
package com.selneria.yuikemall.appx;

import android.app.Dialog;
import android.view.View;

import com.selneria.yuikemall.ActionSheetLayout;

final class AppDialogs$9 implements View.OnClickListener {
	final IntCallback listener;
	final ActionSheetLayout layout;
	final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		layout.focusView.requestFocus();

		// With a null listener each branch is skipped, so the click only closes the sheet.
		if (v == layout.option1Button && listener != null) {
			listener.apply(1);
		} else if (v == layout.option2Button && listener != null) {
			listener.apply(2);
		} else if (v == layout.option3Button && listener != null) {
			listener.apply(3);
		} else if (v == layout.option4Button && listener != null) {
			listener.apply(4);
		} else if (v == layout.option5Button && listener != null) {
			listener.apply(5);
		} else if (listener != null) {
			listener.apply(6);
		}
	}

	AppDialogs$9(Dialog dialog, ActionSheetLayout layout, IntCallback listener) {
		this.dialog = dialog;
		this.layout = layout;
		this.listener = listener;
	}

}
