/*
 * Caches the detail page's views after one bindViews call on the inflated content view; until that
 * call every field is null. Lookups are chained: the header title is searched inside header, and
 * the two bottom texts inside bottomLayout.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class DetailPageViews {
	public YkRelativeLayout root;
	public YkLinearLayout header;
	public YkTextView headerTitle;
	public YkImageView imageLeft;
	public YkImageView imageMiddle;
	public YkImageView imageRight;
	public YkTextView textLabel;
	public YkRelativeLayout bottomLayout;
	public YkTextView textFirst;
	public YkTextView textSecond;
	public YkProgressBar progressBar;
	
	public EditText inputEdit;
	public TextView hintText;
	
	/**
	 * Each container must be set before its children are looked up, so reordering these lines can
	 * call findViewById on a null field.
	 */
	public void bindViews(View contentView) {
		root = (YkRelativeLayout)contentView.findViewById(R.id.detailpage_root);
		header = (YkLinearLayout)root.findViewById(R.id.detailpage_header);
		headerTitle = (YkTextView)header.findViewById(R.id.detailpage_header_title);
		imageLeft = (YkImageView)root.findViewById(R.id.detailpage_image_left);
		imageMiddle = (YkImageView)root.findViewById(R.id.detailpage_image_middle);
		imageRight = (YkImageView)root.findViewById(R.id.detailpage_image_right);
		textLabel = (YkTextView)root.findViewById(R.id.detailpage_text_label);
		bottomLayout = (YkRelativeLayout)root.findViewById(R.id.detailpage_bottom);
		textFirst = (YkTextView)bottomLayout.findViewById(R.id.detailpage_bottom_text_first);
		textSecond = (YkTextView)bottomLayout.findViewById(R.id.detailpage_bottom_text_second);
		progressBar = (YkProgressBar)root.findViewById(R.id.detailpage_progress_bar);
		
		// inputEdit and hintText are searched from contentView rather than root, so they need not
		// sit inside the root layout. findViewById returns null for an id that is not in the tree,
		// and these fields then stay null.
		inputEdit = (EditText)contentView.findViewById(R.id.detailpage_input_edit);
		hintText = (TextView)contentView.findViewById(R.id.detailpage_hint);
	}
}
