/*
 * Caches the views of a detail row made of left and right labelled-icon blocks, a text column and
 * a bottom text strip. inflateOrReuse inflates the row layout only when no recycled view is given.
 * It then tags that view with a holder filled by bindViews; recycled views come back unchanged.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class DetailRowViews{

	public YkRelativeLayout leftLayout;
	public YkTextView leftTitle;
	public YkImageView leftImage;

	public YkRelativeLayout rightLayout;
	public YkTextView rightTitle;
	public YkImageView rightImage;

	public YkLinearLayout footerLayout;
	public YkTextView footerText;

	public YkLinearLayout bottomLayout;
	public YkTextView bottomText;

	/**
	 * Each text and icon is searched for only inside its own container, and a missing container
	 * makes the following lookup throw.
	 */
	public void bindViews(View base){
		leftLayout = (YkRelativeLayout)base.findViewById(R.id.left_layout);
		leftTitle = (YkTextView)leftLayout.findViewById(R.id.left_text);
		leftImage = (YkImageView)leftLayout.findViewById(R.id.left_icon);

		rightLayout = (YkRelativeLayout)base.findViewById(R.id.right_layout);
		rightTitle = (YkTextView)rightLayout.findViewById(R.id.right_text);
		rightImage = (YkImageView)rightLayout.findViewById(R.id.right_icon);

		footerLayout = (YkLinearLayout)base.findViewById(R.id.right_column);
		footerText = (YkTextView)footerLayout.findViewById(R.id.column_text);

		bottomLayout = (YkLinearLayout)base.findViewById(R.id.bottom_layout);
		bottomText = (YkTextView)bottomLayout.findViewById(R.id.bottom_text);
	}

	/**
	 * A non-null convertView must already carry a DetailRowViews tag; nothing here checks it.
	 */
	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_detailrow, parent, false);

			DetailRowViews holder = new DetailRowViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
