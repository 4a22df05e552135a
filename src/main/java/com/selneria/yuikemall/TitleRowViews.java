/*
 * Caches the title text of a title row; inflateOrReuse inflates the layout and tags it with a
 * bound holder only when no recycled view is given.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class TitleRowViews{

	public LinearLayout rootLayout;
	public YkRelativeLayout titleLayout;
	public YkTextView titleText;

	public void bindViews(View base){
		rootLayout = (LinearLayout)base.findViewById(R.id.root);
		// The title container is found by the id grid_layout, and the title text is searched only
		// inside it.
		titleLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.grid_layout);
		titleText = (YkTextView)titleLayout.findViewById(R.id.row_title_text);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_titlerow, parent, false);

			TitleRowViews holder = new TitleRowViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
