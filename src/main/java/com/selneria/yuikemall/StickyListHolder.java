/*
 * Caches the views of a page with a header, a sticky-header list, a load footer and a top button;
 * bindViews must run on the inflated root before any field is used.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkStickyListView;
import com.selneria.yuikemall.control.YkTextView;

public final class StickyListHolder {

    public YkLinearLayout headerLayout;
    public YkTextView headerTitle;
    public YkListViewFooter footer;
    public YkStickyListView list;
    public YkImageView topButton;

    /**
     * Only headerTitle depends on an earlier lookup, since it is searched in headerLayout; the
     * other views are searched from rootView, so their order is free.
     */
    public void bindViews(final View rootView) {
        headerLayout = (YkLinearLayout) rootView.findViewById(R.id.headerLayout);
        headerTitle = (YkTextView) headerLayout.findViewById(R.id.headerTitle);
        footer = (YkListViewFooter) rootView.findViewById(R.id.loadFooter);
        // The list field is bound to the resultList id.
        list = (YkStickyListView) rootView.findViewById(R.id.resultList);
        topButton= (YkImageView) rootView.findViewById(R.id.topButton);
    }
}
