/*
 * Caches the main page's views after one bindViews call on the inflated page, so later code reads
 * fields instead of searching the tree. bindViews walks the tree from the top: each container is
 * found first and its children are searched inside it. A missing container stops binding with a
 * NullPointerException before the remaining fields are set. Several ids are shared with the
 * detail, search, download and order layouts, but findViewById searches only below the view it is
 * called on, so each id resolves to this page's own view.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.Waterfall;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkRelativeLayoutVideo;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * <pre>
 * videoRoot:YkRelativeLayoutVideo
 * 		contentLayout:YkRelativeLayout
 * 			headerLayout:YkLinearLayout
 * 				headerTitle:YkTextView
 * 			imageA:YkImageView
 * 			imageB:YkImageView
 * 			imageC:YkImageView
 * 			headerText:YkTextView
 * 			filterLayout:YkRelativeLayout
 * 				filterText1:YkTextView
 * 				filterText2:YkTextView
 * 			loadingBar:YkProgressBar
 * 		searchBarLayout:YkLinearLayout
 * 			searchEdit:YkEditText
 * 			toolLayout:YkLinearLayout
 * 				toolIcon1:YkImageView
 * 				toolIcon2:YkImageView
 * 				toolIcon3:YkImageView
 * 		listView:YkPullToRefreshListView
 * 		topFrame:FrameLayout
 * 			topFrameFirst:FrameLayout
 * 			topFrameRow:LinearLayout
 * 			videoFrame:FrameLayout
 * 				webView:WebViewk
 * 		scrollView:WaterfallScrollView
 * 			scrollIcon:ImageView
 * 			scrollHeader:YkListViewHeader
 * 			scrollTitle:YkTextView
 * 			scrollViewA:YkView
 * 			scrollViewB:YkView
 * 			cardLayout:RelativeLayout
 * 				cardTitle:YkTextView
 * 				cardSubtitle:YkTextView
 * 				cardText:YkTextView
 * 				cardImage:YkImageView
 * 				cardTextA:YkTextView
 * 				cardTextB:YkTextView
 * 				cardImageB:YkImageView
 * 				cardTextC:YkTextView
 * 			gridLayout:LinearLayout
 * 				gridImage1:YkImageView
 * 				gridImage2:YkImageView
 * 				gridImage3:YkImageView
 * 				gridImage4:YkImageView
 * 				gridImage5:YkImageView
 * 				gridImage6:YkImageView
 * 				gridImage7:YkImageView
 * 				gridImage8:YkImageView
 * 			waterfall:Waterfall
 * 			scrollFooter:YkListViewFooter
 * 		bottomImage:YkImageView
 * </pre>
 */
public final class MainPageViews {
	/**
	 * Outermost view, set first by bindViews. Every other field is searched under it.
	 */
	public YkRelativeLayoutVideo videoRoot;
	
