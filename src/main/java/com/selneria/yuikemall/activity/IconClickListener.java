package com.selneria.yuikemall.activity;

/**
 * Receives the MentionItem of the tapped icon from IconGridAdapter.
 */
public interface IconClickListener {
	
	public void onIconClick(MentionItem item);
	
}
