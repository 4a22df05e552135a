/*
 * Caches the views of one banner list row so an adapter can fill them without searching the view
 * tree on every bind. inflate builds a new row only when no recycled view is given, creates a
 * holder, fills it through bindViews and attaches it with setTag. A recycled view comes back
 * unchanged, so its holder is read back with getTag().
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class BannerItemHolder {

    /**
     * Each lookup runs inside the container found just before it, so the assignment order matters.
     * A missing id gives null, and the next chained findViewById then throws NullPointerException.
     */
    public void bindViews(View parentView) {
        rootLayout = (LinearLayout)parentView.findViewById(R.id.rootLayout);
        infoLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.infoLayout);
        iconImage = (YkImageView)infoLayout.findViewById(R.id.iconImage);
        nameText = (YkTextView)infoLayout.findViewById(R.id.infoNameText);
        arrowImage = (YkImageView)infoLayout.findViewById(R.id.arrowImage);
        valueText = (YkTextView)infoLayout.findViewById(R.id.valueText);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.banner_item_layout, viewGroup, false);
                        BannerItemHolder holder = new BannerItemHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public LinearLayout rootLayout;
    public YkRelativeLayout infoLayout;
    public YkImageView iconImage;
    public YkTextView nameText;
    public YkImageView arrowImage;
    public YkTextView valueText;
}
