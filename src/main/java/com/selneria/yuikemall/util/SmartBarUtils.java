/*
 * Both methods forward to ActionBarUtil: isMeizuPhone reports whether ActionBar customization is
 * supported, and setActionBarViewCollapsable passes the flag through unchanged.
 */
package com.selneria.yuikemall.util;

import android.app.ActionBar;

/**
 * The Meizu smart bar: a phone has one when its ActionBar has the Meizu methods (see
 * ActionBarUtil.supportsActionBarCustomization).
 */
public class SmartBarUtils {
	public static boolean isMeizuPhone() {
		return ActionBarUtil.supportsActionBarCustomization();
	}

	public static void setActionBarViewCollapsable(ActionBar actionbar, boolean collapsable) {
		ActionBarUtil.setActionBarCollapsable(actionbar, collapsable);
	}
}
