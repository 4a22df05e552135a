/*
 * Caches the icon, title and description views of a title row. inflate inflates and tags a new
 * holder only when no recycled view is given, and returns any recycled view untouched.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

public final class TitleItemHolder {

    public void bindViews(View parentView) {
        iconImage = (YkImageView)parentView.findViewById(R.id.titleIconImage);
        titleText = (YkTextView)parentView.findViewById(R.id.itemTitleText);
        // subtitleText is bound to the descText id. All three lookups start at parentView, so no
        // container needs to be found first.
        subtitleText = (YkTextView)parentView.findViewById(R.id.descText);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.title_item_layout, viewGroup, false);
                        TitleItemHolder holder = new TitleItemHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkImageView iconImage;
    public YkTextView titleText;
    public YkTextView subtitleText;
}
