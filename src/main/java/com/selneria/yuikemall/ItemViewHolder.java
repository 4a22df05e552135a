/*
 * Inflates and binds a list row with an icon and a label, keeping the bound holder as the row
 * view's tag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

public final class ItemViewHolder {
	public RelativeLayout rootLayout;
	public YkImageView iconView;
	public YkTextView labelText;
	
	/**
	 * A non-null convertView is returned untouched, so a reused row must already carry its holder
	 * tag. Inflating with attachToRoot false leaves adding the view to the caller.
	 */
	public static final View inflate(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.control1_list_item_viewtype, parent, false);
			ItemViewHolder viewHolder = new ItemViewHolder();
			viewHolder.bindViews(convertView);
			convertView.setTag(viewHolder);
		}
		return convertView;
	}
	
	public void bindViews(View view){
		rootLayout = (RelativeLayout)view.findViewById(R.id.editform_root);
		iconView = (YkImageView)rootLayout.findViewById(R.id.control1_list_item_icon);
		labelText = (YkTextView)rootLayout.findViewById(R.id.editform_content_a_label);
	}
}
