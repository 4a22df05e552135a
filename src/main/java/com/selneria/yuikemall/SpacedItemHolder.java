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

    /**
     * The four line views are searched only inside root, which must exist in the given view.
     */
    public void bindViews(View __parentView) {
        root = (YkLinearLayout) __parentView.findViewById(2131427513);
        topLine = (YkView) root.findViewById(2131427514);
        leftLine = (YkView) root.findViewById(2131427515);
        rightLine = (YkView) root.findViewById(2131427516);
        bottomLine = (YkView) root.findViewById(2131427517);
    }
}
