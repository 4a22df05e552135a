/*
 * Holds app-wide constants: two login icon drawable ids and an APK download URL chosen by the
 * debug flag.
 */
package com.selneria.yuikemall;

import com.selneria.AppConfig;

public class AppConstants {
	public static final int[] drawableIds = new int[]{
		R.drawable.login_user_icon,
		R.drawable.login_password_icon,
	};
    
    /**
     * Computed once when the class loads, so the debug flag is read only at that moment.
     */
    public static final String downloadUrl = "https://203.0.113.66:8080/" + (AppConfig.isDebug() ?
            "dev/beautymall-debug.apk" : "dev/bin/beautymall-release.apk");
}
