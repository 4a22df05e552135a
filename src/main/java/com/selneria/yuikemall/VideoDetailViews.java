/*
 * Caches the views of a video detail screen. One part is a content area with cover, icon and arrow
 * images, a title and a progress bar; the other is a set of nested frames ending in a web view.
 * There is no inflate helper here, so a caller must inflate a view containing the root id and then
 * call bindViews.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkRelativeLayoutVideo;
import com.selneria.yuikemall.control.YkTextView;

public final class VideoDetailViews{

	public YkRelativeLayoutVideo videoLayout;
	public YkRelativeLayout contentLayout;
	public YkImageView coverImage;
	public YkImageView iconImage;
	public YkImageView arrowImage;
	public YkLinearLayout infoLayout;
	public YkTextView titleText;
	public YkProgressBar progressBar;

	public FrameLayout frameOne;
	public FrameLayout frameTwo;
	public LinearLayout linearContainer;
	public FrameLayout frameThree;
	public WebViewk webView;

	/**
	 * The content views are scoped to root_content and the title to the info layout. frametwo,
	 * container and framethree are all searched under frameOne, and the web view only under
	 * frameThree.
	 */
	public void bindViews(View baseview){
		videoLayout = (YkRelativeLayoutVideo)baseview.findViewById(R.id.root);
		contentLayout = (YkRelativeLayout)videoLayout.findViewById(R.id.root_content);
		coverImage = (YkImageView)contentLayout.findViewById(R.id.cover_image);
		iconImage = (YkImageView)contentLayout.findViewById(R.id.icon_image);
		arrowImage = (YkImageView)contentLayout.findViewById(R.id.arrow_image);
		infoLayout = (YkLinearLayout)contentLayout.findViewById(R.id.info_layout);
		titleText = (YkTextView)infoLayout.findViewById(R.id.video_title_text);
		progressBar = (YkProgressBar)contentLayout.findViewById(R.id.progress);

		frameOne = (FrameLayout)videoLayout.findViewById(R.id.frameone);
		frameTwo = (FrameLayout)frameOne.findViewById(R.id.frametwo);
		linearContainer = (LinearLayout)frameOne.findViewById(R.id.container);
		frameThree = (FrameLayout)frameOne.findViewById(R.id.framethree);
		webView = (WebViewk)frameThree.findViewById(R.id.webview);
	}

}
