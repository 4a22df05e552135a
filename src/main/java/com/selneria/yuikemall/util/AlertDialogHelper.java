/*
 * Builds and shows custom-styled alert dialogs with one or two buttons, from plain strings or
 * string resource ids. Every public show method ends in showDialogWithLayout. It creates and shows
 * an AlertDialog, swaps its content for one of four layouts picked by AlertLayout, and fills the
 * message and buttons. Each button is wired to a dismiss listener that closes the dialog before
 * calling the caller's listener. Layout, view and drawable ids are looked up by name once and kept
 * in static fields shared by all calls. readNotifyFlag separately reads a boolean setting from
 * AppConfig.
 */
package com.selneria.yuikemall.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.widget.ResourceUtil;
import com.selneria.yuikemall.control.YkTextView;

public class AlertDialogHelper {
	/**
	 * Resource ids cached process-wide by initResourceIds; -1 means not yet looked up.
	 */
	private static int emptyButtonBackgroundId = -1;
	private static int emptyDialogBackgroundId = -1;
	private static int emptyDialogBackground2Id = -1;
	private static int emptyDialogBackground3Id = -1;
	private static int leftButtonId = -1;
	private static int midButtonId = -1;
	private static int rightButtonId = -1;
	private static int dialogBackgroundId = -1;
	private static int messageTextId = -1;
	private static int layoutLine3Id = -1;
	private static int layoutLine4Id = -1;
	private static int layoutLine5Id = -1;
	private static int layoutLineFlatId = -1;
	private static int checkboxNextTimeId = -1;
	private static int checkboxNextTimeImageId = -1;
	private static int checkmarkBackgroundId = -1;
	private static int crossmarkBackgroundId = -1;
	private static void initResourceIds(Context context) {
		Assert.check();
		// layoutLine3Id doubles as the already-loaded marker, so if it is still -1 after a lookup,
		// every id is fetched again on the next call.
		if(layoutLine3Id==-1) {
			emptyButtonBackgroundId = ResourceUtil.getResourceId(context, "R.drawable.selneria_alert_button_empty");
			emptyDialogBackgroundId = ResourceUtil.getResourceId(context, "R.drawable.selneria_alert_empty");
			emptyDialogBackground2Id = ResourceUtil.getResourceId(context, "R.drawable.selneria_alert_empty2");
			emptyDialogBackground3Id = ResourceUtil.getResourceId(context, "R.drawable.selneria_alert_empty3");
			leftButtonId = ResourceUtil.getResourceId(context, "R.id.button_left");
			midButtonId = ResourceUtil.getResourceId(context, "R.id.button_midx");
			rightButtonId = ResourceUtil.getResourceId(context, "R.id.button_right");
			dialogBackgroundId = ResourceUtil.getResourceId(context, "R.id.dialog_background");
			messageTextId = ResourceUtil.getResourceId(context, "R.id.text_message");
			layoutLine3Id = ResourceUtil.getResourceId(context, "R.layout.selneria_alert_dialog_x1");
			layoutLine4Id = ResourceUtil.getResourceId(context, "R.layout.selneria_alert_dialog_x2");
			layoutLine5Id = ResourceUtil.getResourceId(context, "R.layout.selneria_alert_dialog_x3");
			layoutLineFlatId = ResourceUtil.getResourceId(context, "R.layout.selneria_alert_dialog_x3_flat");
			checkboxNextTimeId = ResourceUtil.getResourceId(context, "R.id.checkbox_nextime");
			checkboxNextTimeImageId = ResourceUtil.getResourceId(context, "R.id.checkbox_nextime_image");
			checkmarkBackgroundId = ResourceUtil.getResourceId(context, "R.drawable.selneria_alert_dialog_gou");
			crossmarkBackgroundId = ResourceUtil.getResourceId(context, "R.drawable.selneria_alert_dialog_ngou");
			Assert.assertTrue(layoutLine3Id!=-1);
		}
	}
	
