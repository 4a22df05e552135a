/*
 * Callback pair around a YkDragGridView drag, passing the dragged view and position.
 */
package com.selneria.yuikemall.control;

import android.view.View;

public interface DragGridListener {
	public void onDragStart(YkDragGridView parent, View view, int position);
	public void onDragEnd(YkDragGridView parent, View view, int position);
}
