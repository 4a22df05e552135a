package com.selneria.support;

import android.app.Activity;
import android.content.Intent;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.activity.MyChatActivity;

/**
 * The support entries of the settings screen: chat with the shop's service, feedback, and the
 * build the app was made from.
 */
public class Utils {

	/**
	 * Opens the chat screen with its defaults: the signed-in user talking to the shop's service.
	 */
	public static void openChat() {
		Intent intent = new Intent(Yuikelib.appContext, MyChatActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Yuikelib.appContext.startActivity(intent);
	}

	public static void openFeedback(Activity activity) {
		Yuikelib.appContext.yuikelib_startFeedbackActivity(activity);
	}

	/**
	 * The build tag and platform given to Yuikelib.init.
	 */
	public static String getBuildInfo() {
		return Yuikelib.BUILD + "/" + Yuikelib.PLATFORM;
	}
}
