/*
 * Binds the views of a layout that pairs the edit-form header with a pull-to-refresh list.
 * bindViews must run on the inflated view before any field is read; every field is null until
 * then.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class PullRefreshViewHolder {
	public YkLinearLayout rootLayout;
	
	public YkRelativeLayout headerLayout;
	public YkLinearLayout titleLayout;
	public YkTextView titleText;
	public YkImageView iconA;
	public YkImageView iconB;
	public YkImageView iconC;
	public YkTextView hintText;

	public YkRelativeLayout infoLayout;
	public YkTextView infoTextA;
	public YkTextView infoTextB;

	public YkProgressBar progressBar;

	public YkPullToRefreshListView listView;
	

	
	/**
	 * Header lookups follow the parent chain and use the same ids as EditFormViewHolder, so the
	 * layout must provide that header structure or the chained calls throw NullPointerException.
	 */
	public final void bindViews(View view){
		rootLayout = (YkLinearLayout)view.findViewById(R.id.editform_root);
		headerLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.editform_header);

		titleLayout = (YkLinearLayout)headerLayout.findViewById(R.id.editform_title);
		titleText = (YkTextView)titleLayout.findViewById(R.id.editform_title_text);
		iconA = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_a);
		iconB = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_b);
		iconC = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_c);
		hintText = (YkTextView)headerLayout.findViewById(R.id.editform_title_hintext);

		// The info fields take the price block's ids.
		infoLayout = (YkRelativeLayout)headerLayout.findViewById(R.id.editform_price);
		infoTextA = (YkTextView)infoLayout.findViewById(R.id.editform_price_view);
		infoTextB = (YkTextView)infoLayout.findViewById(R.id.editform_price_unit);

		progressBar = (YkProgressBar)headerLayout.findViewById(R.id.editform_progress);
		
		// The list is searched from rootLayout, not headerLayout, so it may sit anywhere under the
		// root.
		listView = (YkPullToRefreshListView)rootLayout.findViewById(R.id.pullrefresh_listview);
	}

}
