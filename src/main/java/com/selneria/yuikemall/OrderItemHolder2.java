/*
 * Holds the title, subtitle and count texts of an order row. inflate creates the row and its
 * holder only when contentView is null, and stores the holder as the tag for later getTag calls.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkTextView;

public final class OrderItemHolder2 {
	public LinearLayout root;
	public YkTextView titleText;
	public YkTextView subtitleText;
	public YkTextView countText;
	
	public static final View inflate(android.view.LayoutInflater inflater, View contentView, android.view.ViewGroup parent) {
		if (contentView == null) {
	        contentView = inflater.inflate(R.layout.orderitem2, parent, false);
	        OrderItemHolder2 holder = new OrderItemHolder2();
	        holder.bindViews(contentView);
	        contentView.setTag(holder);
	    }
	    return contentView;
	}
	
	public void bindViews(View contentView) {
		// The three texts are searched inside root, and the cast requires orderitem2_root in this
		// layout to be a LinearLayout, or a ClassCastException is thrown.
		root = (LinearLayout)contentView.findViewById(R.id.orderitem2_root);
		titleText = (YkTextView)root.findViewById(R.id.orderitem2_title_text);
		subtitleText = (YkTextView)root.findViewById(R.id.orderitem2_subtitle_text);
		countText = (YkTextView)root.findViewById(R.id.orderitem2_count_text);
	}
}
