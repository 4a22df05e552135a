/*
 * Builds and caches a list cell of three text rows and an icon for adapter view recycling.
 * obtainView inflates and binds only when no view is recycled, keeping the holder in the view's
 * tag. bindViews finds each text view inside its own row container.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class LinearItemHolder {

    public YkLinearLayout rootLayout;
    public YkLinearLayout firstRow;
    public YkTextView firstText;
    public YkLinearLayout secondRow;
    public YkTextView secondText;
    public YkLinearLayout thirdRow;
    public YkTextView thirdText;

    public YkImageView icon;

    /**
     * Returns convertView unchanged when one is given; otherwise inflates widget_grid_cell without
     * attaching it to parent and tags it with a bound holder.
     */
    public static final View obtainView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
        View itemView = null;
        LinearItemHolder holder = null;
        if(convertView == null) {
            itemView = inflater.inflate(R.layout.widget_grid_cell, parent, false);
            holder = new LinearItemHolder();
            holder.bindViews(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
        }
        return itemView;
    }


    public void bindViews(final View rootView) {
        rootLayout = (YkLinearLayout) rootView.findViewById(R.id.contentLayout);
        firstRow = (YkLinearLayout) rootLayout.findViewById(R.id.firstRow);
        // Each text is searched in its row, so its row lookup must come first or the call runs on
        // null.
        firstText = (YkTextView) firstRow.findViewById(R.id.firstText);
        secondRow = (YkLinearLayout) rootLayout.findViewById(R.id.secondRow);
        secondText = (YkTextView) secondRow.findViewById(R.id.secondText);
        thirdRow = (YkLinearLayout) rootLayout.findViewById(R.id.thirdRow);
        thirdText = (YkTextView) thirdRow.findViewById(R.id.thirdText);
        // The icon is searched from rootView, not rootLayout, so it may sit outside contentLayout
        // in the cell.
        icon = (YkImageView) rootView.findViewById(R.id.trailingIcon);
    }
}
