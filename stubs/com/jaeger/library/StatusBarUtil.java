// Stand-in for StatusBarUtil's com.jaeger.library.StatusBarUtil (com.jaeger.statusbarutil:library
// is not served by Maven Central): colours the status bar with the given colour darkened by the
// library's default alpha (112 of 255 black over it).
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
	public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

	public static void setColor(Activity activity, int color) {
		setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
	}

	public static void setColor(Activity activity, int color, int statusBarAlpha) {
		// Below Lollipop this stub does nothing, whereas the library on KitKat makes the bar
		// translucent and adds a coloured view beneath it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = activity.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
		}
	}

	private static int calculateStatusColor(int color, int alpha) {
		if (alpha == 0) return color;
		float a = 1 - alpha / 255f;
		int red = (int) (((color >> 16) & 0xff) * a + 0.5);
		int green = (int) (((color >> 8) & 0xff) * a + 0.5);
		int blue = (int) ((color & 0xff) * a + 0.5);
		return 0xff << 24 | red << 16 | green << 8 | blue;
	}
}
