/*
 * Supplies list rows that contain a pager and an image. A new row is inflated and tagged with its
 * holder only when the adapter passes no recycled view. A recycled row is returned as it is and
 * already carries its holder.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.YkImageView;

public final class ViewPagerHolder {
    public RelativeLayout root;
    public MyViewPager viewPager;
    public YkImageView pageIndicator;

    public static final View inflate(LayoutInflater __inflater, View theConvertView, ViewGroup __parent) {
        if (theConvertView == null) {
            theConvertView = __inflater.inflate(R.layout.selneria_viewpager_item, __parent, false);
            final ViewPagerHolder holder = new ViewPagerHolder();
            holder.bindViews(theConvertView);
            theConvertView.setTag(holder);
        }
        return theConvertView;
    }

    public void bindViews(View __parentView) {
        root = (RelativeLayout) __parentView.findViewById(R.id.banneroot);
        // Both children are searched inside root, so a missing root id makes this line throw
        // before the pager is bound.
        viewPager = (MyViewPager) root.findViewById(R.id.pager);
        pageIndicator = (YkImageView) root.findViewById(R.id.close);
    }
}
