/*
 * Caches the views of a product row: header title, subtitle, price icon, thumbnail, name, badge,
 * favorite icon and count, price, original price, shipping text and a divider. inflate inflates
 * the row and tags a new holder only when no recycled view is passed.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

public final class ProductItemHolder2 {

    public void bindViews(View parentView) {
        rootLayout = (YkRelativeLayout)parentView.findViewById(R.id.rootLayout);
        contentLayout = (YkLinearLayout)rootLayout.findViewById(R.id.contentLayout);
        // headerLayout and priceLayout are each found inside contentLayout, and each then scopes
        // one lookup: titleText and priceIcon respectively.
        headerLayout = (YkRelativeLayout)contentLayout.findViewById(R.id.headerLayout);
        titleText = (YkTextView)headerLayout.findViewById(R.id.titleText);
        subtitleText = (YkTextView)contentLayout.findViewById(R.id.subtitleText);
        priceLayout = (YkRelativeLayout)contentLayout.findViewById(R.id.priceLayout);
        priceIcon = (YkImageView)priceLayout.findViewById(R.id.priceIcon);
        // The remaining content views are searched from contentLayout directly, so they may be
        // nested at any depth within it; findViewById returns the first match it reaches.
        thumbnail = (YkImageView)contentLayout.findViewById(R.id.thumbnail);
        nameText = (YkTextView)contentLayout.findViewById(R.id.nameText);
        badgeIcon = (YkImageView)contentLayout.findViewById(R.id.badgeIcon);
        badgeText = (YkTextView)contentLayout.findViewById(R.id.badgeText);
        favoriteIcon = (YkImageView)contentLayout.findViewById(R.id.favoriteIcon);
        favoriteCount = (YkTextView)contentLayout.findViewById(R.id.favoriteCount);
        priceText = (YkTextView)contentLayout.findViewById(R.id.priceText);
        originalPriceText = (YkTextView)contentLayout.findViewById(R.id.originalPriceText);
        shipText = (YkTextView)contentLayout.findViewById(R.id.shipText);
        // divider is searched from rootLayout, so it can lie outside contentLayout.
        divider = (YkView)rootLayout.findViewById(R.id.divider);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        // attachToRoot false keeps the new row out of viewGroup while still using
                        // viewGroup's layout params.
                        changeHolderView = mInflater.inflate(R.layout.product_item_layout2, viewGroup, false);
                        ProductItemHolder2 holder = new ProductItemHolder2();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    /**
     * Every field stays null until bindViews runs; a holder taken with getTag() from a view built
     * by inflate is already bound.
     */
    public YkRelativeLayout rootLayout;
    public YkLinearLayout contentLayout;
    public YkRelativeLayout headerLayout;
    public YkTextView titleText;
    public YkTextView subtitleText;
    public YkRelativeLayout priceLayout;
    public YkImageView priceIcon;
    public YkImageView thumbnail;
    public YkTextView nameText;
    public YkImageView badgeIcon;
    public YkTextView badgeText;
    public YkImageView favoriteIcon;
    public YkTextView favoriteCount;
    public YkTextView priceText;
    public YkTextView originalPriceText;
    public YkTextView shipText;
    public YkView divider;
}
