/*
 * Keeps a ViewFlow in step with its adapter: on each change it finds the adapter index whose item
 * equals the view at flow.currentIndex, stores it as flow.selectedPosition, then refreshes the
 * flow's views.
 */
package com.selneria.yuikemall.control.viewflow;

import android.database.DataSetObserver;
import android.view.View;

/**
 * Datasetobserver to get notified on changes in the Adapter.
 */
class FlowDataSetObserver extends DataSetObserver {
	final ViewFlow flow;
    FlowDataSetObserver(ViewFlow flow) { this.flow = flow; }

    @Override
    public void onChanged() {
        View v = flow.getChildAt(flow.currentIndex);
        if (v != null) {
            for (int index = 0; index < flow.adapter.getCount(); index++) {
                if (v.equals(flow.adapter.getItem(index))) {
                	flow.selectedPosition = index;
                    break;
                }
            }
        }
        // Runs even when no item matches, in which case selectedPosition keeps its old value.
        flow.refreshViews();
    }

    @Override
    public void onInvalidated() {
    }
}
