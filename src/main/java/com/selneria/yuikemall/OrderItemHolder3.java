/*
 * Caches the views of an order row: avatar, name, description, two images, time, status, and a
 * detail block of three labels, three values and two icons. Lookups descend from root to content
 * to detail. inflate creates and tags a holder only for a newly inflated view.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class OrderItemHolder3 {

    public void bindViews(View parentView) {
        // rootLayout is cast to a plain LinearLayout, while contentLayout must be a
        // YkLinearLayout. The layout's element types must match these casts, or a
        // ClassCastException follows.
        rootLayout = (LinearLayout)parentView.findViewById(R.id.rootLayout);
        contentLayout = (YkLinearLayout)rootLayout.findViewById(R.id.orderContentLayout);
        avatarImage = (YkImageView)contentLayout.findViewById(R.id.avatarImage);
        nameText = (YkTextView)contentLayout.findViewById(R.id.orderNameText);
        // titleText is bound to the descText id, so the field name and the layout id differ.
        titleText = (YkTextView)contentLayout.findViewById(R.id.descText);
        firstImage = (YkImageView)contentLayout.findViewById(R.id.firstImage);
        secondImage = (YkImageView)contentLayout.findViewById(R.id.secondImage);
        timeText = (YkTextView)contentLayout.findViewById(R.id.timeText);
        statusText = (YkTextView)contentLayout.findViewById(R.id.statusText);
        // detailLayout is taken from contentLayout and then used as the scope for the next eight
        // lookups, so it must be assigned before them.
        detailLayout = (RelativeLayout)contentLayout.findViewById(R.id.detailLayout);
        detailLabel1 = (YkTextView)detailLayout.findViewById(R.id.detailLabel1);
        detailLabel2 = (YkTextView)detailLayout.findViewById(R.id.detailLabel2);
        detailLabel3 = (YkTextView)detailLayout.findViewById(R.id.detailLabel3);
        // The detail block has three labels and three values but only two icons, detailIcon1 and
        // detailIcon2.
        detailIcon1 = (YkImageView)detailLayout.findViewById(R.id.detailIcon1);
        detailValue1 = (YkTextView)detailLayout.findViewById(R.id.detailValue1);
        detailValue2 = (YkTextView)detailLayout.findViewById(R.id.detailValue2);
        detailIcon2 = (YkImageView)detailLayout.findViewById(R.id.detailIcon2);
        detailValue3 = (YkTextView)detailLayout.findViewById(R.id.detailValue3);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        // The returned view is not attached to viewGroup; viewGroup supplies only
                        // layout params.
                        changeHolderView = mInflater.inflate(R.layout.order_item_layout3, viewGroup, false);
                        OrderItemHolder3 holder = new OrderItemHolder3();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    /**
     * Set only by bindViews; each field is null on a holder that has not yet been bound.
     */
    public LinearLayout rootLayout;
    public YkLinearLayout contentLayout;
    public YkImageView avatarImage;
    public YkTextView nameText;
    public YkTextView titleText;
    public YkImageView firstImage;
    public YkImageView secondImage;
    public YkTextView timeText;
    public YkTextView statusText;
    public RelativeLayout detailLayout;
    public YkTextView detailLabel1;
    public YkTextView detailLabel2;
    public YkTextView detailLabel3;
    public YkImageView detailIcon1;
    public YkTextView detailValue1;
    public YkTextView detailValue2;
    public YkImageView detailIcon2;
    public YkTextView detailValue3;
}
