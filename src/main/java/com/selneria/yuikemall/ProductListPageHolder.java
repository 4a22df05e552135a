/*
 * Binds every control of a product list page: a toolbar with title, images, subtitle, action texts
 * and progress bar; a four-tab bar; the pull-to-refresh list; three floating images; a search box;
 * and an overlay. There is no inflate method, so the caller inflates the page and then calls
 * bindViews once. Lookups go down from rootLayout through each container, so parents are assigned
 * before their children.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ProductListPageHolder {

    public void bindViews(View parentView) {
        rootLayout = (YkRelativeLayout)parentView.findViewById(R.id.rootLayout);
        toolbarLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.toolbarLayout);
        // The title text is reached through titleLayout, while the other toolbar views are
        // searched from toolbarLayout directly.
        titleLayout = (YkLinearLayout)toolbarLayout.findViewById(R.id.titleLayout);
        titleText = (YkTextView)titleLayout.findViewById(R.id.toolbarTitleText);
        leftImage = (YkImageView)toolbarLayout.findViewById(R.id.toolbarLeftImage);
        centerImage = (YkImageView)toolbarLayout.findViewById(R.id.centerImage);
        rightImage = (YkImageView)toolbarLayout.findViewById(R.id.toolbarRightImage);
        subtitleText = (YkTextView)toolbarLayout.findViewById(R.id.toolbarSubtitleText);
        // actionLayout is found in the toolbar and scopes the action title and subtitle lookups.
        actionLayout = (YkRelativeLayout)toolbarLayout.findViewById(R.id.actionLayout);
        actionTitleText = (YkTextView)actionLayout.findViewById(R.id.actionTitleText);
        actionSubtitleText = (YkTextView)actionLayout.findViewById(R.id.actionSubtitleText);
        progressBar = (YkProgressBar)toolbarLayout.findViewById(R.id.progressBar);
        tabLayout = (YkLinearLayout)rootLayout.findViewById(R.id.tabLayout);
        // Each tab is a plain LinearLayout holding one YkImageView. The tabs are separate fields,
        // so code that walks them must name each of the four.
        tab1Layout = (LinearLayout)tabLayout.findViewById(R.id.tab1Layout);
        tab1Image = (YkImageView)tab1Layout.findViewById(R.id.tab1Image);
        tab2Layout = (LinearLayout)tabLayout.findViewById(R.id.tab2Layout);
        tab2Image = (YkImageView)tab2Layout.findViewById(R.id.tab2Image);
        tab3Layout = (LinearLayout)tabLayout.findViewById(R.id.tab3Layout);
        tab3Image = (YkImageView)tab3Layout.findViewById(R.id.tab3Image);
        tab4Layout = (LinearLayout)tabLayout.findViewById(R.id.tab4Layout);
        tab4Image = (YkImageView)tab4Layout.findViewById(R.id.tab4Image);
        // The list, floating images, search box and overlay are searched from rootLayout, so they
        // need not be inside the toolbar or the tab bar.
        listView = (YkPullToRefreshListView)rootLayout.findViewById(R.id.listView);
        floatImage1 = (YkImageView)rootLayout.findViewById(R.id.floatImage1);
        floatImage2 = (YkImageView)rootLayout.findViewById(R.id.floatImage2);
        floatImage3 = (YkImageView)rootLayout.findViewById(R.id.floatImage3);
        searchLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.searchLayout);
        searchIcon = (YkImageView)searchLayout.findViewById(R.id.searchIcon);
        // searchInput is cast to YkEditText; a different view type at this id throws
        // ClassCastException.
        searchInput = (YkEditText)searchLayout.findViewById(R.id.searchInput);
        overlayLayout = (RelativeLayout)rootLayout.findViewById(R.id.overlayLayout);
    }

    /**
     * Each field is null until bindViews runs.
     */
    public YkRelativeLayout rootLayout;
    public YkRelativeLayout toolbarLayout;
    public YkLinearLayout titleLayout;
    public YkTextView titleText;
    public YkImageView leftImage;
    public YkImageView centerImage;
    public YkImageView rightImage;
    public YkTextView subtitleText;
    public YkRelativeLayout actionLayout;
    public YkTextView actionTitleText;
    public YkTextView actionSubtitleText;
    public YkProgressBar progressBar;
    public YkLinearLayout tabLayout;
    public LinearLayout tab1Layout;
    public YkImageView tab1Image;
    public LinearLayout tab2Layout;
    public YkImageView tab2Image;
    public LinearLayout tab3Layout;
    public YkImageView tab3Image;
    public LinearLayout tab4Layout;
    public YkImageView tab4Image;
    public YkPullToRefreshListView listView;
    public YkImageView floatImage1;
    public YkImageView floatImage2;
    public YkImageView floatImage3;
    public YkRelativeLayout searchLayout;
    public YkImageView searchIcon;
    public YkEditText searchInput;
    public RelativeLayout overlayLayout;
}
