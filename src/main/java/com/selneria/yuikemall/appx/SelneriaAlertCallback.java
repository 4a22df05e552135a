package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

/**
 * 警告对话框回调接口
 * 
 */
public abstract interface SelneriaAlertCallback<T>
{
	/**
	 * Returns whether objt is the selected entry; the adapter uses it to show the check mark.
	 */
	public abstract boolean adapter_itemload(YkImageView imageview_icon, YkTextView textview_title, YkTextView textview_subtitle, T objt);
	/**
	 * SelneriaAlertAdapter passes the row position here, not an id.
	 */
	public abstract void adapter_valueChanged(long xcho_category_id, T objt);
}
