/*
 * Inflates and caches a list cell holding a text label and a divider view, storing the holder in a
 * fresh view's tag and returning recycled views unchanged.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextViewHolder {

    public TextView label;
    public View divider;

    public static final View obtainView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
        View itemView = null;
        TextViewHolder holder = null;
        if(convertView == null) {
            itemView = inflater.inflate(R.layout.widget_intro_menu_cell, parent, false);
            holder = new TextViewHolder();
            holder.bindViews(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
        }
        return itemView;
    }

    public void bindViews(final View rootView) {
        label = (TextView) rootView.findViewById(R.id.menuLabel);
        // divider stays a plain View with no cast, so the layout may use any view type for it.
        divider = rootView.findViewById(R.id.divider);
    }
}
