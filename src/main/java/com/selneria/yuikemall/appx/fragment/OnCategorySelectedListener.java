/*
 * Callback that receives the tapped row's position together with the Category shown there.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Category;

public interface OnCategorySelectedListener {
	public void onCategorySelected(int position, Category category);
}
