/*
 * Wraps a row whose only bound view is rootLayout. inflate inflates container_layout only when no
 * recycled view is passed, binds a new holder and stores it as the view's tag, so later binds can
 * fetch it with getTag().
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkRelativeLayout;

public final class ContainerHolder {

    public void bindViews(View parentView) {
        rootLayout = (YkRelativeLayout)parentView.findViewById(R.id.rootLayout);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.container_layout, viewGroup, false);
                        ContainerHolder holder = new ContainerHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkRelativeLayout rootLayout;
}
