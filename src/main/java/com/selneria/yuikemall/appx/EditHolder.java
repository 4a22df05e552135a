/*
 * Carries one send request from the UI to ActivityCallback: the edit box to clear, the text as
 * token, and key, userId and shopId for the URL.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.control.YkEditText;

class EditHolder {
	final BaseFragmentActivity activity;
	public YkEditText editText;
	public String key;
	public long userId;
	public String token;
	public long shopId;
	
	public EditHolder(BaseFragmentActivity activity , YkEditText edit , String key , long userId , String token , long shopId) {
		this.activity = activity;
		this.editText = edit;
		this.key = key;
		this.userId = userId;
		this.token = token;
		this.shopId = shopId;
	}
}
