/*
 * Caches the views of a page with a title bar, a three-tab strip, a scroll view and a top button.
 * The scroll view holds an image, a refresh header, a waterfall content view and a load footer.
 * bindViews must be called once with the inflated root. It resolves rootLayout, then each section
 * within it, then each section's children, so a container must be assigned before anything
 * searched inside it. The holder only looks views up; it does not wire the header, waterfall and
 * footer together.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.Waterfall;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class WaterfallHolder {

    public YkRelativeLayout rootLayout;

    public YkRelativeLayout titleBar;
    public YkImageView      titleLeftIcon;
    public YkImageView      titleMidIcon;
    public YkImageView      titleRightIcon;
    public YkLinearLayout   titleTextContainer;
    public YkTextView       titleText;
    public YkProgressBar    titleProgress;

    /**
     * Three tabs, each a layout holding a text and an icon.
     */
    public LinearLayout     tabLayout;
    public YkLinearLayout   tabOneLayout;
    public YkTextView       tabOneText;
    public YkImageView      tabOneIcon;
    public YkLinearLayout   tabTwoLayout;
    public YkTextView       tabTwoText;
    public YkImageView      tabTwoIcon;
    public YkLinearLayout   tabThreeLayout;
    public YkTextView       tabThreeText;
    public YkImageView      tabThreeIcon;

    public WaterfallScrollView scrollView;

    public ImageView        scrollImage;

    public YkListViewHeader refreshHeader;
    public Waterfall        waterfall;
    public YkListViewFooter loadFooter;
    public YkImageView      topButton;

    public void bindViews(final View rootView) {

        rootLayout      = (YkRelativeLayout)  rootView.findViewById(R.id.rootLayout);

        // The title bar block follows the same nesting as the other page holders: titleBar first,
        // then its icons and progress bar, with titleText inside titleTextContainer.
        titleBar        = (YkRelativeLayout)  rootLayout.findViewById(R.id.titleBar);
        titleLeftIcon   = (YkImageView)       titleBar.findViewById(R.id.titleLeftIcon);
        titleMidIcon    = (YkImageView)       titleBar.findViewById(R.id.titleMidIcon);
        titleRightIcon  = (YkImageView)       titleBar.findViewById(R.id.titleRightIcon);
        titleTextContainer = (YkLinearLayout) titleBar.findViewById(R.id.titleTextContainer);
        titleText       = (YkTextView)        titleTextContainer.findViewById(R.id.titleText);
        titleProgress   = (YkProgressBar)     titleBar.findViewById(R.id.titleProgress);

        tabLayout       = (LinearLayout)      rootLayout.findViewById(R.id.tabLayout);
        // Each tab's text and icon are searched inside that tab's layout, so the tab layout must
        // be found first. Views with the same id in another tab cannot be picked up.
        tabOneLayout    = (YkLinearLayout)    tabLayout.findViewById(R.id.tabOneLayout);
        tabOneText      = (YkTextView)        tabOneLayout.findViewById(R.id.tabOneText);
        tabOneIcon      = (YkImageView)       tabOneLayout.findViewById(R.id.tabOneIcon);
        tabTwoLayout    = (YkLinearLayout)    tabLayout.findViewById(R.id.tabTwoLayout);
        tabTwoText      = (YkTextView)        tabTwoLayout.findViewById(R.id.tabTwoText);
        tabTwoIcon      = (YkImageView)       tabTwoLayout.findViewById(R.id.tabTwoIcon);
        tabThreeLayout  = (YkLinearLayout)    tabLayout.findViewById(R.id.tabThreeLayout);
        tabThreeText    = (YkTextView)        tabThreeLayout.findViewById(R.id.tabThreeText);
        tabThreeIcon    = (YkImageView)       tabThreeLayout.findViewById(R.id.tabThreeIcon);

        // scrollView is cast to WaterfallScrollView, so the layout must declare that class or a
        // subclass or the cast throws ClassCastException.
        scrollView      = (WaterfallScrollView)rootLayout.findViewById(R.id.scrollView);

        scrollImage     = (ImageView)         scrollView.findViewById(R.id.scrollImage);

        // refreshHeader, waterfall and loadFooter are all searched in scrollView's subtree; moving
        // any of them out of the scroll view in the layout makes its lookup return null.
        refreshHeader   = (YkListViewHeader)  scrollView.findViewById(R.id.refreshHeader);
        waterfall       = (Waterfall)         scrollView.findViewById(R.id.waterfall);
        loadFooter      = (YkListViewFooter)  scrollView.findViewById(R.id.loadFooter);

        // topButton is searched in rootLayout as a whole rather than in scrollView, so it may sit
        // outside the scrolling content.
        topButton       = (YkImageView)       rootLayout.findViewById(R.id.topButton);
    }
}
