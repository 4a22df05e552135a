/*
 * Scroll listener that is also given an individual item view when notified.
 */
package com.selneria.yuikemall.control;

import android.view.View;
import android.widget.AbsListView;

public interface ScrollViewListener extends AbsListView.OnScrollListener {
	public void onScrollItem(View itemView);
}
