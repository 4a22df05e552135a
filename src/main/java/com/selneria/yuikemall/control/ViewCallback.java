/*
 * Callback contract for a view click and for a named action on a view.
 */
package com.selneria.yuikemall.control;

import android.view.View;

public interface ViewCallback {
	public void onViewClick(View view);
	public void onViewAction(View view, String action);
}
