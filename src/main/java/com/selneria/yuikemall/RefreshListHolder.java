/*
 * Binds the toolbar and pull-to-refresh list of a page: title, three images, subtitle, action
 * title and subtitle, and a progress bar. There is no inflate method, so the caller inflates the
 * layout and must call bindViews before reading any field.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class RefreshListHolder {

    public void bindViews(View parentView) {
        rootLayout = (YkRelativeLayout)parentView.findViewById(R.id.rootLayout);
        toolbarLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.toolbarLayout);
        // titleLayout is looked up before titleText because the title search is scoped to it;
        // reversing the two lines would throw NullPointerException.
        titleLayout = (YkLinearLayout)toolbarLayout.findViewById(R.id.titleLayout);
        titleText = (YkTextView)titleLayout.findViewById(R.id.toolbarTitleText);
        leftImage = (YkImageView)toolbarLayout.findViewById(R.id.toolbarLeftImage);
        centerImage = (YkImageView)toolbarLayout.findViewById(R.id.centerImage);
        rightImage = (YkImageView)toolbarLayout.findViewById(R.id.toolbarRightImage);
        subtitleText = (YkTextView)toolbarLayout.findViewById(R.id.toolbarSubtitleText);
        // actionLayout scopes the two action text lookups, so those lookups must come after it.
        actionLayout = (YkRelativeLayout)toolbarLayout.findViewById(R.id.actionLayout);
        actionTitleText = (YkTextView)actionLayout.findViewById(R.id.actionTitleText);
        actionSubtitleText = (YkTextView)actionLayout.findViewById(R.id.actionSubtitleText);
        progressBar = (YkProgressBar)toolbarLayout.findViewById(R.id.progressBar);
        // The list is searched from rootLayout, so it need not be inside the toolbar.
        listView = (YkPullToRefreshListView)rootLayout.findViewById(R.id.listView);
    }

    /**
     * These are public fields with no setters; callers read them directly after binding.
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
    public YkPullToRefreshListView listView;
}
