/*
 * Builds Toasts whose view is replaced by a custom layout, looked up by resource name once and
 * cached, with the text set on its android.R.id.message TextView. The overloads accept either text
 * or a string resource id, and all of them funnel into makeToast.
 */
package com.selneria.yuikemall.util;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.widget.ResourceLookup;

public class ToastUtil {
	
	private static int toastLayoutId = -1;

	/**
	 * Main thread only; the layout id is looked up once, and a missing layout fails the assert.
	 */
	private static void initToastLayout(Context ctx)
	{
		Assert.assertMainThread();
		if(toastLayoutId == -1){
			toastLayoutId = ResourceLookup.getResId(ctx, "R.layout.selneria_toast");
			Assert.assertTrue(toastLayoutId != -1);
		}
	}

    @SuppressLint("ShowToast")
	public static Toast makeToast(Context ctx, CharSequence text, int duration) {
		// Toast.makeText still creates the toast; its default view is then swapped for the custom
		// layout.
		Toast toast = Toast.makeText(ctx, text, duration);
		
		initToastLayout(ctx);

		LayoutInflater inflater = (LayoutInflater)ctx.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(toastLayoutId, null);
		TextView textView = (TextView)layout.findViewById(android.R.id.message);
		textView.setText(text);
		toast.setView(layout);
		
		if(AppEnvironment.isDebugMode()) Assert.assertIntOneOf(duration, new int[]{Toast.LENGTH_SHORT, Toast.LENGTH_LONG});

		return toast;		
	}
	
    @SuppressLint("ShowToast")
	public static Toast makeToastFromResource(Context ctx, int resId, int duration){
		return makeToast(ctx, ctx.getResources().getText(resId), duration);
	}

	public static Toast makeText(Context ctx, CharSequence text, int duration) {
		return makeToast(ctx, text, duration);
	}

	public static Toast makeText(Context ctx, int resId, int duration) {
		return makeToastFromResource(ctx, resId, duration);
	}
}
