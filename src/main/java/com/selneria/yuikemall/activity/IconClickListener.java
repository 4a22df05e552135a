package com.selneria.yuikemall.activity;

/**
 * Receives the EmojiItem of the tapped icon from IconGridAdapter.
 */
public interface IconClickListener {
	
	public void onIconClick(EmojiItem item);
	
}
