/*
 * Callback contract invoked with the clicked view and its position.
 */
package com.selneria.yuikemall.control;

import android.view.View;

public interface ItemClickListener {
	public void onItemClick(View view, int position);
}
