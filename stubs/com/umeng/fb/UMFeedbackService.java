// Stand-in for the older Umeng feedback API com.umeng.fb.UMFeedbackService. The SDK's own feedback
// screen is the app's copy here: openUmengFeedbackSDK starts the activity of the app's manifest
// named ConversationActivity (the SDK's screen name), the conversation being FeedbackAgent's.
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UMFeedbackService {
	private static boolean goBackButtonVisible;

	public static void setGoBackButtonVisible() {
		goBackButtonVisible = true;
	}

	public static boolean isGoBackButtonVisible() {
		return goBackButtonVisible;
	}

	public static void openUmengFeedbackSDK(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (info.activities == null) return;
			for (ActivityInfo activity : info.activities) {
				if (activity.name.endsWith(".ConversationActivity")) {
					Intent intent = new Intent();
					intent.setClassName(context.getPackageName(), activity.name);
					if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
					return;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
