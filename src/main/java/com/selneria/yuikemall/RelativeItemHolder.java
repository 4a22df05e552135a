/*
 * Inflates and caches a list cell with an icon, title and subtitle texts, an action area and a
 * trailing icon. obtainView binds a new holder only for freshly inflated views and keeps it in the
 * view's tag; recycled views come back as they are.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class RelativeItemHolder {

    public YkRelativeLayout rootLayout;

    public YkImageView icon;
    public YkTextView titleText;
    public YkTextView subtitleText;
    public YkRelativeLayout actionLayout;

    public YkImageView trailingIcon;

    /**
     * When convertView is null, inflates widget_intro_suggestion without attaching it and tags it
     * with a bound holder; otherwise returns convertView untouched.
     */
    public static final View obtainView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
        View itemView = null;
        RelativeItemHolder holder = null;
        if(convertView == null) {
            itemView = inflater.inflate(R.layout.widget_intro_suggestion, parent, false);
            holder = new RelativeItemHolder();
            holder.bindViews(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
        }
        return itemView;
    }

    public void bindViews(final View rootView) {
        rootLayout = (YkRelativeLayout) rootView.findViewById(R.id.contentLayout);
        icon = (YkImageView) rootLayout.findViewById(R.id.icon);
        // titleText is looked up by the itemTitle id, not a titleText id.
        titleText = (YkTextView) rootLayout.findViewById(R.id.itemTitle);
        subtitleText = (YkTextView) rootLayout.findViewById(R.id.subtitleText);
        actionLayout = (YkRelativeLayout) rootLayout.findViewById(R.id.actionLayout);
        // trailingIcon is searched from rootView rather than rootLayout, so it can lie outside
        // contentLayout.
        trailingIcon = (YkImageView) rootView.findViewById(R.id.trailingIcon);
    }
}
