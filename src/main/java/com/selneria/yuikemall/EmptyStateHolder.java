/*
 * Caches the divider and text of an empty-state row. inflate builds and tags a holder only when no
 * recycled view is supplied; otherwise it returns the given view so that view's tagged holder is
 * reused.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

public final class EmptyStateHolder {

    public void bindViews(View parentView) {
        // Both lookups start at parentView, so these ids need only be unique within the whole row.
        divider = (YkView)parentView.findViewById(R.id.emptyDivider);
        emptyText = (YkTextView)parentView.findViewById(R.id.emptyText);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.empty_state_item_layout, viewGroup, false);
                        EmptyStateHolder holder = new EmptyStateHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkView divider;
    public YkTextView emptyText;
}
