/*
 * Builds and shows AlertDialogs from an Activity or a Service context, with the icon and button
 * labels looked up once by resource name and cached in static fields. Each show method returns
 * null, without showing anything, when the Activity is finishing, so callers must handle null;
 * otherwise it returns the shown dialog. For a Service context the dialog window gets a system
 * alert type, so it can appear without an activity window.
 */
package com.selneria.yuikemall.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.WindowManager;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.widget.ResourceLookup;

public final class DialogUtil {
	
	/**
	 * Resource ids resolved by initResources; -1 means not yet looked up.
	 */
	private static int infoWebViewId = -1;
	private static int layoutId = -1;
	private static int sureStringId = -1;
	private static int cancelStringId = -1;
	private static int iconResId = -1;
	
	/**
	 * Must run on the main thread. layoutId doubles as the loaded flag, so the lookups run only
	 * once, and a missing layout fails the assert.
	 */
	private static void initResources(Context ctx)
	{
		Assert.assertMainThread();
		if(layoutId == -1){
			iconResId = ResourceLookup.getResId(ctx, "R.drawable.ic_dialog_alert");
			infoWebViewId = ResourceLookup.getResId(ctx, "R.id.info_wv");
			layoutId = ResourceLookup.getResId(ctx, "R.layout.selneria_webalert");
			cancelStringId = ResourceLookup.getResId(ctx, "R.string.btn_cancel");
			sureStringId = ResourceLookup.getResId(ctx, "R.string.btn_sure");
			Assert.assertTrue(layoutId != -1);
		}
	}

	public static AlertDialog showMessageDialog(Context ctx, String text, String title) {

		if(ctx instanceof Activity && ((Activity)ctx).isFinishing())
			return null;

		initResources(ctx);

		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setIcon(iconResId);
		builder.setTitle(title);
		builder.setMessage(text);
		// The OK button only cancels the dialog; no result reaches the caller.
		builder.setPositiveButton(sureStringId, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		AlertDialog ad = builder.create();
		if(ctx instanceof Service){
			ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		ad.show();
		return ad;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static AlertDialog showResourceDialog(Context ctx,
										int message,
										int title,
										int positiveStringResId,
										int negativeStringResId,
										DialogInterface.OnClickListener positive,
										DialogInterface.OnClickListener negative
    )
	{

		if(ctx instanceof Activity && ((Activity)ctx).isFinishing())
			return null;

        initResources(ctx);
		AlertDialog.Builder builder;
		// For Service contexts the builder theme is chosen by SDK level: ICE_CREAM_SANDWICH and
		// above pass one numeric theme argument, HONEYCOMB up to that pass another, and older
		// versions use the plain constructor.
		if(ctx instanceof Service){
			if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
				if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					builder = new AlertDialog.Builder(ctx, 5);
				} else {
					builder = new AlertDialog.Builder(ctx, 3);
				}
			} else {
				builder = new AlertDialog.Builder(ctx);
			}
		} else {
			builder = new AlertDialog.Builder(ctx);
		}
		// A title id of 0 or less drops both the title and the icon, giving a message-only dialog.
		if(title > 0) {
			builder.setIcon(iconResId);
			builder.setTitle(title);
		}
		builder.setMessage(message);
		// A button id of 0 or less omits that button; in debug mode, a listener passed for an
		// omitted button fails the assert.
		if(positiveStringResId > 0) {
			builder.setPositiveButton(positiveStringResId, positive);
		} else {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(positive == null);
        }
		if(negativeStringResId > 0) {
			builder.setNegativeButton(negativeStringResId, negative);
		} else {
			if(AppEnvironment.isDebugMode()) Assert.assertTrue(negative == null);
		}

		AlertDialog ad = builder.create();
		if(ctx instanceof Service){
			ad.getWindow().setType(( WindowManager.LayoutParams.TYPE_SYSTEM_ALERT));
		}
		ad.show();
		return ad;
	}
	
	public static AlertDialog showConfirmDialog(Context ctx, String text, String title,DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel)
	{

		if(ctx instanceof Activity && ((Activity)ctx).isFinishing())
			return null;

		initResources(ctx);

		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setIcon(iconResId);
		builder.setTitle(title);
		builder.setMessage(text);
		// Either listener may be null, in which case its button just dismisses the dialog.
		builder.setPositiveButton(sureStringId, ok);
		builder.setNegativeButton(cancelStringId, cancel);
		AlertDialog ad = builder.create();
		if(ctx instanceof Service){
			ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		ad.show();
		
		return ad;
	}

	/**
	 * As showResourceDialog, with the title first.
	 */
	public static AlertDialog showDialog(Context ctx, int title, int message, int positiveStringResId, int negativeStringResId,
			DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative)
	{
		return showResourceDialog(ctx, message, title, positiveStringResId, negativeStringResId, positive, negative);
	}
}
