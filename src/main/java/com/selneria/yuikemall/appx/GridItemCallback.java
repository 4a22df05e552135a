/*
 * Lets a grid adapter ask whether an item is selected, handing over its views, and report a tap
 * with position.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

public interface GridItemCallback<T> {
    public boolean isSelected(YkImageView imageView, YkTextView titleView, YkTextView subTitleView, T item);
    public void onSelect(long pos, T item);
}
