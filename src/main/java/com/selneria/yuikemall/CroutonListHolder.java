/*
 * Binds the list, crouton view, three floating images and overlay of an already inflated page.
 * Unlike the row holders it has no inflate method, so the caller inflates the layout and calls
 * bindViews itself.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.crouton.CroutonView;

public final class CroutonListHolder {

    public void bindViews(View parentView) {
        listView = (YkPullToRefreshListView)parentView.findViewById(R.id.listView);
        croutonView = (CroutonView)parentView.findViewById(R.id.croutonView);
        // backImage, closeImage and refreshImage map to floatImage1, floatImage2 and floatImage3,
        // and all three are found directly from parentView.
        backImage = (YkImageView)parentView.findViewById(R.id.floatImage1);
        closeImage = (YkImageView)parentView.findViewById(R.id.floatImage2);
        refreshImage = (YkImageView)parentView.findViewById(R.id.floatImage3);
        overlayLayout = (RelativeLayout)parentView.findViewById(R.id.overlayLayout);
    }

    public YkPullToRefreshListView listView;
    public CroutonView croutonView;
    public YkImageView backImage;
    public YkImageView closeImage;
    public YkImageView refreshImage;
    public RelativeLayout overlayLayout;
}
