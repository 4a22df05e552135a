/*
 * Caches a divider and a label for a simple text row; inflateOrReuse inflates and tags the layout
 * only when convertView is null.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

public final class TwoTextItemViews{

	public YkView dividerView;
	public YkTextView labelText;

	/**
	 * Both views are looked up directly under the base view, with no container in between.
	 */
	public void bindViews(View base){
		dividerView = (YkView)base.findViewById(R.id.item_divider);
		labelText = (YkTextView)base.findViewById(R.id.label_text);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_twotext, parent, false);

			TwoTextItemViews holder = new TwoTextItemViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
