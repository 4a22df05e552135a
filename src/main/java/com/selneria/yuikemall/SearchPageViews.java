/*
 * Caches the search page's views once bindViews runs on the content view. The root container
 * reuses detail-page ids for its header, icons, tab label, filter texts and loading bar. The
 * empty-state layout, search bar and list are searched from contentView, so they need not sit
 * inside root.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class SearchPageViews {
	public YkRelativeLayout root;
	public YkLinearLayout toolbar;
	public YkTextView toolbarTitle;
	public YkImageView iconLeft;
	public YkImageView iconMiddle;
	public YkImageView iconRight;
	public YkTextView tabText;
	public YkRelativeLayout filterLayout;
	public YkTextView filterText1;
	public YkTextView filterText2;
	public YkProgressBar loadingBar;
	public android.widget.RelativeLayout emptyLayout;
	public YkImageView emptyIcon;
	public YkLinearLayout searchBar;
	public YkEditText searchEdit;
	public YkImageView searchIcon;
	public com.selneria.yuikemall.control.YkPullToRefreshListView listView;
	
	public void bindViews(View contentView) {
		root = (YkRelativeLayout)contentView.findViewById(R.id.searchpage_root);
		// toolbar through loadingBar are searched inside root with detail-page ids. Each lookup
		// stays within this content view, so these ids resolve to this page's views.
		toolbar = (YkLinearLayout)root.findViewById(R.id.detailpage_header);
		toolbarTitle = (YkTextView)toolbar.findViewById(R.id.detailpage_header_title);
		iconLeft = (YkImageView)root.findViewById(R.id.detailpage_image_left);
		iconMiddle = (YkImageView)root.findViewById(R.id.detailpage_image_middle);
		iconRight = (YkImageView)root.findViewById(R.id.detailpage_image_right);
		tabText = (YkTextView)root.findViewById(R.id.detailpage_text_label);
		filterLayout = (YkRelativeLayout)root.findViewById(R.id.detailpage_bottom);
		filterText1 = (YkTextView)filterLayout.findViewById(R.id.detailpage_bottom_text_first);
		filterText2 = (YkTextView)filterLayout.findViewById(R.id.detailpage_bottom_text_second);
		loadingBar = (YkProgressBar)root.findViewById(R.id.detailpage_progress_bar);
		// emptyIcon is found inside emptyLayout, so a layout without searchpage_empty_layout
		// throws a NullPointerException on the next line.
		emptyLayout = (android.widget.RelativeLayout)contentView.findViewById(R.id.searchpage_empty_layout);
		emptyIcon = (YkImageView)emptyLayout.findViewById(R.id.searchpage_empty_icon);
		// searchEdit and searchIcon use ids that MainPageViews also binds. Here each lookup is
		// scoped to the searchBar found on this line.
		searchBar = (YkLinearLayout)contentView.findViewById(R.id.searchpage_searchbar);
		searchEdit = (YkEditText)searchBar.findViewById(R.id.searchpage_search_edit);
		searchIcon = (YkImageView)searchBar.findViewById(R.id.searchpage_search_icon);
		// listView is the last field set, and it is cast to the pull-to-refresh list type, so a
		// view of any other type under this id fails the cast.
		listView = (com.selneria.yuikemall.control.YkPullToRefreshListView)contentView.findViewById(R.id.searchpage_listview);
		
	}
}
