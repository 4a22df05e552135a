/*
 * Caches the views of a panel holding a pull-to-refresh list, an empty-state image and a header.
 * The header has two labelled-icon blocks and two text strips. inflateOrReuse inflates the panel
 * layout for a null convertView, fills a new holder through bindViews and keeps it as the view's
 * tag. A recycled view is returned as it is.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ListPanelViews{

	public YkRelativeLayout rootLayout;

	public YkPullToRefreshListView listView;
	public YkImageView emptyImage;

	public LinearLayout headerLayout;

	public YkRelativeLayout headerLeftLayout;
	public YkTextView headerLeftText;
	public YkImageView headerLeftIcon;

	public YkRelativeLayout headerRightLayout;
	public YkTextView headerRightText;
	public YkImageView headerRightIcon;

	public YkLinearLayout footerLeftLayout;
	public YkTextView footerLeftText;

	public YkLinearLayout footerRightLayout;
	public YkTextView footerRightText;

	/**
	 * Every lookup after the root is scoped: the list, the empty image and the header sit under
	 * the root, and each block sits under the header. Each text or icon is then searched under its
	 * own block.
	 */
	public void bindViews(View view){
		rootLayout = (YkRelativeLayout)view.findViewById(R.id.root);
		listView = (YkPullToRefreshListView)rootLayout.findViewById(R.id.listview);
		emptyImage = (YkImageView)rootLayout.findViewById(R.id.empty_image);

		headerLayout = (LinearLayout)rootLayout.findViewById(R.id.header_layout);
		headerLeftLayout = (YkRelativeLayout)headerLayout.findViewById(R.id.left_layout);
		headerLeftText = (YkTextView)headerLeftLayout.findViewById(R.id.left_text);
		headerLeftIcon = (YkImageView)headerLeftLayout.findViewById(R.id.left_icon);
		headerRightLayout = (YkRelativeLayout)headerLayout.findViewById(R.id.right_layout);
		headerRightText = (YkTextView)headerRightLayout.findViewById(R.id.right_text);
		headerRightIcon = (YkImageView)headerRightLayout.findViewById(R.id.right_icon);
		// Both footer fields are searched under headerLayout, by the ids right_column and
		// bottom_layout, so those containers must lie inside the header for the lookups to
		// succeed.
		footerLeftLayout = (YkLinearLayout)headerLayout.findViewById(R.id.right_column);
		footerLeftText = (YkTextView)footerLeftLayout.findViewById(R.id.column_text);
		footerRightLayout = (YkLinearLayout)headerLayout.findViewById(R.id.bottom_layout);
		footerRightText = (YkTextView)footerRightLayout.findViewById(R.id.bottom_text);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_listpanel, parent, false);

			ListPanelViews holder = new ListPanelViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
