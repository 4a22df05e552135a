/*
 * Caches the views of a search page. The page has a title bar, a search bar with an input between
 * two icons, a filter area with two entries, and a pull-to-refresh result list. bindViews must run
 * once on the inflated root before fields are read. It resolves rootLayout first, and every later
 * lookup is made inside it or inside a container found under it.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class SearchListHolder {

    public YkLinearLayout rootLayout;

    public YkRelativeLayout titleBar;
    public YkImageView      titleLeftIcon;
    public YkImageView      titleMidIcon;
    public YkImageView      titleRightIcon;
    public YkLinearLayout   titleTextContainer;
    public YkTextView       titleText;
    public YkProgressBar    titleProgress;

    public YkRelativeLayout searchBar;
    public YkImageView      searchIconLeft;
    public YkEditText       searchInput;
    public YkImageView      searchIconRight;

    public YkLinearLayout   filterLayout;
    public YkLinearLayout   filterOne;
    public YkLinearLayout   filterTwo;

    public YkPullToRefreshListView resultList;

    /**
     * Lookup order follows nesting: each container is assigned before anything searched within it,
     * since a null container makes the next call throw NullPointerException.
     */
    public void bindViews(final View rootView) {
        rootLayout = (YkLinearLayout) rootView.findViewById(R.id.rootLayout);

        titleBar        = (YkRelativeLayout)  rootLayout.findViewById(R.id.titleBar);
        titleLeftIcon   = (YkImageView)       titleBar.findViewById(R.id.titleLeftIcon);
        titleMidIcon    = (YkImageView)       titleBar.findViewById(R.id.titleMidIcon);
        titleRightIcon  = (YkImageView)       titleBar.findViewById(R.id.titleRightIcon);
        titleTextContainer = (YkLinearLayout) titleBar.findViewById(R.id.titleTextContainer);
        // titleText is nested in titleTextContainer, so that container must be resolved on the
        // line before.
        titleText       = (YkTextView)        titleTextContainer.findViewById(R.id.titleText);
        titleProgress   = (YkProgressBar)     titleBar.findViewById(R.id.titleProgress);

        searchBar = (YkRelativeLayout) rootLayout.findViewById(R.id.searchBar);
        // The two icons are looked up before the input; siblings can come in any order because
        // each depends only on searchBar.
        searchIconLeft = (YkImageView) searchBar.findViewById(R.id.searchIconLeft);
        searchIconRight = (YkImageView) searchBar.findViewById(R.id.searchIconRight);
        searchInput = (YkEditText) searchBar.findViewById(R.id.searchInput);

        filterLayout = (YkLinearLayout) rootLayout.findViewById(R.id.filterLayout);
        // Both filter entries are searched inside filterLayout, so they must be its descendants in
        // the layout.
        filterOne = (YkLinearLayout) filterLayout.findViewById(R.id.filterOne);
        filterTwo = (YkLinearLayout) filterLayout.findViewById(R.id.filterTwo);

        // The result list is found directly under rootLayout, not inside searchBar or
        // filterLayout.
        resultList = (YkPullToRefreshListView) rootLayout.findViewById(R.id.resultList);
    }
}
