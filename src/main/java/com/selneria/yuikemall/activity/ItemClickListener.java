/*
 * Callback that receives the EmojiItem tapped in the icon grid.
 */
package com.selneria.yuikemall.activity;

public  interface ItemClickListener{
	void onItemClick(EmojiItem item);
}
