/*
 * Caches the title and animated-image view of a gif row, both found inside rootLayout. inflate
 * creates the row and its tagged holder only when no recycled view is passed, so repeated calls
 * for one view bind it just once.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkGifImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class GifItemHolder2 {

    public void bindViews(View parentView) {
        rootLayout = (YkRelativeLayout)parentView.findViewById(R.id.rootLayout);
        titleText = (YkTextView)rootLayout.findViewById(R.id.gifTitleText);
        // gifImage is cast to YkGifImageView; if the layout has another view type at this id, a
        // ClassCastException is thrown here.
        gifImage = (YkGifImageView)rootLayout.findViewById(R.id.gifImage);
    }

    public static final View inflate(LayoutInflater mInflater, View changeHolderView, ViewGroup viewGroup) {
                if (changeHolderView == null) {
                        changeHolderView = mInflater.inflate(R.layout.gif_item_layout2, viewGroup, false);
                        GifItemHolder2 holder = new GifItemHolder2();
                            holder.bindViews(changeHolderView);
                                changeHolderView.setTag(holder);
                }
                return changeHolderView;
            }

    public YkRelativeLayout rootLayout;
    public YkTextView titleText;
    public YkGifImageView gifImage;
}
