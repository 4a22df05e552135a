/*
 * Inflates the control_topbar layout and binds its views: title, subtitle and count texts inside
 * the header, and left, right and bottom icons, each inside its own container. A new holder is
 * created and stored as the view's tag only on first inflation, so callers recover it from
 * getTag() on reused views.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class TopBarViewHolder{
	public YkLinearLayout rootLayout;
	public YkRelativeLayout headerLayout;
	
	public YkTextView titleText;
	public YkTextView subtitleText;
	public YkTextView countText;
	
	public LinearLayout leftIconLayout;
	public YkImageView leftIcon;
	
	public LinearLayout rightIconLayout;
	public YkImageView rightIcon;
	
	public LinearLayout bottomIconLayout;
	public YkImageView bottomIcon;

	
	/**
	 * Returns convertView unchanged when it is non-null. Otherwise the layout is inflated against
	 * parent without being attached, so the caller adds it.
	 */
	public static final View inflate(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.control_topbar, parent, false);
			TopBarViewHolder viewHolder = new TopBarViewHolder();
			viewHolder.bindViews(convertView);
			convertView.setTag(viewHolder);
		}
		return convertView;
	}
	
	public void bindViews(View view){
		rootLayout = (YkLinearLayout)view.findViewById(R.id.control_topbar_root);
		headerLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.control_topbar_header);
		titleText = (YkTextView)headerLayout.findViewById(R.id.control_topbar_title_text);
		subtitleText = (YkTextView)headerLayout.findViewById(R.id.control_topbar_subtitle_text);
		countText = (YkTextView)headerLayout.findViewById(R.id.control_topbar_count_text);
		
		// The three icon containers are searched from rootLayout rather than headerLayout, and
		// each icon is found only inside its own container.
		leftIconLayout = (LinearLayout)rootLayout.findViewById(R.id.control_topbar_left);
		leftIcon = (YkImageView)leftIconLayout.findViewById(R.id.control_topbar_left_icon);
		rightIconLayout = (LinearLayout)rootLayout.findViewById(R.id.control_topbar_right);
		rightIcon = (YkImageView)rightIconLayout.findViewById(R.id.control_topbar_right_icon);
		bottomIconLayout = (LinearLayout)rootLayout.findViewById(R.id.control_topbar_bottom);
		bottomIcon = (YkImageView)bottomIconLayout.findViewById(R.id.control_topbar_bottom_icon);
	}
}
