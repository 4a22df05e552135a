/*
 * Caches the views of a page with a title bar, a search bar and a scroll view holding a title and
 * a tag panel. The caller inflates the layout and calls bindViews once. It finds the root, then
 * each section inside it, then each section's children. Any container must therefore be assigned
 * before the views searched within it.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.TaglistPanel;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkScrollView;
import com.selneria.yuikemall.control.YkTextView;

public final class TagPanelHolder {

    public RelativeLayout    rootLayout;

    public YkRelativeLayout titleBar;
    public YkImageView      titleLeftIcon;
    public YkImageView      titleMidIcon;
    public YkImageView      titleRightIcon;
    public YkLinearLayout   titleTextContainer;
    public YkTextView       titleText;
    public YkProgressBar    titleProgress;

    public YkRelativeLayout searchBar;
    public YkImageView      searchIcon;
    public YkEditText       searchInput;

    public YkScrollView     scrollView;
    public YkTextView       scrollTitle;
    public TaglistPanel     tagPanel;

    public void bindViews(final View rootView) {
        // rootLayout is cast to the plain RelativeLayout, so any RelativeLayout subclass in the
        // layout is accepted.
        rootLayout              = (RelativeLayout) rootView.findViewById(R.id.tagRootLayout);

        titleBar                = (YkRelativeLayout) rootLayout.findViewById(R.id.titleBar);
        titleLeftIcon           = (YkImageView) titleBar.findViewById(R.id.titleLeftIcon);
        titleMidIcon            = (YkImageView) titleBar.findViewById(R.id.titleMidIcon);
        titleRightIcon          = (YkImageView) titleBar.findViewById(R.id.titleRightIcon);
        titleTextContainer      = (YkLinearLayout) titleBar.findViewById(R.id.titleTextContainer);
        titleText               = (YkTextView) titleTextContainer.findViewById(R.id.titleText);
        titleProgress           = (YkProgressBar) titleBar.findViewById(R.id.titleProgress);

        // The bar and input use tag-prefixed ids, while the icon uses the searchIcon id; scoping
        // that lookup to searchBar keeps it from matching another view with the same id elsewhere.
        searchBar               = (YkRelativeLayout) rootLayout.findViewById(R.id.tagSearchBar);
        searchIcon              = (YkImageView) searchBar.findViewById(R.id.searchIcon);
        searchInput             = (YkEditText) searchBar.findViewById(R.id.tagSearchInput);

        scrollView              = (YkScrollView) rootLayout.findViewById(R.id.tagScrollView);
        // scrollTitle and tagPanel are searched inside the scroll view, so the scroll view lookup
        // has to come first.
        scrollTitle             = (YkTextView) scrollView.findViewById(R.id.scrollTitle);
        tagPanel                = (TaglistPanel) scrollView.findViewById(R.id.tagPanel);
    }
}
