/*
 * Builds and shows a custom-layout alert dialog with one or two buttons. The int overloads turn
 * resource ids into strings and pass them on to the String overload; that overload picks a layout
 * by MessageSize and wires each button to dismiss and then call its listener. The dialog is shown
 * before its content view is set. activeNotifyUI must then run on a dialog returned non-null, so
 * it can find the checkbox row in that content view. The row's state is stored under a prefixed
 * key, and getNotifyConfig reads that same key back.
 */
package com.selneria.yuikemall.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public class SelneriaAlertDialog {
	
	/**
	 * Selects the layout: LINE4 uses x2 and LINE5 uses x3, each with its own background. LINE_FLAT
	 * uses x3_flat, and LINE3 falls through to the x1 layout.
	 */
	public enum MessageSize {
		LINE3,
		LINE4,
		LINE5,
		LINE_FLAT
	}
	
	/**
	 * Ids of zero or below become empty strings, so passing 0 for rightbtn gives the single
	 * middle-button dialog.
	 */
	public static AlertDialog showDialog(Context activity, int message, int leftbtn, int rightbtn,
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
		return showDialog(activity, message > 0 ? activity.getString(message) : "", 
				leftbtn > 0 ? activity.getString(leftbtn) : "", 
				rightbtn > 0 ? activity.getString(rightbtn) : "", 
				leftListener, rightListener);
	}
	
	public static AlertDialog showDialog(Context activity, int message, int leftbtn, int rightbtn,
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener, MessageSize size) {
		return showDialog(activity, message > 0 ? activity.getString(message) : "", 
				leftbtn > 0 ? activity.getString(leftbtn) : "", 
				rightbtn > 0 ? activity.getString(rightbtn) : "", 
				leftListener, rightListener, size);
	}
	
	/**
	 * Uses LINE3 by default, which lands in the x1 layout branch.
	 */
	public static AlertDialog showDialog(Context activity, String message, String leftbtn, String rightbtn,
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
		return showDialog(activity, message, leftbtn, rightbtn, leftListener, rightListener, MessageSize.LINE3);
	}

	/**
	 * Reads the same "SelneriaAlertDialog.notifytag."-prefixed key that activeNotifyUI writes, and
	 * hands the fallback to Yuikelib.getBoolean as it stands.
	 */
	public static final boolean getNotifyConfig(String key, boolean defaultvalue) {
		return Yuikelib.getBoolean("SelneriaAlertDialog.notifytag." + key, defaultvalue);
	}
	
	/**
	 * Looks up checkbox_nextime, checkbox_nextime_image and text_message in the dialog's content
	 * view, so pass the dialog showDialog returned after it has been shown. It also switches the
	 * message to left alignment to leave room for the row.
	 */
	public static final void activeNotifyUI(final AlertDialog alert, final String key, boolean defaultvalue) {
		final YkRelativeLayout rl = (YkRelativeLayout)alert.findViewById(R.id.checkbox_nextime);
		final YkImageView check = (YkImageView)alert.findViewById(R.id.checkbox_nextime_image);
		YkTextView messageview = (YkTextView)alert.findViewById(R.id.text_message);
		messageview.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		
		// The default is stored right away, so the stored value matches the shown check image even
		// if the user never taps.
		Yuikelib.putBoolean("SelneriaAlertDialog.notifytag." + key, defaultvalue);
		check.setImageResource(defaultvalue ? R.drawable.selneria_alert_dialog_gou : R.drawable.selneria_alert_dialog_ngou);
		// The toggle state lives in the view field ykChecked_forUI; each tap flips it and then
		// derives both the image and the stored value from it.
		check.ykChecked_forUI = defaultvalue;
		
		rl.setVisibility(View.VISIBLE);
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {				
				// A tap when checked sets the field to false, shows the ngou image and stores
				// false under the key.
				check.ykChecked_forUI = ! check.ykChecked_forUI;
				check.setImageResource(check.ykChecked_forUI ? R.drawable.selneria_alert_dialog_gou : R.drawable.selneria_alert_dialog_ngou);
				Yuikelib.putBoolean("SelneriaAlertDialog.notifytag." + key, check.ykChecked_forUI);
			}
		});
	}
	
	public static AlertDialog showDialog(Context activity, String message, String leftbtn, String rightbtn,
			final DialogInterface.OnClickListener leftListener, final DialogInterface.OnClickListener rightListener, MessageSize size) {
		AlertDialog alert = null;
		// A finishing Activity gets null back, so callers must check for null before using the
		// dialog or calling activeNotifyUI.
		if(activity instanceof Activity && ((Activity)activity).isFinishing()) {
			//如果已经Finish，就不再显示 alert dialog
			return alert;
		}
		
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        alert = builder.create();
		if(activity instanceof Service) {
			// With a Service context there is no activity window, so the dialog window is typed as
			// a system alert instead.
			alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		// A transparent window background lets the layout's own background drawable define the
		// dialog's look.
		alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // show() comes before setContentView because showing installs the AlertDialog's default
        // content; setting the layout afterwards replaces it, and the findViewById calls below
        // depend on that.
        alert.show();
        if(size == MessageSize.LINE4) {
            alert.setContentView(R.layout.selneria_alert_dialog_x2);
            View dialogbackground = (View)alert.findViewById(R.id.dialog_background);
            dialogbackground.setBackgroundResource(R.drawable.selneria_alert_empty2);
        } else if(size == MessageSize.LINE5){
            alert.setContentView(R.layout.selneria_alert_dialog_x3);
            View dialogbackground = (View)alert.findViewById(R.id.dialog_background);
            dialogbackground.setBackgroundResource(R.drawable.selneria_alert_empty3);
        } else if(size == MessageSize.LINE_FLAT){
            // The flat layout keeps whatever background it declares; dialog_background is not
            // touched here.
            alert.setContentView(R.layout.selneria_alert_dialog_x3_flat);
        } else {
            alert.setContentView(R.layout.selneria_alert_dialog_x1);
            View dialogbackground = (View)alert.findViewById(R.id.dialog_background);
            dialogbackground.setBackgroundResource(R.drawable.selneria_alert_empty);
        }
        
        // A final reference is needed so the anonymous click listeners can dismiss this dialog.
        final AlertDialog dialog = alert;        
        final TextView left = (TextView)alert.findViewById(R.id.button_left);
        final TextView right = (TextView)alert.findViewById(R.id.button_right);
        final TextView midx = (TextView)alert.findViewById(R.id.button_midx);
        // Each button is null-checked because a layout may not contain every button id.
        if(left != null) left.setBackgroundResource(R.drawable.selneria_alert_button_empty);
        if(right != null) right.setBackgroundResource(R.drawable.selneria_alert_button_empty);
        if(midx != null) midx.setBackgroundResource(R.drawable.selneria_alert_button_empty);


        YkTextView messageview = (YkTextView)alert.findViewById(R.id.text_message);
        messageview.setText_xp(message);
		
		// A null or empty rightbtn means single-button mode: left and right are hidden, and the
		// middle button shows leftbtn and reports BUTTON1 to leftListener.
		if(TextUtils.isEmpty(rightbtn)) {
			if(left != null) left.setVisibility(View.GONE);
			if(right != null) right.setVisibility(View.GONE);
			if(midx != null) midx.setVisibility(View.VISIBLE);
			if(midx != null) midx.setText(leftbtn);
			if(midx != null) midx.setOnClickListener(new View.OnClickListener() {  
				@Override
				public void onClick(View view) {
					// The dialog is dismissed before the listener runs; a null listener just
					// closes the dialog.
					dialog.dismiss();
					if(leftListener != null)
						leftListener.onClick(dialog, DialogInterface.BUTTON1);
				}  
				});  
		} else {
			if(left != null) left.setText(leftbtn);
			if(right != null) right.setText(rightbtn);
			if(left != null) left.setOnClickListener(new View.OnClickListener() {  
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					if(leftListener != null)
						leftListener.onClick(dialog, DialogInterface.BUTTON1);
				}  
				});  
			// The right button always reports BUTTON2 to rightListener, while the left one reports
			// BUTTON1.
			if(right != null) right.setOnClickListener(new View.OnClickListener() {  
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					if(rightListener != null)
						rightListener.onClick(dialog, DialogInterface.BUTTON2);
				}  
				});  
		}
		
		return alert;
	}
}
