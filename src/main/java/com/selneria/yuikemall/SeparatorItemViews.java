/*
 * Caches the views of a separator row, with dividers above and below a title and subtitle block.
 * inflateOrReuse inflates and tags the layout only when no recycled view is supplied.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

public final class SeparatorItemViews{

	public YkView topDivider;
	public YkRelativeLayout contentLayout;
	public YkTextView titleText;
	public YkTextView subtitleText;
	public YkView bottomDivider;

	/**
	 * The dividers and the content layout are found directly under the base view; both texts are
	 * searched only inside the content layout.
	 */
	public void bindViews(View base){
		topDivider = (YkView)base.findViewById(R.id.top_divider);
		contentLayout = (YkRelativeLayout)base.findViewById(R.id.content_layout);
		titleText = (YkTextView)contentLayout.findViewById(R.id.titletext);
		subtitleText = (YkTextView)contentLayout.findViewById(R.id.subtitletext);
		bottomDivider = (YkView)base.findViewById(R.id.bottom_divider);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_separator, parent, false);

			SeparatorItemViews holder = new SeparatorItemViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
