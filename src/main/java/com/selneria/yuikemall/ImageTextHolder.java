/*
 * Caches the icon, title and subtitle of an image-and-text row, each looked up inside rootLayout.
 * inflate inflates a fresh row only when the given view is null, then binds a holder and keeps it
 * as the view's tag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ImageTextHolder {

    public void bindViews(View parentView) {
        // rootLayout must be found first because the other three lookups start from it; if it is
        // null, those lookups throw NullPointerException.
        rootLayout = (YkRelativeLayout)parentView.findViewById(R.id.rootLayout);
        iconImage = (YkImageView)rootLayout.findViewById(R.id.imageTextIcon);
        titleText = (YkTextView)rootLayout.findViewById(R.id.imageTextTitle);
        subtitleText = (YkTextView)rootLayout.findViewById(R.id.imageTextSubtitle);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.image_text_item_layout, viewGroup, false);
                        ImageTextHolder holder = new ImageTextHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkRelativeLayout rootLayout;
    public YkImageView iconImage;
    public YkTextView titleText;
    public YkTextView subtitleText;
}