	/**
	 * <pre>
 * videoRoot > contentLayout
 * 		headerLayout
 * 			headerTitle
 * 		imageA
 * 		imageB
 * 		imageC
 * 		headerText
 * 		filterLayout
 * 			filterText1
 * 			filterText2
 * 		loadingBar
	 * </pre>
	 */
	public YkRelativeLayout contentLayout;
	/**
	 * videoRoot > contentLayout > headerLayout
	 */
	public YkLinearLayout headerLayout;
	/**
	 * videoRoot > contentLayout > headerLayout > [headerTitle]
	 */
	public YkTextView headerTitle;
	/**
	 * videoRoot > contentLayout > [imageA]
	 */
	public YkImageView imageA;
	/**
	 * videoRoot > contentLayout > [imageB]
	 */
	public YkImageView imageB;
	/**
	 * videoRoot > contentLayout > [imageC]
	 */
	public YkImageView imageC;
	/**
	 * videoRoot > contentLayout > [headerText]
	 */
	public YkTextView headerText;
	/**
	 * videoRoot > contentLayout > [filterLayout]
	 */
	public YkRelativeLayout filterLayout;
	/**
	 * videoRoot > contentLayout > filterLayout > [filterText1]
	 */
	public YkTextView filterText1;
	/**
	 * videoRoot > contentLayout > filterLayout > [filterText2]
	 */
	public YkTextView filterText2;
	/**
	 * videoRoot > contentLayout > [loadingBar]
	 */
	public YkProgressBar loadingBar;
	/**
	 * <pre>
 * videoRoot > searchBarLayout
 * 		searchEdit
 * 		toolLayout
 * 			toolIcon1
 * 			toolIcon2
 * 			toolIcon3
 * 	</pre>
	 */
	public YkLinearLayout searchBarLayout;
	/**
	 * videoRoot > searchBarLayout > [searchEdit]
	 */
	public YkEditText searchEdit;
	/**
	 * videoRoot > searchBarLayout > toolLayout
	 */
	public YkLinearLayout toolLayout;
	/**
	 * videoRoot > searchBarLayout > toolLayout > [toolIcon1]
	 */
	public YkImageView toolIcon1;
	/**
	 * videoRoot > searchBarLayout > toolLayout > [toolIcon2]
	 */
	public YkImageView toolIcon2;
	/**
	 * videoRoot > searchBarLayout > toolLayout > [toolIcon3]
	 */
	public YkImageView toolIcon3;
	/**
	 * videoRoot > [listView]
	 */
	public YkPullToRefreshListView listView;
	/**
	 * topFrameFirst, topFrameRow and videoFrame are searched inside topFrame, and webView inside
	 * videoFrame. A layout without mainpage_top_frame therefore makes bindViews throw before these
	 * four fields are set.
	 */
	public FrameLayout topFrame;
	public FrameLayout topFrameFirst;
	public LinearLayout topFrameRow;
	public FrameLayout videoFrame;
	public WebViewk webView;
	/**
	 * videoRoot > [scrollView]
	 */
	public WaterfallScrollView scrollView;
	/**
	 * videoRoot > scrollView > [scrollIcon]
	 */
	public ImageView scrollIcon;
	/**
	 * videoRoot > scrollView > [scrollHeader]
	 */
	public YkListViewHeader scrollHeader;
	/**
	 * videoRoot > scrollView > [scrollTitle]
	 */
	public YkTextView scrollTitle;
	/**
	 * videoRoot > scrollView > [scrollViewA]
	 */
	public YkView scrollViewA;
	/**
	 * videoRoot > scrollView > [scrollViewB]
	 */
	public YkView scrollViewB;
	/**
	 * videoRoot > scrollView > [cardLayout]
	 */
	public RelativeLayout cardLayout;
	/**
	 * videoRoot > scrollView > cardLayout > [cardTitle]
	 */
	public YkTextView cardTitle;
	/**
	 * videoRoot > scrollView > cardLayout > [cardSubtitle]
	 */
	public YkTextView cardSubtitle;
	/**
	 * videoRoot > scrollView > cardLayout > [cardText]
	 */
	public YkTextView cardText;
	/**
	 * videoRoot > scrollView > cardLayout > [cardImage]
	 */
	public YkImageView cardImage;
	/**
	 * videoRoot > scrollView > cardLayout > [cardTextA]
	 */
	public YkTextView cardTextA;
	/**
	 * videoRoot > scrollView > cardLayout > [cardTextB]
	 */
	public YkTextView cardTextB;
	/**
	 * videoRoot > scrollView > cardLayout > [cardImageB]
	 */
	public YkImageView cardImageB;
	/**
	 * videoRoot > scrollView > cardLayout > [cardTextC]
	 */
	public YkTextView cardTextC;
	/**
	 * videoRoot > scrollView > [gridLayout]
	 */
	public LinearLayout gridLayout;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage1]
	 */
	public YkImageView gridImage1;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage2]
	 */
	public YkImageView gridImage2;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage3]
	 */
	public YkImageView gridImage3;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage4]
	 */
	public YkImageView gridImage4;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage5]
	 */
	public YkImageView gridImage5;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage6]
	 */
	public YkImageView gridImage6;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage7]
	 */
	public YkImageView gridImage7;
	/**
	 * videoRoot > scrollView > gridLayout > [gridImage8]
	 */
	public YkImageView gridImage8;
	/**
	 * videoRoot > scrollView > [waterfall]
	 */
	public Waterfall waterfall;
	/**
	 * videoRoot > scrollView > [scrollFooter]
	 */
	public YkListViewFooter scrollFooter;
	/**
	 * videoRoot > [bottomImage]
	 */
	public YkImageView bottomImage;
	
	/**
	 * Must run once after the page layout is inflated and before any field is read; until then
	 * every field is null. Each findViewById runs on a container set on an earlier line, so moving
	 * a line above the one that sets its parent throws a NullPointerException.
	 */
	public void bindViews(View contentView) {
		// The id is named orderitem2_root, the same id OrderItemHolder2 casts to LinearLayout.
		// Here the view found under this contentView is cast to YkRelativeLayoutVideo, so this
		// page's layout must give it that type.
		videoRoot = (YkRelativeLayoutVideo)contentView.findViewById(R.id.orderitem2_root);
		// contentLayout's children use the same ids and view types that SearchPageViews binds
		// under searchpage_root: header, three images, label, filter row and loading bar.
		contentLayout = (YkRelativeLayout)videoRoot.findViewById(R.id.searchpage_root);
		headerLayout = (YkLinearLayout)contentLayout.findViewById(R.id.detailpage_header);
		headerTitle = (YkTextView)headerLayout.findViewById(R.id.detailpage_header_title);
		imageA = (YkImageView)contentLayout.findViewById(R.id.detailpage_image_left);
		imageB = (YkImageView)contentLayout.findViewById(R.id.detailpage_image_middle);
		imageC = (YkImageView)contentLayout.findViewById(R.id.detailpage_image_right);
		headerText = (YkTextView)contentLayout.findViewById(R.id.detailpage_text_label);
		filterLayout = (YkRelativeLayout)contentLayout.findViewById(R.id.detailpage_bottom);
		filterText1 = (YkTextView)filterLayout.findViewById(R.id.detailpage_bottom_text_first);
		filterText2 = (YkTextView)filterLayout.findViewById(R.id.detailpage_bottom_text_second);
		loadingBar = (YkProgressBar)contentLayout.findViewById(R.id.detailpage_progress_bar);
		// The search bar is searched from videoRoot. The tool icons are found only when toolLayout
		// is nested inside it.
		searchBarLayout = (YkLinearLayout)videoRoot.findViewById(R.id.mainpage_searchbar);
		searchEdit = (YkEditText)searchBarLayout.findViewById(R.id.searchpage_search_edit);
		toolLayout = (YkLinearLayout)searchBarLayout.findViewById(R.id.mainpage_tool_layout);
		toolIcon1 = (YkImageView)toolLayout.findViewById(R.id.mainpage_tool_icon1);
		toolIcon2 = (YkImageView)toolLayout.findViewById(R.id.mainpage_tool_icon2);
		// toolIcon3 uses the id that SearchPageViews binds as searchIcon. Here it is looked up
		// inside toolLayout, so in this layout the icon must be a child of the tool row.
		toolIcon3 = (YkImageView)toolLayout.findViewById(R.id.searchpage_search_icon);
		// This is the same list id SearchPageViews uses, found here directly under videoRoot.
		listView = (YkPullToRefreshListView)videoRoot.findViewById(R.id.searchpage_listview);
		topFrame = (FrameLayout)videoRoot.findViewById(R.id.mainpage_top_frame);
		topFrameFirst = (FrameLayout)topFrame.findViewById(R.id.mainpage_top_frame_first);
		topFrameRow = (LinearLayout)topFrame.findViewById(R.id.mainpage_top_frame_row);
		videoFrame = (FrameLayout)topFrame.findViewById(R.id.mainpage_top_frame_video);
		webView = (WebViewk)videoFrame.findViewById(R.id.mainpage_web_view);
		// Every lookup from scrollIcon to scrollFooter runs on scrollView, or on cardLayout and
		// gridLayout found inside it.
		scrollView = (WaterfallScrollView)videoRoot.findViewById(R.id.mainpage_scrollview);
		scrollIcon = (ImageView)scrollView.findViewById(R.id.fall_scrollview_icon);
		scrollHeader = (YkListViewHeader)scrollView.findViewById(R.id.fall_scrollview_header);
		scrollTitle = (YkTextView)scrollView.findViewById(R.id.fall_scrollview_title);
		scrollViewA = (YkView)scrollView.findViewById(R.id.fall_scrollview_scrollviewa);
		scrollViewB = (YkView)scrollView.findViewById(R.id.fall_scrollview_scrollviewb);
		// The eight card views below are searched inside cardLayout, so they are bound only when
		// the card is nested in the scroll view.
		cardLayout = (RelativeLayout)scrollView.findViewById(R.id.fall_scrollview_card);
		cardTitle = (YkTextView)cardLayout.findViewById(R.id.fall_scrollview_card_title);
		cardSubtitle = (YkTextView)cardLayout.findViewById(R.id.fall_scrollview_card_subtitle);
		cardText = (YkTextView)cardLayout.findViewById(R.id.fall_scrollview_card_text);
		cardImage = (YkImageView)cardLayout.findViewById(R.id.fall_scrollview_card_image);
		cardTextA = (YkTextView)cardLayout.findViewById(R.id.fall_scrollview_card_texta);
		cardTextB = (YkTextView)cardLayout.findViewById(R.id.fall_scrollview_card_textb);
		cardImageB = (YkImageView)cardLayout.findViewById(R.id.fall_scrollview_card_imageb);
		cardTextC = (YkTextView)cardLayout.findViewById(R.id.fall_scrollview_card_textc);
		// The eight grid images are found by numbered ids, each with its own field, so adding a
		// cell takes a new field and a new lookup here.
		gridLayout = (LinearLayout)scrollView.findViewById(R.id.fall_scrollview_grid);
		gridImage1 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid1);
		gridImage2 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid2);
		gridImage3 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid3);
		gridImage4 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid4);
		gridImage5 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid5);
		gridImage6 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid6);
		gridImage7 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid7);
		gridImage8 = (YkImageView)gridLayout.findViewById(R.id.fall_scrollview_grid8);
		waterfall = (Waterfall)scrollView.findViewById(R.id.fall_waterfall);
		scrollFooter = (YkListViewFooter)scrollView.findViewById(R.id.mainpage_listview_footer);
		// bottomImage is searched from videoRoot, not scrollView, so it may sit outside the
		// scrolling content.
		bottomImage = (YkImageView)videoRoot.findViewById(R.id.mainpage_bottom_image);
	}
}
