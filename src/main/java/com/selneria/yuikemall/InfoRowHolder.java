/*
 * Holds the views of one info row. inflate builds the row once when no recycled view is given,
 * binds a holder and stores it as the tag, and callers fetch the holder back through getTag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneria.yuikemall.control.YkTextView;

/**
 * <pre>
 * RelativeLayout root
 * 		TextView titleText
 * YkTextView leftText
 * YkTextView rightText
 * </pre>
 */
public final class InfoRowHolder {
	public RelativeLayout root;
	public TextView titleText;
	public YkTextView leftText;
	public YkTextView rightText;
	
	public static final View inflate(android.view.LayoutInflater inflater, View contentView, android.view.ViewGroup parent) {
		if (contentView == null) {
	        contentView = inflater.inflate(R.layout.inforow, parent, false);
	        InfoRowHolder holder = new InfoRowHolder();
	        holder.bindViews(contentView);
	        contentView.setTag(holder);
	    }
	    return contentView;
	}
	
	public void bindViews(View contentView) {
		root = (RelativeLayout)contentView.findViewById(R.id.inforow);
		titleText = (TextView)root.findViewById(R.id.inforow_title);
		// leftText and rightText are searched from contentView, not root, which matches the tree
		// above where they sit beside root. Only titleText depends on root being found.
		leftText = (YkTextView)contentView.findViewById(R.id.inforow_left);
		rightText = (YkTextView)contentView.findViewById(R.id.inforow_right);
	}
}
