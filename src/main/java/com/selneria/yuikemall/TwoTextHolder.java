/*
 * Inflates and caches a list cell with a title and a subtitle inside a nested layout. New views
 * get a bound holder stored in their tag. A recycled convertView is returned as is with its
 * existing holder.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneria.yuikemall.control.YkRelativeLayout;

public final class TwoTextHolder {

    public LinearLayout rootLayout;
    public YkRelativeLayout contentLayout;
    public TextView titleText;
    public TextView subtitleText;

    public static final View obtainView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
        View itemView = null;
        TwoTextHolder holder = null;
        if(convertView == null) {
            itemView = inflater.inflate(R.layout.widget_intro_category_cell, parent, false);
            holder = new TwoTextHolder();
            holder.bindViews(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
        }
        return itemView;
    }

    public void bindViews(final View rootView) {

        rootLayout = (LinearLayout) rootView.findViewById(R.id.itemLayout);
        // The id rootLayout here names the inner content view, found inside the itemLayout view
        // held in the rootLayout field. The two texts are then searched in that inner view.
        contentLayout = (YkRelativeLayout) rootLayout.findViewById(R.id.rootLayout);
        titleText = (TextView) contentLayout.findViewById(R.id.primaryText);
        subtitleText = (TextView) contentLayout.findViewById(R.id.secondaryText);
    }
}
