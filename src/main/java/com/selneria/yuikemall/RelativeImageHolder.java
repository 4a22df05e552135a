/*
 * Caches two image views found through two nested relative layouts; the caller inflates the layout
 * and calls bindViews before reading any field.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;

public final class RelativeImageHolder {

    public RelativeLayout rootLayout;
    public RelativeLayout innerLayout;
    public YkImageView iconA;
    public YkImageView iconB;

    public void bindViews(final View rootView) {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.imageRootLayout);
        innerLayout = (RelativeLayout) rootLayout.findViewById(R.id.innerLayout);
        iconA = (YkImageView) innerLayout.findViewById(R.id.iconA);
        // iconB is resolved from the id icon rather than an iconB id, so a change to that id in
        // the layout affects this field.
        iconB = (YkImageView) innerLayout.findViewById(R.id.icon);
    }
}
