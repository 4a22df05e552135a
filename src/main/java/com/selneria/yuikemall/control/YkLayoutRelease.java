/*
 * Lets a view drop its reference to its layout rule helper.
 */
package com.selneria.yuikemall.control;

public interface YkLayoutRelease {
	
	/**
	 * 释放视图持有的布局规则引用
	 */
	void ykLayoutRelease();
}
