/*
 * Caches the views of one card list row, found in nesting order: root, then content, then header.
 * inflate creates and tags a holder only for a freshly inflated view and returns any recycled view
 * as is.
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

public final class CardItemHolder {

    public void bindViews(View parentView) {
        rootLayout = (YkRelativeLayout)parentView.findViewById(R.id.rootLayout);
        contentLayout = (YkLinearLayout)rootLayout.findViewById(R.id.contentLayout);
        // The header's two images and its title are searched within headerLayout, so views with
        // the same ids elsewhere in the row are not matched.
        headerLayout = (YkRelativeLayout)contentLayout.findViewById(R.id.cardHeaderLayout);
        leftImage = (YkImageView)headerLayout.findViewById(R.id.cardLeftImage);
        rightImage = (YkImageView)headerLayout.findViewById(R.id.cardRightImage);
        titleText = (YkTextView)headerLayout.findViewById(R.id.cardTitleText);
        // subtitleText and priceText are bound to the originalPriceText and shipText ids, so the
        // field names differ from the layout ids.
        subtitleText = (YkTextView)contentLayout.findViewById(R.id.originalPriceText);
        priceText = (YkTextView)contentLayout.findViewById(R.id.shipText);
        // divider is searched from rootLayout, so it need not be inside contentLayout.
        divider = (YkView)rootLayout.findViewById(R.id.divider);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        // attachToRoot is false: viewGroup supplies layout params, but the view
                        // isn't added to it.
                        changeHolderView = mInflater.inflate(R.layout.card_item_layout, viewGroup, false);
                        CardItemHolder holder = new CardItemHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkRelativeLayout rootLayout;
    public YkLinearLayout contentLayout;
    public YkRelativeLayout headerLayout;
    public YkImageView leftImage;
    public YkImageView rightImage;
    public YkTextView titleText;
    public YkTextView subtitleText;
    public YkTextView priceText;
    public YkView divider;
}
