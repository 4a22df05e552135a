/*
 * Caches the tag panel of a tag-list row. inflate builds the row and tags a bound holder only when
 * changeHolderView is null, so a recycled view keeps its existing holder.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.TaglistPanel;

public final class TaglistHolder {

    public void bindViews(View parentView) {
        // The view is cast to TaglistPanel, so the view at this id must be that type or a
        // subclass.
        taglistPanel = (TaglistPanel)parentView.findViewById(R.id.taglistPanel);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.taglist_layout, viewGroup, false);
                        TaglistHolder holder = new TaglistHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public TaglistPanel taglistPanel;
}
