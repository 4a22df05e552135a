/*
 * Binds a root layout and four plain views found inside it, for a caller that has already inflated
 * the item. bindViews must run before any field is read. root must resolve, or the first child
 * lookup throws.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkView;

public final class SpacedItemHolder {
    public YkLinearLayout root;
    public YkView topLine;
    public YkView leftLine;
    public YkView rightLine;
    public YkView bottomLine;

    public void bindViews(View __parentView) {
        root = (YkLinearLayout) __parentView.findViewById(R.id.rootmask);
        topLine = (YkView) root.findViewById(R.id.viewgap1);
        leftLine = (YkView) root.findViewById(R.id.viewmask1);
        rightLine = (YkView) root.findViewById(R.id.viewgap2);
        bottomLine = (YkView) root.findViewById(R.id.viewmask2);
    }
}
