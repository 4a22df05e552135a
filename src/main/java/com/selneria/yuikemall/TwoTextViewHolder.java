/*
 * Inflates a list row holding two texts and binds them, storing the holder as the row's tag on
 * first inflation only.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkTextView;

public final class TwoTextViewHolder {
	public RelativeLayout rootLayout;
	public YkTextView primaryText;
	public YkTextView secondaryText;
	
	public static final View inflate(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.control2_list_item_viewtype, parent, false);
			TwoTextViewHolder viewHolder = new TwoTextViewHolder();
			viewHolder.bindViews(convertView);
			convertView.setTag(viewHolder);
		}
		return convertView;
	}
	
	/**
	 * The root is looked up by editform_root and cast to RelativeLayout, and both texts are
	 * searched within it. A missing root throws NullPointerException on the next line.
	 */
	public void bindViews(View view){
		rootLayout = (RelativeLayout)view.findViewById(R.id.editform_root);
		primaryText = (YkTextView)rootLayout.findViewById(R.id.editform_content_a_label);
		secondaryText = (YkTextView)rootLayout.findViewById(R.id.control2_list_item_value);
	}
}
