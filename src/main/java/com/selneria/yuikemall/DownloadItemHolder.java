/*
 * Caches the views of a download row, which reuses the detail-page header, three images, label,
 * bottom texts and progress bar inside innerLayout, plus an extra layout under root. bindViews
 * must run once on the inflated row before any field is read.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class DownloadItemHolder {
	public YkRelativeLayout root;
	public YkRelativeLayout innerLayout;
	public YkLinearLayout infoLayout;
	public YkTextView titleText;
	public YkImageView imageA;
	public YkImageView imageB;
	public YkImageView imageC;
	public YkTextView subtitleText;
	public YkRelativeLayout bottomLayout;
	public YkTextView textA;
	public YkTextView textB;
	public YkProgressBar progressBar;
	public RelativeLayout extraLayout;
	
	public void bindViews(View contentView) {
		root = (YkRelativeLayout)contentView.findViewById(R.id.orderitem2_root);
		// Every detail-page id below is searched inside innerLayout or its children, so those
		// views must be nested in the searchpage_root container. A missing container makes the
		// following lookups throw a NullPointerException.
		innerLayout = (YkRelativeLayout)root.findViewById(R.id.searchpage_root);
		infoLayout = (YkLinearLayout)innerLayout.findViewById(R.id.detailpage_header);
		titleText = (YkTextView)infoLayout.findViewById(R.id.detailpage_header_title);
		imageA = (YkImageView)innerLayout.findViewById(R.id.detailpage_image_left);
		imageB = (YkImageView)innerLayout.findViewById(R.id.detailpage_image_middle);
		imageC = (YkImageView)innerLayout.findViewById(R.id.detailpage_image_right);
		subtitleText = (YkTextView)innerLayout.findViewById(R.id.detailpage_text_label);
		bottomLayout = (YkRelativeLayout)innerLayout.findViewById(R.id.detailpage_bottom);
		textA = (YkTextView)bottomLayout.findViewById(R.id.detailpage_bottom_text_first);
		textB = (YkTextView)bottomLayout.findViewById(R.id.detailpage_bottom_text_second);
		progressBar = (YkProgressBar)innerLayout.findViewById(R.id.detailpage_progress_bar);
		// extraLayout is searched from root, not innerLayout, so it may sit outside the inner
		// container.
		extraLayout = (RelativeLayout)root.findViewById(R.id.downloaditem_extra_layout);
	}
}
