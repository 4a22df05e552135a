/*
 * Notified when a drag starts and ends on a YkDragGridView child at a position.
 */
package com.selneria.yuikemall.control;

import android.view.View;

public interface YkDragListener {
	public void onDragStart(YkDragGridView grid, View child, int position);
	
	public void onDragEnd(YkDragGridView grid, View child, int position);
}
