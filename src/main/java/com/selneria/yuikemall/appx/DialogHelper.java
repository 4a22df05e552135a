/*
 * Builds custom-styled alert dialogs: a two-button prompt that hands its confirm click to a
 * listener, and a three-button dialog in a warning or notice look whose buttons call back into the
 * host. Each dialog is shown first, then its content is swapped for the given layout, and only
 * then are the buttons looked up, given backgrounds and wired. Both builders skip everything and
 * return null when the activity is already finishing.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.selneria.yuikemall.R;
import com.selneria.yuikemall.util.AlertDialogHelper;

public class DialogHelper extends AlertDialogHelper {
    /**
     * Returns null without showing anything if the activity is finishing. Confirm dismisses the
     * dialog and then calls the listener with BUTTON_POSITIVE; cancel only dismisses it, so the
     * listener never hears about a cancel.
     */
    public static AlertDialog createPromptDialog(Activity activity, final DialogInterface.OnClickListener listener) {
        AlertDialog dialog = null;
        if (!activity.isFinishing()){
            dialog = new AlertDialog.Builder(activity).create();
            final AlertDialog ad = dialog;
            // The dialog is shown before setContentView, and the findViewById calls below search
            // the layout installed here, so they must come after it.
            dialog.show();

            dialog.setContentView(R.layout.yk_alert_dialog_common_prompt);
            final TextView confirmButton = (TextView) dialog.findViewById(R.id.yk_confirmButton);
            final TextView cancelButton = (TextView) dialog.findViewById(R.id.yk_cancelButton);
            final View bg = dialog.findViewById(R.id.yk_common_alert_bg);
            //设置图标
            confirmButton.setBackgroundResource(R.drawable.dialog_btn_confirm_selector);
            cancelButton.setBackgroundResource(R.drawable.dialog_btn_cancel_selector);
            bg.setBackgroundResource(R.drawable.dialog_common_bg);
            
            confirmButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Dismisses before calling the listener, so the dialog is already closed when
					// the listener runs.
					ad.dismiss();
	                listener.onClick(ad, DialogInterface.BUTTON_POSITIVE);
				}
			});
            
            cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ad.dismiss();
				}
			});
        }
        return dialog;
    }
    
    public static AlertDialog createWarningDialog(final PhotoHost host){
        return buildDialog(host,R.layout.yk_alert_dialog_common_warning, R.drawable.dialog_common_warning_bg);
    }
    
    public static AlertDialog createNoticeDialog(final PhotoHost host){
        return buildDialog(host,R.layout.yk_alert_dialog_common_notice, R.drawable.dialog_common_notice_bg);
    }
    
    /**
     * dialogId is a layout resource and bgId is the drawable used as the whole background. Each of
     * the three buttons dismisses the dialog before calling onCreate2, onStart2 or onPause2 on the
     * host.
     */
    private static AlertDialog buildDialog(final PhotoHost host, int dialogId, int bgId){
        AlertDialog dialog = null;
        final Activity activity = host.getActivity2();
        if (activity instanceof Activity && ((Activity)activity).isFinishing()){
        } else {
            dialog = new AlertDialog.Builder(activity).create();
            final AlertDialog ad = dialog;  
            dialog.show();
            dialog.setContentView(dialogId);
            final TextView createButton = (TextView) dialog.findViewById(R.id.yk_confirmButton);
            final TextView startButton = (TextView) dialog.findViewById(R.id.yk_startButton);
            final TextView pauseButton = (TextView) dialog.findViewById(R.id.yk_cancelButton);
            final View bg = dialog.findViewById(R.id.yk_common_alert_bg);
            //设置图标
            createButton.setBackgroundResource(R.drawable.dialog_btn_nearby_selector);
            startButton.setBackgroundResource(R.drawable.dialog_btn_start_selector);
            pauseButton.setBackgroundResource(R.drawable.dialog_btn_pause_selector);
            //显示按钮
            createButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
            
            //弹出框整张图
            bg.setBackgroundResource(bgId);
            
            createButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ad.dismiss();
					host.onCreate2();
				}
			});
            startButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ad.dismiss();
					host.onStart2();
				}
			});
            pauseButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ad.dismiss();
                    host.onPause2();
				}
			});
        }
        return dialog;
    }
}