	/**
	 * Resource ids of zero or below become empty strings. Arguments map by position onto
	 * showDialog: positiveResId's string becomes the message, negativeResId's the left or only
	 * button label, and neutralResId's the right label. A missing neutral text therefore gives a
	 * one-button dialog; positiveListener serves the left or only button and negativeListener the
	 * right one.
	 */
	public static AlertDialog showDialogByResIds(Context context,int positiveResId, 
            int negativeResId, final int neutralResId, 
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
	{
		return showDialog(context, positiveResId <= 0 ? "" : context.getString(positiveResId), negativeResId <= 0 ? "" : context.getString(negativeResId), neutralResId <= 0 ? "" : context.getString(neutralResId), 
				positiveListener, negativeListener);
	}
	
	/**
	 * Same mapping as showDialogByResIds, but with the caller's AlertLayout instead of LINE3.
	 */
	public static AlertDialog showDialogByResIdsWithLayout(Context context,int positiveResId, 
            int negativeResId, final int neutralResId, 
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, AlertLayout alertLayout)
	{
		return showDialogWithLayout(context, positiveResId <= 0 ? "" : context.getString(positiveResId), negativeResId <= 0 ? "" : context.getString(negativeResId), neutralResId <= 0 ? "" : context.getString(neutralResId), 
				positiveListener, negativeListener, alertLayout);
	}
	
	public static AlertDialog showDialog(Context context,final String title, final String leftString, final String rightString, 
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener)
	{
		return showDialogWithLayout(context, title, leftString, rightString, leftListener, rightListener, AlertLayout.LINE3);
	}
	
	/**
	 * Reads the boolean stored under the fixed key prefix plus code, passing defValue through as
	 * the default.
	 */
	public static final boolean readNotifyFlag(String code, boolean defValue) {
		return AppConfig.getBoolean("SelneriaAlertDialog.notifytag."+code, defValue);
	}
	
	public static AlertDialog showDialogWithLayout(Context context,final String title, final String leftString, final String rightString, 
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener, AlertLayout alertLayout) {
		// Stays null when the context is an Activity that is finishing, so no dialog is shown and
		// callers must handle a null return.
		AlertDialog dialog = null;
		if(context instanceof Activity &&
				((Activity) context).isFinishing()) {
			
		}
		else {
			dialog = new AlertDialog.Builder(context).create();
			// A Service has no activity window, so the dialog window is switched to the
			// system-alert type before it is shown.
			if(context instanceof Service) {
				dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			}
			// show() comes before setContentView because AlertDialog installs its own content when
			// first shown; setting the custom layout afterwards keeps it from being replaced.
			dialog.show();
			// Ids must be resolved here, before the layout choice below uses them.
			initResourceIds(context);
			// Any other value, including null, falls through to LINE3; LINE_FLAT keeps whatever
			// background its layout defines.
			if(alertLayout==AlertLayout.LINE4) {
				dialog.setContentView(layoutLine4Id);
				dialog.findViewById(dialogBackgroundId).setBackgroundResource(emptyDialogBackground2Id);
			}
			else if(alertLayout==AlertLayout.LINE5) {
				dialog.setContentView(layoutLine5Id);
				dialog.findViewById(dialogBackgroundId).setBackgroundResource(emptyDialogBackground3Id);
			}
			else if(alertLayout==AlertLayout.LINE_FLAT) {
				dialog.setContentView(layoutLineFlatId);
			}
			else {
				dialog.setContentView(layoutLine3Id);
				dialog.findViewById(dialogBackgroundId).setBackgroundResource(emptyDialogBackgroundId);
			}
			
			// Buttons may be absent from a layout and are null-checked below. The message view is
			// not, so every layout must contain a YkTextView with messageTextId, or setting the
			// message throws.
			TextView leftBtn = (TextView)dialog.findViewById(leftButtonId);
			TextView rightBtn = (TextView)dialog.findViewById(rightButtonId);
			TextView midBtn = (TextView)dialog.findViewById(midButtonId);
			if(leftBtn!=null) {
				leftBtn.setBackgroundResource(emptyButtonBackgroundId);
			}
			if(rightBtn!=null) {
				rightBtn.setBackgroundResource(emptyButtonBackgroundId);
			}
			if(midBtn!=null) {
				midBtn.setBackgroundResource(emptyButtonBackgroundId);
			}
			((YkTextView)dialog.findViewById(messageTextId)).setText_xp(title);
			
			// A null or empty rightString selects this mode: the middle button shows leftString
			// and reports BUTTON_POSITIVE to leftListener.
			if(TextUtils.isEmpty(rightString)) {// 第二个无值，一个按钮
				if(leftBtn!=null) {
					leftBtn.setVisibility(View.GONE);
				}
				if(rightBtn!=null) {
					rightBtn.setVisibility(View.GONE);
				}
				if(midBtn!=null) {
					midBtn.setVisibility(View.VISIBLE);
				}
				if(midBtn!=null) {
					midBtn.setText(leftString);
				}
				if(midBtn!=null) {
					midBtn.setOnClickListener(new DismissPositiveListener(dialog, leftListener));
				}
			}
			else {// 两个按钮
				// The left button reports BUTTON_POSITIVE to leftListener and the right one
				// BUTTON_NEGATIVE to rightListener; the middle button keeps whatever visibility
				// the layout gives it.
				if(leftBtn!=null) {
					leftBtn.setText(leftString);
				}
				if(rightBtn!=null) {
					rightBtn.setText(rightString);
				}
				if(leftBtn!=null) {
					leftBtn.setOnClickListener(new DismissLeftListener(dialog, leftListener));
				}
				if(rightBtn!=null) {
					rightBtn.setOnClickListener(new DismissNegativeListener(dialog, rightListener));
				}
			}
		}
		// Returned already showing, or null in the finishing-Activity case.
		return dialog;
	}
}
