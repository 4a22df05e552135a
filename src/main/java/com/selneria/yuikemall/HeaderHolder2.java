/*
 * Caches a header row's root, content layout and title using stock Android widgets rather than the
 * Yk controls. inflate builds and tags the holder only once for each new view.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderHolder2 {

    public void bindViews(View parentView) {
        rootLayout = (RelativeLayout)parentView.findViewById(R.id.rootLayout);
        contentLayout = (LinearLayout)rootLayout.findViewById(R.id.headerContentLayout);
        // titleText is searched from rootLayout, not contentLayout, so the title need not be
        // inside headerContentLayout.
        titleText = (TextView)rootLayout.findViewById(R.id.headerTitleText);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        // viewGroup provides layout params only; passing false keeps the row
                        // unattached.
                        changeHolderView = mInflater.inflate(R.layout.header_layout2, viewGroup, false);
                        HeaderHolder2 holder = new HeaderHolder2();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public RelativeLayout rootLayout;
    public LinearLayout contentLayout;
    public TextView titleText;
}
