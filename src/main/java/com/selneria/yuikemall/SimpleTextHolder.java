/*
 * Caches the single label of a plain text row. inflate creates the row, binds a holder and tags it
 * only when no recycled view is passed; otherwise it returns that view unchanged for reuse.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkTextView;

public final class SimpleTextHolder {

    public void bindViews(View parentView) {
        // label is null if the layout lacks this id.
        label = (YkTextView)parentView.findViewById(R.id.label);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.simple_text_item_layout, viewGroup, false);
                        SimpleTextHolder holder = new SimpleTextHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkTextView label;
}
