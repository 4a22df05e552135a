/*
 * Callback that receives a tapped category tab's position and its Category.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.Category;

public interface CategorySelectListener {
    void onCategorySelected(int i, Category category);
}
