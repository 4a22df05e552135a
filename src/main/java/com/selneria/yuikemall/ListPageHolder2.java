/*
 * Caches the views of a page made of a title bar above a list. The caller inflates the layout and
 * calls bindViews once. It finds rootLayout first, then the title bar and list inside it, then the
 * title widgets inside titleBar, with titleText one level deeper in its container.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ListPageHolder2 {

    public YkRelativeLayout rootLayout;

    public YkRelativeLayout titleBar;
    public YkImageView      titleLeftIcon;
    public YkImageView      titleMidIcon;
    public YkImageView      titleRightIcon;
    public YkLinearLayout   titleTextContainer;
    public YkTextView       titleText;
    public YkProgressBar    titleProgress;

    public YkListView       listView;

    /**
     * Every lookup after the first is scoped to a container already assigned, so a missing
     * container id ends in a NullPointerException on the following lookup.
     */
    public void bindViews(final View rootView) {

        rootLayout      = (YkRelativeLayout)  rootView.findViewById(R.id.rootLayout);

        titleBar        = (YkRelativeLayout)  rootLayout.findViewById(R.id.titleBar);
        titleLeftIcon   = (YkImageView)       titleBar.findViewById(R.id.titleLeftIcon);
        titleMidIcon    = (YkImageView)       titleBar.findViewById(R.id.titleMidIcon);
        titleRightIcon  = (YkImageView)       titleBar.findViewById(R.id.titleRightIcon);
        titleTextContainer = (YkLinearLayout) titleBar.findViewById(R.id.titleTextContainer);
        titleText       = (YkTextView)        titleTextContainer.findViewById(R.id.titleText);
        titleProgress   = (YkProgressBar)     titleBar.findViewById(R.id.titleProgress);

        // The list is searched directly under rootLayout, beside titleBar, not inside it.
        listView        = (YkListView)        rootLayout.findViewById(R.id.listView);
    }
}
