/*
 * Keeps direct references to one comment row's views, so an adapter can fill a recycled row
 * without searching its tree again. inflate builds the row only when no recycled view is given,
 * binds a new holder to it and stores that holder as the view's tag. Callers read the holder back
 * through getTag.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneria.yuikemall.control.YkView;

/**
 * <pre>
 * root > LinearLayout
 * 		separator > View
 * 		avatar > ImageView
 * 		icon > ImageView
 * 		line > View
 * 		nameText > TextView
 * 		timeText > TextView
 * 		footer > YkView
 * </pre>
 */
public final class CommentItemHolder {
	public LinearLayout root;
	/**
	 * root > [separator]
	 */
	public View separator;
	/**
	 * root > [avatar]
	 */
	public ImageView avatar;
	/**
	 * root > [icon]
	 */
	public ImageView icon;
	/**
	 * root > [line]
	 */
	public View line;
	/**
	 * root > [nameText]
	 */
	public TextView nameText;
	/**
	 * root > [timeText]
	 */
	public TextView timeText;
	/**
	 * root > [footer]
	 */
	public YkView footer;
	
	/**
	 * A non-null contentView is returned untouched, so a recycled row keeps the holder already in
	 * its tag. attachToRoot is false, so the parent supplies layout params but the row is not
	 * added to it.
	 */
	public static final View inflate(android.view.LayoutInflater inflater, View contentView, android.view.ViewGroup parent) {
		if (contentView == null) {
	        contentView = inflater.inflate(R.layout.commentitem, parent, false);
	        CommentItemHolder holder = new CommentItemHolder();
	        holder.bindViews(contentView);
	        contentView.setTag(holder);
	    }
	    return contentView;
	}
	
	/**
	 * root is found first and every other view is searched inside it, so a layout without
	 * commentitem_root makes the next line throw a NullPointerException.
	 */
	public void bindViews(View contentView) {
		root = (LinearLayout)contentView.findViewById(R.id.commentitem_root);
		separator = root.findViewById(R.id.commentitem_separator);
		avatar = (ImageView)root.findViewById(R.id.commentitem_avatar);
		icon = (ImageView)root.findViewById(R.id.commentitem_icon);
		line = root.findViewById(R.id.commentitem_line);
		nameText = (TextView)root.findViewById(R.id.commentitem_name_text);
		timeText = (TextView)root.findViewById(R.id.commentitem_time_text);
		footer = (YkView)root.findViewById(R.id.commentitem_footer);
	}
}
