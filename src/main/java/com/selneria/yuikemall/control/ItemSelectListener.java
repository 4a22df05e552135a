/*
 * Callback contract invoked with the selected view and its position.
 */
package com.selneria.yuikemall.control;

import android.view.View;

public interface ItemSelectListener {
	public void onItemSelected(View view, int position);
}
