/*
 * Caches the title, the footer and two list views of a page layout. There is no inflate method
 * here, so the caller inflates the page and then calls bindViews with its root.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkTextView;

public final class ListPageHolder {
    public YkLinearLayout root;
    public YkTextView titleView;
    public YkListViewFooter footer;
    public YkListView listView;
    public YkListView secondListView;

    public void bindViews(View __parentView) {
        // Only the title is searched inside root. The footer and both lists are found anywhere
        // under the passed view.
        root = (YkLinearLayout) __parentView.findViewById(R.id.layout_barbg);
        titleView = (YkTextView) root.findViewById(R.id.text_hint);
        footer = (YkListViewFooter) __parentView.findViewById(R.id.xlistview_footer);
        listView = (YkListView) __parentView.findViewById(R.id.listviewl);
        secondListView = (YkListView) __parentView.findViewById(R.id.listviewr);
    }
}
