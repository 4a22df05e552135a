/*
 * When the adapter data changes, finds the adapter index whose item equals the child view at
 * selectedIndex and stores it as currentIndex, then refreshes the flow's layout.
 */
package com.selneria.yuikemall.control;

import android.database.DataSetObserver;
import android.view.View;

class ViewFlowDataObserver extends DataSetObserver {
	final YkViewFlow flow;
	ViewFlowDataObserver(YkViewFlow flow) {
		this.flow = flow;
	}
	
	@Override
	public void onChanged() {
		final View lastView = flow.getChildAt(flow.selectedIndex);
		if(lastView != null) {
			for(int i = 0; i < flow.adapter.getCount(); i++) {
				// If no item matches, currentIndex keeps its old value.
				if(lastView.equals(flow.adapter.getItem(i))) {
					flow.currentIndex = i;
					break;
				}
			}
		}
		flow.refreshLayout();
	}

	@Override
	public void onInvalidated() {	}
}
