/*
 * Inflates and caches a one-label list cell. A freshly inflated view gets a bound holder in its
 * tag, while a recycled view is returned unchanged with the holder it already carries.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkTextView;

public final class LinearTextHolder {

    public LinearLayout rootLayout;
    public YkTextView label;

    public static final View obtainView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
        View itemView = null;
        LinearTextHolder holder = null;
        if(convertView == null) {
            itemView = inflater.inflate(R.layout.widget_intro_style_cell, parent, false);
            holder = new LinearTextHolder();
            holder.bindViews(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
        }
        return itemView;
    }

    public void bindViews(final View rootView) {
        // rootLayout is cast to the plain LinearLayout, so the layout may use any LinearLayout
        // subclass there.
        rootLayout = (LinearLayout) rootView.findViewById(R.id.rootLayout);
        // The label is searched inside rootLayout, so rootLayout must be found first.
        label = (YkTextView) rootLayout.findViewById(R.id.label);
    }
}
