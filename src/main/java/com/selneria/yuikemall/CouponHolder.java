/*
 * Caches the views of a coupon row that holds two blocks, top and bottom, each with an image,
 * title, subtitle and description text. inflate makes and tags a holder only for a newly inflated
 * view.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class CouponHolder {

    public void bindViews(View parentView) {
        // topLayout and bottomLayout are both found from parentView. Their children share the same
        // ids, so every child lookup is scoped to its own block to pick the right copy.
        topLayout = (YkRelativeLayout)parentView.findViewById(R.id.topLayout);
        topContentLayout = (YkRelativeLayout)topLayout.findViewById(R.id.couponContentLayout);
        topImage = (YkImageView)topContentLayout.findViewById(R.id.couponImage);
        topTitleText = (YkTextView)topContentLayout.findViewById(R.id.couponTitleText);
        topSubtitleText = (YkTextView)topContentLayout.findViewById(R.id.couponSubtitleText);
        // The description text is searched in topLayout rather than in the content layout, so it
        // need not be inside couponContentLayout.
        topTimeText = (YkTextView)topLayout.findViewById(R.id.descText);
        bottomLayout = (YkRelativeLayout)parentView.findViewById(R.id.bottomLayout);
        // These are the same ids as in the top half. Searching from bottomLayout is what makes
        // these fields differ from the top ones; searching from parentView instead would return
        // the top views.
        bottomContentLayout = (YkRelativeLayout)bottomLayout.findViewById(R.id.couponContentLayout);
        bottomImage = (YkImageView)bottomContentLayout.findViewById(R.id.couponImage);
        bottomTitleText = (YkTextView)bottomContentLayout.findViewById(R.id.couponTitleText);
        bottomSubtitleText = (YkTextView)bottomContentLayout.findViewById(R.id.couponSubtitleText);
        bottomTimeText = (YkTextView)bottomLayout.findViewById(R.id.descText);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.coupon_item_layout, viewGroup, false);
                        CouponHolder holder = new CouponHolder();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkRelativeLayout topLayout;
    public YkRelativeLayout topContentLayout;
    public YkImageView topImage;
    public YkTextView topTitleText;
    public YkTextView topSubtitleText;
    public YkTextView topTimeText;
    public YkRelativeLayout bottomLayout;
    public YkRelativeLayout bottomContentLayout;
    public YkImageView bottomImage;
    public YkTextView bottomTitleText;
    public YkTextView bottomSubtitleText;
    public YkTextView bottomTimeText;
}
