/*
 * Inflates and caches a list cell with a label and an icon. A fresh view gets a bound holder in
 * its tag, while a recycled convertView is returned unchanged along with its existing holder.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

public final class TextImageHolder {

    public LinearLayout rootLayout;
    public YkTextView label;
    public YkImageView icon;

    public static final View obtainView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
        View itemView = null;
        TextImageHolder holder = null;
        if(convertView == null) {
            // Inflated with attachToRoot false, so parent only provides layout parameters.
            itemView = inflater.inflate(R.layout.widget_cate_menu_cell, parent, false);
            holder = new TextImageHolder();
            holder.bindViews(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
        }
        return itemView;
    }

    /**
     * label and icon are searched in rootLayout by the cellLabel and cellIcon ids; if rootLayout
     * is not found, the first of those lookups throws NullPointerException.
     */
    public void bindViews(final View rootView) {
        rootLayout = (LinearLayout) rootView.findViewById(R.id.rootLayout);
        label = (YkTextView) rootLayout.findViewById(R.id.cellLabel);
        icon = (YkImageView) rootLayout.findViewById(R.id.cellIcon);
    }
}
