/*
 * Close-button handler of showGiftShareDialog that closes nothing itself. It opens a two-choice
 * prompt whose answers, AppDialogs$15$1 and AppDialogs$15$2, read this object's fields to either
 * rerun the action or dismiss the dialog.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.selneria.yuikemall.GiftDialogLayout;

final class AppDialogs$15 implements View.OnClickListener {
	final GiftDialogLayout layout;
	final Activity activity;
	final View.OnClickListener listener;
	final AlertDialog dialog;

	@Override
	public void onClick(View v) {
		// Neither answer is highlighted, and the prompt dismisses itself before either answer
		// runs.
		AppDialogs.showTwoChoiceDialog(activity, "亲，下次你可以通过“设置”中再次领取“新人有礼”，确定这次不领取吗？", "我要领取", "算了吧",
				new AppDialogs$15$1(this), new AppDialogs$15$2(this), false, false);
	}

	AppDialogs$15(Activity activity, View.OnClickListener listener,
			GiftDialogLayout layout, AlertDialog dialog) {
		this.activity = activity;
		this.listener = listener;
		this.layout = layout;
		this.dialog = dialog;
	}

}
